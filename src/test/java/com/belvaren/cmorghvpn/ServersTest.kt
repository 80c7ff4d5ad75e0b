/*
 * Opens the server sheet after a login. Choosing another server closes the sheet, stores it as the
 * last server and shows it on home. When the server is unreachable, only a message shows and home
 * stays. When the token is refused, the disabled message shows and the app logs out: it goes to
 * login, forgets the token and the server, and sends the VPN service a disconnect.
 */
package com.belvaren.cmorghvpn

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ServersTest : AppTest() {
    @Test
    fun choosingAnotherServerStoresItAndShowsItOnHome() {
        val activity = login()
        activity.findViewById<View>(R.id.chooseserver_btn).performClick()
        val sheet = sheet()
        val recycler = sheet.findViewById<RecyclerView>(R.id.servers_recycler)
        // The replacement lists three servers, filled in by a request off the main thread.
        waitFor("server rows") { recycler.childCount == 3 }
        val first = recycler.getChildAt(0)
        assertEquals("Frankfurt, Germany", first.findViewById<TextView>(R.id.server_name_txt).text)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.server_pin_view).visibility)
        // The first row is both pinned and the recommended, current server.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.server_selected_view).visibility)
        waitFor("flag") { first.findViewById<ImageView>(R.id.server_flag_img).drawable != null }

        // Picking the second server stores its id 2 and puts its location on home.
        recycler.getChildAt(1).performClick()
        assertFalse(sheet.isShowing)
        assertEquals(2, configRepository.getLastServerConnected()!!.id)
        assertEquals("Amsterdam, Netherlands", activity.findViewById<TextView>(R.id.server_name_txt).text)
    }

    @Test
    fun aRefusedTokenLogsOutAndOtherErrorsOnlySaySo() {
        val activity = login()
        val port = api.port
        api.stop()
        // With the server stopped the list fails, and only a connection error shows.
        activity.findViewById<View>(R.id.chooseserver_btn).performClick()
        waitForMessage(string(R.string.server_connection_error))
        sheet().dismiss()
        assertEquals(R.id.homeFragment, activity.destination())

        serve(port) {}
        // Back on the same port, a token the replacement does not know is refused.
        configRepository.setToken("expired-session")
        activity.findViewById<View>(R.id.chooseserver_btn).performClick()
        waitForMessage(string(R.string.account_disabled))
        sheet().dismiss()
        // Logout: the token and the last server go, and splash asks for a login.
        activity.waitForScreen(R.id.loginFragment)
        assertNull(configRepository.getToken())
        assertNull(configRepository.getLastServerConnected())
        assertEquals("melvizo.osc.disconnect", shadowOf(activity.application).nextStartedService.action)
    }
}
