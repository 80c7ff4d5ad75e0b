/*
 * Calls the app's ApiService straight against the API replacement, with no screens involved, and
 * reads each refusal's code through errorParser. One test covers sign-in and how its token opens
 * the account; the other covers the version check. A wrong password and an unknown user both give
 * 404, and a disabled account gives 403. A forged or missing token makes config ask for a login,
 * while servers and notifications refuse it with 403.
 */
package com.belvaren.cmorghvpn

import com.belvaren.cmorghvpn.common.errorParser
import com.belvaren.cmorghvpn.service.ApiService
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The API replacement's rules, asked through the app's own ApiService. */
class ApiServerTest : AppTest() {
    /**
     * Fetched from Koin on each use, because AppTest stops Koin after every test.
     */
    private val apiService: ApiService get() = GlobalContext.get().get()

    private fun json(vararg pairs: Pair<String, String>) =
        JsonObject().apply { pairs.forEach { (key, value) -> addProperty(key, value) } }

    /**
     * Runs the call and expects it to throw; a call that succeeds makes the !! fail the test. The
     * failure's code comes from errorParser.
     */
    private fun refusal(call: suspend () -> Any) =
        runBlocking { runCatching { call() }.exceptionOrNull()!!.errorParser().code }

    @Test
    fun signInChecksTheUserAndItsTokenOpensTheAccount() = runBlocking {
        assertEquals(404, refusal { apiService.login(json("username" to "sara", "password" to "x", "version" to "1.0")) })
        assertEquals(404, refusal { apiService.login(json("username" to "nobody", "password" to "x", "version" to "1.0")) })
        assertEquals(403, refusal { apiService.login(json("username" to "omid", "password" to "omid-pass", "version" to "1.0")) })

        val token = apiService.login(json("username" to "sara", "password" to "sara-pass", "version" to "1.0")).result.token!!
        // The notification count depends on the notif_date sent; this date leaves 1 of the 2
        // notifications listed below.
        val config = apiService.config(json("version" to "1.0", "token" to token, "notif_date" to "2026-12-01 00:00:00")).result
        assertEquals("sara", config.username)
        assertEquals(1, config.count_notification)
        assertEquals(1, config.recommend.id)
        assertEquals(3, apiService.servers(json("token" to token, "version" to "1.0")).result.size)
        assertEquals(2, apiService.notifications(json("token" to token, "version" to "1.0")).result.size)

        // An unknown token does not fail config; it answers that a login is needed.
        assertTrue(apiService.config(json("version" to "1.0", "token" to "forged")).result.login)
        assertEquals(403, refusal { apiService.servers(json("token" to "forged", "version" to "1.0")) })
        assertEquals(403, refusal { apiService.notifications(json("version" to "1.0")) })
    }

    @Test
    fun anOlderVersionIsAskedToUpdate() = runBlocking {
        // Raises the replacement's version above the one the app sends, so the app's version
        // counts as older.
        serve { addProperty("version", "1.0.1") }
        val config = apiService.config(json("version" to "1.0")).result
        assertEquals(true, config.update)
        assertEquals("https://download.vpnbackend.example/cmorghvpn.apk", config.link)
        // A version that is not older gets no update, and without a token the config asks for a
        // login.
        assertTrue(apiService.config(json("version" to "1.1")).result.login)
    }
}
