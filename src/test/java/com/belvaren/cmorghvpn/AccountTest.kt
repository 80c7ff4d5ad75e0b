/*
 * Logs in and opens the account sheet, then checks that its ten text fields match the API
 * replacement's account data. The copy button must put the username on the clipboard and show the
 * copied toast, and the panel button must start an ACTION_VIEW intent for the panel address.
 */
package com.belvaren.cmorghvpn

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {
    @Test
    fun accountShowsTheConfigAndCopiesAndOpensThePanel() {
        val activity = login()
        activity.findViewById<View>(R.id.account_btn).performClick()
        val sheet = sheet()
        // Reads a field of the sheet by id, as a plain string.
        fun text(id: Int) = sheet.findViewById<TextView>(id).text.toString()
        // Each expected value pairs by position with the id in the second list.
        assertEquals(
            listOf("sara", "60", "Active", "1405/11/25", "Gold", "2", "12 GB", "38 GB", "50 GB", "9 GB / 3 GB"),
            listOf(
                R.id.username_txt, R.id.remaining_days_txt, R.id.account_status_txt, R.id.expire_date_txt,
                R.id.account_type_txt, R.id.authorized_users_txt, R.id.usage_bandwidth_txt,
                R.id.remaining_bandwidth_txt, R.id.total_bandwidth_txt, R.id.download_and_upload_txt
            ).map(::text)
        )

        sheet.findViewById<View>(R.id.copy_username_btn).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("sara", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(string(R.string.copied), ShadowToast.getTextOfLatestToast())

        sheet.findViewById<View>(R.id.open_pannel_btn).performClick()
        // nextStartedActivity takes the latest started intent off the shadow's queue.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://panel.vpnbackend.example/", intent.dataString)
    }
}
