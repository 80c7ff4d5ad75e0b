/*
 * Checks where splash leads from the stored state and the config reply. A refused token is removed
 * and leads to login, and a valid token with every notification read leads to home without a
 * badge. A newer server version keeps splash under an update sheet that back cannot close. With no
 * connection, a retry button works once the server is back. Coming back while the config request
 * hangs sends it again.
 */
package com.belvaren.cmorghvpn

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belvaren.cmorghvpn.repository.login.LoginRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashTest : AppTest() {
    @Test
    fun loginRequiredRemovesTheStoredTokenAndOpensLogin() {
        // A stored token that the replacement does not know.
        configRepository.setToken("expired-session")
        launch().waitForScreen(R.id.loginFragment)
        assertNull(configRepository.getToken())
    }

    @Test
    fun loggedInStoresTheConfigAndOpensHomeWithoutBadgeWhenAllIsRead() {
        // Gets a real token through LoginRepository, without the login screen.
        val reply = runBlocking { GlobalContext.get().get<LoginRepository>().login("sara", "sara-pass").first() }
        configRepository.setToken(reply.result.token!!)
        // Marks every notification as read, so home shows no badge.
        configRepository.setLastDateNotif("2026-12-10 18:00:00")

        val activity = launch()
        activity.waitForScreen(R.id.homeFragment)
        assertEquals("sara", configRepository.getLocalConfig()!!.result.username)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notif_badge).visibility)
    }

    @Test
    fun updateKeepsSplashAndItsSheetOnlyOpensTheLink() {
        // A server version above the app's makes the config ask for an update.
        serve { addProperty("version", "1.1") }
        val activity = launch()
        waitFor("update sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.update_btn) != null }
        assertEquals(R.id.splashFragment, activity.destination())

        // Back does not close the update sheet; only its button acts, opening the download link.
        sheet().onBackPressed()
        assertTrue(sheet().isShowing)
        sheet().findViewById<View>(R.id.update_btn).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://download.vpnbackend.example/cmorghvpn.apk", intent.dataString)
    }

    @Test
    fun noConnectionOffersARetryThatReachesTheServer() {
        val port = api.port
        api.stop()
        val activity = launch()
        waitForMessage(string(R.string.server_connection_error))
        // The error sheet offers a retry button.
        assertEquals(string(R.string.tryagain), sheet().findViewById<TextView>(R.id.callback_btn).text)

        // Serving again on the same port lets the retry reach the server and go on to login.
        serve(port) {}
        sheet().findViewById<View>(R.id.callback_btn).performClick()
        activity.waitForScreen(R.id.loginFragment)
        assertFalse(sheet().isShowing)
    }

    @Test
    fun returningWhileTheConfigLoadsLoadsItAgain() {
        val port = api.port
        // The first config request hangs on the silent port while the activity is paused and
        // stopped.
        val silent = silence()
        val controller = launchController()
        controller.pause().stop()
        silent.close()
        serve(port) {}
        // Resuming after the server is back must send the config request again and reach login.
        controller.start().resume()
        controller.get().waitForScreen(R.id.loginFragment)
    }
}
