/*
 * Checks rules below the screens. errorParser keeps the HTTP code only when the error body parses;
 * the repositories answer from their in-memory value without a request; ServersAdapter picks a
 * signal icon by load and marks the pinned and the current server.
 */
package com.belvaren.cmorghvpn

import android.view.View
import android.widget.FrameLayout
import com.belvaren.cmorghvpn.base.BaseInterface
import com.belvaren.cmorghvpn.common.errorParser
import com.belvaren.cmorghvpn.data.NotificationsData
import com.belvaren.cmorghvpn.data.ServerResultData
import com.belvaren.cmorghvpn.features.servers.ServersAdapter
import com.belvaren.cmorghvpn.repository.notifications.NotificationsRepository
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

/** The rules that the jobs rest on. */
class RulesTest : AppTest() {

    /**
     * Builds the HttpException Retrofit raises for a failed call with this code and raw body.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun errorParserTakesTheHttpCodeOnlyFromAParsedErrorBody() {
        assertEquals(403, httpError(403, """{"status": false}""").errorParser().code)
        // A body that does not parse gives 599 whatever the HTTP code, as does an IOException with
        // no response.
        assertEquals(599, httpError(502, "Bad Gateway").errorParser().code)
        assertEquals(599, IOException("refused").errorParser().code)
    }

    @Test
    fun repositoriesAnswerFromTheirCacheWithoutTheServer() = runBlocking {
        login("sara")
        // The server is stopped, so any request would fail; the same instance coming back proves
        // the cache answered.
        api.stop()
        val config = configRepository.getLocalConfig()!!
        configRepository.configData.value = config
        // configData holds a value here, so config with null arguments returns it.
        assertSame(config, configRepository.config(null, null).first())

        val notifications = NotificationsData(emptyList(), true)
        val repository = GlobalContext.get().get<NotificationsRepository>()
        repository.notificationsData.value = notifications
        // The same rule for notifications: a held value is returned as is.
        assertSame(notifications, repository.notifications("token").first())
    }

    @Test
    fun serverRowsShowTheSignalByLoadAndMarkPinnedAndCurrentServers() {
        val context = RuntimeEnvironment.getApplication()
        fun server(id: Int, load: Int, pinned: Boolean = false) =
            ServerResultData("host$id", "", id, load, "place $id", "name$id", pinned)
        // Loads chosen around the icon steps: 50, 49, 5, 4 and 101. The first server is pinned,
        // and it is passed below as the current one.
        val servers = listOf(server(1, 50, pinned = true), server(2, 49), server(3, 5), server(4, 4), server(5, 101))
        val chosen = mutableListOf<ServerResultData>()
        val adapter = ServersAdapter(servers, object : BaseInterface {
            override fun selectServer(server: ServerResultData) {
                chosen += server
            }
        }, servers[0])

        val rows = servers.indices.map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }
        }
        // As checked here: load 50 shows ok, 49 and 5 show mid, 4 shows bad, and 101 shows no
        // icon.
        val signal = listOf(R.drawable.ic_wifi_ok, R.drawable.ic_wifi_mid, R.drawable.ic_wifi_mid, R.drawable.ic_wifi_bad)
        signal.forEachIndexed { position, icon ->
            assertSame(context.getDrawable(icon)!!.constantState, rows[position].serverPing.drawable.constantState)
        }
        assertNull(rows[4].serverPing.drawable)
        // Only the pinned first row shows the pin, and only the current first row shows the
        // selected mark.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.take(2).map { it.serverPin.visibility })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.take(2).map { it.serverSelected.visibility })

        rows[0].serverItem.performClick()
        rows[1].serverItem.performClick()
        // Clicking the current server's row reports nothing; clicking another reports it once.
        assertEquals(listOf(servers[1]), chosen)
    }
}
