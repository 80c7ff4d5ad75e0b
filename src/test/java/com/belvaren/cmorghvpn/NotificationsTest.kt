/*
 * Opens the notifications sheet after a login and checks its rows. Listing stores the last
 * notification date, zeroes the cached count and hides the home badge. An empty list shows the
 * empty view and stores no date. A refused token shows the disabled message and closes the sheet,
 * and a stopped server shows the connection error.
 */
package com.belvaren.cmorghvpn

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationsTest : AppTest() {
    @Test
    fun listingStoresTheLastDateAndHidesTheBadge() {
        val activity = login()
        activity.findViewById<View>(R.id.notifications_btn).performClick()
        val recycler = sheet().findViewById<RecyclerView>(R.id.notifications_recycler)
        // The rows arrive from a request off the main thread, so the test polls for both.
        waitFor("notification rows") { recycler.childCount == 2 }
        val first = recycler.getChildAt(0)
        // A row shows its title and body joined by a newline.
        assertEquals("Welcome\nYour account is ready.", first.findViewById<TextView>(R.id.notif_text).text)
        assertEquals("1405/08/29", first.findViewById<TextView>(R.id.notifdate_text).text)
        assertEquals("2026-12-10 18:00:00", configRepository.getLastDateNotif())
        assertEquals(0, configRepository.getLocalConfig()!!.result.count_notification)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notif_badge).visibility)
    }

    @Test
    fun anEmptyListShowsTheEmptyView() {
        // Replaces the replacement's notifications with an empty array before the app asks.
        serve { add("notifications", JsonArray()) }
        login().findViewById<View>(R.id.notifications_btn).performClick()
        waitFor("empty view") { sheet().findViewById<View>(R.id.empty_text)?.visibility == View.VISIBLE }
        assertEquals(null, configRepository.getLastDateNotif())
    }

    @Test
    fun errorsSaySoAndCloseTheSheet() {
        val activity = login()
        // A token the replacement does not know makes it refuse the listing.
        configRepository.setToken("expired-session")
        activity.findViewById<View>(R.id.notifications_btn).performClick()
        val notifications = sheet()
        waitForMessage(string(R.string.account_disabled))
        assertEquals(false, notifications.isShowing)
        sheet().dismiss()

        // With the server stopped, the failure is a connection error instead.
        api.stop()
        activity.findViewById<View>(R.id.notifications_btn).performClick()
        waitForMessage(string(R.string.server_connection_error))
    }
}
