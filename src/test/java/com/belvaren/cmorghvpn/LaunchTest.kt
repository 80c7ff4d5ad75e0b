/*
 * Creates and starts MainActivity without resuming it, and checks that splash shows its progress
 * before the config answers. Once the config answers, the activity moves on to the login screen.
 */
package com.belvaren.cmorghvpn

import android.view.View
import com.belvaren.cmorghvpn.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class LaunchTest : AppTest() {
    @Test
    fun launchShowsTheSplashProgressUntilTheConfigAnswers() {
        // Only create and start, unlike setup, so the splash can be caught before the reply
        // arrives.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().get()
        val progress = activity.findViewById<View>(R.id.splash_progress)
        assertEquals(R.id.splashFragment, activity.destination())
        assertEquals(View.VISIBLE, progress.visibility)

        activity.waitForScreen(R.id.loginFragment)
    }
}
