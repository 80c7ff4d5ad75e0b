/*
 * Back on the login screen, and again on home after logging in, must finish MainActivity.
 */
package com.belvaren.cmorghvpn

import org.junit.Assert.assertTrue
import org.junit.Test

class BackTest : AppTest() {
    @Test
    fun backOnLoginOrHomeClosesTheApp() {
        val onLogin = launch()
        onLogin.waitForScreen(R.id.loginFragment)
        onLogin.onBackPressed()
        assertTrue(onLogin.isFinishing)

        val onHome = login()
        onHome.onBackPressed()
        assertTrue(onHome.isFinishing)
    }
}
