/*
 * Drives the home screen after a real login. It checks the shown server and badge, a permitted
 * connect with its stored settings, its service intent and its ticking timer, and a disconnect
 * that stops them. It also checks that every refused connect explains why and starts no service.
 * The connect helper answers the VpnService permission request with a chosen result code. idleFor
 * advances the main looper's clock, which runs the timer's delayed posts.
 */
package com.belvaren.cmorghvpn

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.belvaren.cmorghvpn.features.home.HomeFragment
import com.belvaren.cmorghvpn.features.main.MainActivity
import java.time.Duration
import melvizo.osc.service.SstpVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The nav host's primary navigation fragment is the shown destination; the cast fails unless
     * home is showing.
     */
    private fun MainActivity.home(): HomeFragment =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment

    /** Clicks connect and answers the VPN permission request. */
    private fun MainActivity.connect(permission: Int) {
        findViewById<View>(R.id.connect_vpn_btn).performClick()
        // The click ends in an activity started for result, the permission request, which the test
        // assumes is made.
        val request = shadowOf(this).nextStartedActivityForResult
        // Delivers the chosen result code to the fragment's registered launcher.
        shadowOf(this).receiveResult(request.intent, permission, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun homeShowsTheRecommendedServerAndTheBadge() {
        val activity = login()
        assertEquals("Frankfurt, Germany", activity.text(R.id.server_name_txt))
        // Glide loads the flag off the main thread, so the test polls for it.
        waitFor("flag") { activity.findViewById<ImageView>(R.id.server_flag_img).drawable != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.notif_badge).visibility)
        assertEquals("2", activity.text(R.id.notif_badge))
        assertEquals(string(R.string.disconnected), activity.text(R.id.state_vpn_txt))
    }

    @Test
    fun connectStartsTheVpnAndTheTimerAndDisconnectStopsThem() {
        val activity = login()
        activity.connect(Activity.RESULT_OK)

        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // These preferences are what SstpVpnApi stored: the server's name and address and the
        // stored credentials, next to a port and TLS version that the fragment does not pass.
        assertEquals("de-1", prefs.getString("CONNECTION_NAME", null))
        assertEquals("de1.vpnbackend.example", prefs.getString("HOME_HOSTNAME", null))
        assertEquals("sara", prefs.getString("HOME_USERNAME", null))
        assertEquals("sara-pass", prefs.getString("HOME_PASSWORD", null))
        assertEquals("1443", prefs.getString("SSL_PORT", null))
        assertEquals("TLSv1.2", prefs.getString("SSL_VERSION", null))
        val started = shadowOf(activity.application).nextStartedService
        assertEquals(SstpVpnService::class.java.name, started.component!!.className)
        assertEquals("melvizo.osc.connect", started.action)
        assertEquals(string(R.string.connected), activity.text(R.id.state_vpn_txt))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.disconnect_vpn_btn).visibility)
        idleFor(5)
        // Five seconds of looper time run five reposts, so the timer reads 00:05.
        assertEquals("00:05", activity.text(R.id.timer_vpn_txt))

        activity.findViewById<View>(R.id.disconnect_vpn_btn).performClick()
        assertEquals("melvizo.osc.disconnect", shadowOf(activity.application).nextStartedService.action)
        assertEquals(string(R.string.disconnected), activity.text(R.id.state_vpn_txt))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.connect_vpn_btn).visibility)
        idleFor(5)
        // Five more seconds leave 00:05, proving the disconnect cancelled the timer.
        assertEquals("00:05", activity.text(R.id.timer_vpn_txt))
    }

    @Test
    fun refusedConnectsSayWhyAndStartNothing() {
        val activity = login()
        // A denied permission shows its message and returns to disconnected.
        activity.connect(Activity.RESULT_CANCELED)
        waitForMessage(string(R.string.vpn_mustbe_granted))
        assertEquals(string(R.string.disconnected), activity.text(R.id.state_vpn_txt))

        val home = activity.home()
        fun refused(message: Int) {
            activity.findViewById<View>(R.id.connect_vpn_btn).performClick()
            waitForMessage(string(message))
        }
        // The causes are added one at a time, so each message proves that its check wins over
        // those already set.
        home.server = null
        refused(R.string.server_not_selected)
        home.configData.result.end_bandwidth = true
        refused(R.string.need_charge)
        home.configData.result.expired = true
        refused(R.string.need_renewal)
        // No service was started in any of these attempts, including the denied one.
        assertNull(shadowOf(activity.application).nextStartedService)
    }
}
