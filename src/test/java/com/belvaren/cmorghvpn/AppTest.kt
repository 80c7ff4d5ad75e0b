package com.belvaren.cmorghvpn

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import com.belvaren.cmorghvpn.features.main.MainActivity
import com.belvaren.cmorghvpn.repository.config.ConfigRepository
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer
import java.net.InetAddress
import java.net.ServerSocket

/**
 * Runs the app as it joins itself: App's Koin modules, MainActivity and its navigation, with
 * Retrofit pointed at the API replacement through the api.url setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var api: ApiServer

    val configRepository: ConfigRepository get() = GlobalContext.get().get()

    @Before
    fun startApi() = serve {}

    /** Serves the replacement's data as changed here; the app takes the URL at its first request. */
    fun serve(port: Int = 0, change: JsonObject.() -> Unit) {
        if (::api.isInitialized) api.stop()
        api = ApiServer(ApiServer.load().apply(change), port).start()
        System.setProperty("api.url", api.url)
    }

    /** Stops the API replacement and holds its port with a socket that takes requests and never answers. */
    fun silence(): ServerSocket {
        val port = api.port
        api.stop()
        return ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    }

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    @After
    fun stopAll() {
        stopKoin()
        api.stop()
    }

    /** Starts MainActivity and returns its controller, for tests that stop and start it again. */
    fun launchController(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    fun launch(): MainActivity = launchController().get()

    /** Runs the main looper until the condition holds, while the IO work goes on. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun MainActivity.destination() =
        findNavController(R.id.fragmentContainerView).currentDestination?.id

    fun MainActivity.waitForScreen(id: Int) = waitFor("screen ${resources.getResourceName(id)}") {
        destination() == id
    }

    /** The newest sheet that is showing, once its content is in. */
    fun sheet(): Dialog = ShadowDialog.getLatestDialog()

    fun waitForMessage(text: String) = waitFor("message '$text'") {
        ShadowDialog.getLatestDialog()?.let {
            it.isShowing && it.findViewById<TextView>(R.id.content_txt)?.text == text
        } == true
    }

    /** Types the username and password on the login screen and presses its button. */
    fun MainActivity.signIn(username: String, password: String) {
        findViewById<TextView>(R.id.username_edt).text = username
        findViewById<TextView>(R.id.password_edt).text = password
        findViewById<TextView>(R.id.login_btn).performClick()
    }

    /** Logs in through the login screen and waits for home. */
    fun login(username: String = "sara", password: String = "$username-pass"): MainActivity {
        val activity = launch()
        activity.waitForScreen(R.id.loginFragment)
        activity.signIn(username, password)
        activity.waitForScreen(R.id.homeFragment)
        return activity
    }
}
