/*
 * Covers the login screen: a good login stores the token, config and credentials, and the checked
 * mistakes keep the screen with their own message. A server reply with no token gives the unknown
 * error. Losing the server gives the connection error, whose retry button logs in once the server
 * is back on the same port. Leaving and returning during a hanging request must give the login
 * button back.
 */
package com.belvaren.cmorghvpn

import android.view.View
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.net.InetSocketAddress

class LoginTest : AppTest() {
    @Test
    fun loginStoresTheAccountAndOpensHome() {
        // The password defaults to the username followed by -pass.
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
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_btn).visibility)
        }
        // An empty password, a wrong password and a disabled account each get their own message.
        tryLogin("sara", "", R.string.userpass_wrong)
        sheet().dismiss()
        tryLogin("sara", "wrong", R.string.user_noutfound)
        sheet().dismiss()
        tryLogin("omid", "omid-pass", R.string.account_disabled)
        sheet().dismiss()
        val port = api.port
        api.stop()
        // Takes the stopped replacement's port, which the app already uses, and answers every path
        // with a success reply that carries no token.
        val noToken = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                val reply = """{"result":{"login":false},"status":true}""".toByteArray()
                exchange.sendResponseHeaders(200, reply.size.toLong())
                exchange.responseBody.use { it.write(reply) }
            }
            start()
        }
        tryLogin("sara", "sara-pass", R.string.unknown_error)
        sheet().dismiss()
        noToken.stop(0)
        // With nothing on the port the request fails and the connection error shows.
        tryLogin("sara", "sara-pass", R.string.server_connection_error)

        // Serves the normal data on the same port again, so the retry button in the error sheet
        // reaches home.
        serve(port) {}
        sheet().findViewById<View>(R.id.callback_btn).performClick()
        activity.waitForScreen(R.id.homeFragment)
        assertNotNull(configRepository.getToken())
    }

    @Test
    fun leavingWhileSigningInGivesTheButtonBack() {
        val controller = launchController()
        val activity = controller.get()
        activity.waitForScreen(R.id.loginFragment)
        // silence keeps the request hanging; leaving and coming back must restore the button, and
        // use closes the socket afterwards.
        silence().use {
            activity.signIn("sara", "sara-pass")
            controller.pause().stop().start().resume()
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_btn).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.login_progress).visibility)
    }
}
