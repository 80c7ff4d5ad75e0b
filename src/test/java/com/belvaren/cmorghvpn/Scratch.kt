package com.belvaren.cmorghvpn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Scratch : AppTest() {
    fun shot(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test
    fun run() {
        val activity = login()
        waitFor("x") { false.also { Thread.sleep(300) } || true }
        shot(activity.window.decorView, "home")
        activity.findViewById<View>(R.id.connect_vpn_btn).performClick()
        waitFor("x") { true }
        Thread.sleep(500); waitFor("x") { true }
        shot(activity.window.decorView, "home-connected")
        activity.findViewById<View>(R.id.chooseserver_btn).performClick()
        waitFor("servers") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.servers_recycler)?.let { (it as androidx.recyclerview.widget.RecyclerView).adapter != null } == true }
        Thread.sleep(500); waitFor("x") { true }
        shot(ShadowDialog.getLatestDialog().window!!.decorView, "servers")
        ShadowDialog.getLatestDialog().dismiss()
        activity.findViewById<View>(R.id.account_btn).performClick(); waitFor("x") { true }
        shot(ShadowDialog.getLatestDialog().window!!.decorView, "account")
        ShadowDialog.getLatestDialog().dismiss()
        activity.findViewById<View>(R.id.notifications_btn).performClick()
        Thread.sleep(1000); waitFor("x") { true }
        shot(ShadowDialog.getLatestDialog().window!!.decorView, "notifications")
    }
}
