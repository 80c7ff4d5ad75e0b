/*
 * Shows account details from a ConfigData result in a bottom sheet, filling text views from the
 * result's fields and wiring copy and panel buttons. onCreate inflates the binding, then setup
 * reads configData.result, and copyText puts text on the clipboard and shows a toast.
 */
package com.belvaren.cmorghvpn.features.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.base.BaseBottomSheet
import com.belvaren.cmorghvpn.common.springTouchAnimation
import com.belvaren.cmorghvpn.data.ConfigData
import com.belvaren.cmorghvpn.databinding.BottomsheetAccountBinding

class AccountBottomSheet(context: Context, val configData: ConfigData) : BaseBottomSheet(context){
    /**
     * Set in onCreate before setup runs; being lateinit, reading it earlier throws.
     */
    private lateinit var binding: BottomsheetAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomsheetAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setup reads binding, so it must run after the inflation above.
        setup()
    }

    private fun setup(){
        val serverConfig = configData.result
        // When the result is null, every view keeps its layout default and no click listeners are
        // attached.
        if (serverConfig != null) {
            binding.usernameTxt.text = serverConfig.username
            binding.copyUsernameBtn.setOnClickListener{copyText(serverConfig.username)}
            binding.copyUsernameBtn.springTouchAnimation()
            binding.remainingDaysTxt.text = serverConfig.left_day
            // The status text depends only on user_can_connect: true shows the active string,
            // false the inactive one.
            val status = if (serverConfig.user_can_connect) context.getString(R.string.active) else context.getString(R.string.inactive)
            binding.accountStatusTxt.text = status
            binding.expireDateTxt.text = serverConfig.j_expire_date
            binding.accountTypeTxt.text = serverConfig.group_name
            binding.authorizedUsersTxt.text = serverConfig.multi_login
            binding.usageBandwidthTxt.text = serverConfig.usage
            binding.remainingBandwidthTxt.text = serverConfig.left_bandwidth
            binding.totalBandwidthTxt.text = serverConfig.total_bandwidth
            binding.downloadAndUploadTxt.text = serverConfig.down_and_up
            binding.openPannelBtn.setOnClickListener { openUrl(serverConfig.panel_link) }
            binding.openPannelBtn.springTouchAnimation()
        }
    }

    fun copyText(text: String){
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is a fixed description; only text becomes the copied content.
        val clip = ClipData.newPlainText("Copied!", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }
}
