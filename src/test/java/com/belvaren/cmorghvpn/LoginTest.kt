package com.belvaren.cmorghvpn

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class LoginTest : AppTest() {
    @Test
    fun loginStoresTheAccountAndOpensHome() {
        login("sara")
        assertNotNull(configRepository.getToken())
        assertEquals("sara", configRepository.getLocalConfig()!!.result.username)
        assertEquals("sara", configRepository.getUsername())
        assertEquals("sara-pass", configRepository.getPassword())
    }

    @Test
    fun checkedMistakesStayOnLoginWithTheirMessage() {
        val activity = launch()
        activity.waitForScreen(R.id.loginFragment)
        fun tryLogin(username: String, password: String, message: Int) {
            activity.signIn(username, password)
            waitForMessage(string(message))
            assertEquals(R.id.loginFragment, activity.destination())
        }
        tryLogin("sara", "", R.string.userpass_wrong)
        sheet().dismiss()
        tryLogin("sara", "wrong", R.string.user_noutfound)
        sheet().dismiss()
        tryLogin("omid", "omid-pass", R.string.account_disabled)
        sheet().dismiss()
        val port = api.port
        api.stop()
        tryLogin("sara", "sara-pass", R.string.server_connection_error)

        serve(port) {}
        sheet().findViewById<View>(R.id.callback_btn).performClick()
        activity.waitForScreen(R.id.homeFragment)
        assertNotNull(configRepository.getToken())
    }
}
