/*
 * Shows one row per server in data and marks the row whose id matches serverResultData as the
 * current choice. Each bind fills the row's flag, name, pin and signal icon from its
 * ServerResultData entry. Tapping any other row passes that entry to baseInterface.selectServer.
 * The image loader comes from Koin.
 */
package com.belvaren.cmorghvpn.features.servers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.base.BaseInterface
import com.belvaren.cmorghvpn.common.springTouchAnimation
import com.belvaren.cmorghvpn.data.ServerResultData
import com.belvaren.cmorghvpn.service.ImageLoadingServiceInterface

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ServersAdapter(
    val data: List<ServerResultData>,
    val baseInterface: BaseInterface,
    val serverResultData: ServerResultData?
) :
    RecyclerView.Adapter<ServersAdapter.ServersAdapterViewHolder>(), KoinComponent {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServersAdapterViewHolder {


        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_server, parent, false)
        return ServersAdapterViewHolder(v)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Koin's inject() resolves lazily, so the service is looked up the first time a row binds.
     */
    val imageLoadingService: ImageLoadingServiceInterface by inject()

    /**
     * A null serverResultData means no row counts as selected; otherwise only ids are compared, so
     * entries sharing an id would all show as selected.
     */
    fun isServerSelected(id: Int): Boolean {
        val serverResultData = serverResultData ?: return false
        return id == serverResultData.id

    }

    override fun onBindViewHolder(holder: ServersAdapterViewHolder, position: Int) {


        val serverSelected = isServerSelected(data[position].id)

        if (serverSelected) {
            holder.serverSelected.visibility = View.VISIBLE
        } else {
            holder.serverSelected.visibility = View.GONE
        }

        // The listener captures position and serverSelected from this bind, so tapping the already
        // chosen row does nothing.
        holder.serverItem.setOnClickListener {
            if (!serverSelected) {
                baseInterface.selectServer(data[position])
            }
        }

        holder.serverItem.springTouchAnimation()

        imageLoadingService.loadImage(
            holder.serverFlag,
            data[position].flag,
        )
        holder.serverName.text = data[position].location

        // The pin follows each entry's own selected flag, independently of the serverResultData
        // match used for the selection marker above.
        if (data[position].selected)
            holder.serverPin.visibility = View.VISIBLE
        else holder.serverPin.visibility = View.GONE


        // Signal icon by server load; values above 100 leave the icon unchanged
        when (data[position].load) {
            in 50..100 ->
                holder.serverPing.setImageResource(R.drawable.ic_wifi_ok)

            in 5..49 ->
                holder.serverPing.setImageResource(R.drawable.ic_wifi_mid)

            in Int.MIN_VALUE..4 ->
                holder.serverPing.setImageResource(R.drawable.ic_wifi_bad)

        }


    }


    /**
     * Each child view is looked up once when the row is created, so later binds only set values.
     */
    inner class ServersAdapterViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val serverItem: View = v.findViewById(R.id.server_item)
        val serverFlag: ImageView = v.findViewById(R.id.server_flag_img)
        val serverName: TextView = v.findViewById(R.id.server_name_txt)
        val serverPing: ImageView = v.findViewById(R.id.server_ping_img)
        val serverPin: View = v.findViewById(R.id.server_pin_view)
        val serverSelected: View = v.findViewById(R.id.server_selected_view)

    }
}
