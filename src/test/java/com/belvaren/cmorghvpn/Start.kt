package com.belvaren.cmorghvpn

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): runs the app against the API replacement and saves its first screen as
 * target/start-screen.png. Left out of the default test run by its name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {
    @Test
    fun start() {
        val activity = launch()
        waitFor("first screen") { activity.destination() != R.id.splashFragment }
        println("Screen: " + activity.resources.getResourceEntryName(activity.destination()!!))

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
