/*
 * Shows a list of notifications in a RecyclerView, one row per element of data, with the title and
 * content in one text view and j_date in another. The adapter never modifies the list, and the row
 * count always equals data.size.
 */
package com.belvaren.cmorghvpn.features.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.data.NotificationsResultData

class NotificationsAdapter(val data: List<NotificationsResultData>) :
    RecyclerView.Adapter<NotificationsAdapter.NotificationsAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsAdapterViewHolder {
        // Passing parent with attachToRoot false lets the row's layout params resolve while
        // RecyclerView adds the view itself.
        return NotificationsAdapterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: NotificationsAdapterViewHolder, position: Int) {
        // Title and content are joined with a newline, so title "Update" and content "Server
        // moved" show as two lines in one TextView.
        holder.notifText.text = data[position].title + "\n" + data[position].content
        holder.notifDate.text = data[position].j_date
    }

    /**
     * The two text views are looked up once per holder, so rebinding a recycled row does not
     * repeat findViewById.
     */
    inner class NotificationsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val notifText: TextView = itemView.findViewById(R.id.notif_text)
        val notifDate: TextView = itemView.findViewById(R.id.notifdate_text)

    }
}
