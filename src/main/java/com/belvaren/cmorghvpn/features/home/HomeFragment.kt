/*
 * Runs the home screen: it shows the server to use and the unread notification count from the
 * loaded config, opens the account, notifications and server sheets, and connects or disconnects
 * the VPN. A connect click goes through connect, which can refuse because of the account or server
 * state. It then passes the VpnService permission step, directly or through the vpnPermission
 * launcher, and reaches startVpn, which hands the server and stored credentials to SstpVpnApi. The
 * server field, connectedAt and the timer runnable are shared state, and showConnected and
 * showDisconnected both cancel pending timer posts. The overrides at the end are callbacks for the
 * sheets that receive this fragment.
 */
package com.belvaren.cmorghvpn.features.home

import android.app.Activity
import android.net.VpnService
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.base.BaseFragment
import com.belvaren.cmorghvpn.common.checkServiceRunning
import com.belvaren.cmorghvpn.common.invisibleViewWithAnim
import com.belvaren.cmorghvpn.common.springTouchAnimation
import com.belvaren.cmorghvpn.common.visibleViewWithAnim
import com.belvaren.cmorghvpn.data.ServerResultData
import com.belvaren.cmorghvpn.databinding.FragmentHomeBinding
import com.belvaren.cmorghvpn.features.account.AccountBottomSheet
import com.belvaren.cmorghvpn.features.notifications.NotificationsBottomSheet
import com.belvaren.cmorghvpn.features.servers.ServersBottomSheet
import com.belvaren.cmorghvpn.service.ImageLoadingServiceInterface
import melvizo.osc.SstpVpnApi
import melvizo.osc.service.SstpVpnService
import org.koin.android.ext.android.inject

class HomeFragment : BaseFragment() {

    /**
     * Set in onCreateView; setup and every later view update run after that, from onViewCreated or
     * from clicks.
     */
    lateinit var binding: FragmentHomeBinding
    val imageLoadingService: ImageLoadingServiceInterface by inject()

    /**
     * The server to connect to: the last one chosen, else the config's recommendation.
     */
    var server: ServerResultData? = null

    /**
     * Lazy, so requireContext is only called on first use, from a click or logout, while the
     * fragment is attached.
     */
    private val sstpVpnApi by lazy { SstpVpnApi(requireContext()) }

    // The VPN starts only once the user grants the permission that VpnService.prepare asks for.
    private val vpnPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                startVpn()
            } else {
                showMessage(getString(R.string.vpn_mustbe_granted))
                // Replaces the connecting text that connect set before asking for the permission.
                showDisconnected()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        // Without a config nothing below runs: no server, badge, listeners or connection state are
        // set.
        val config = getConfig() ?: return
        // A stored choice wins over the config's recommendation; a null result leaves server null.
        showServer(configRepository.getLastServerConnected() ?: config.result.recommend)

        val count = config.result.count_notification
        binding.notifBadge.text = count.toString()
        // Only a positive count shows the badge; for example, 2 shows "2" and 0 hides it.
        binding.notifBadge.visibility = if (count > 0) View.VISIBLE else View.GONE

        binding.accountBtn.setOnClickListener {
            AccountBottomSheet(requireContext(), configData).show()
        }
        binding.notificationsBtn.setOnClickListener {
            NotificationsBottomSheet(requireContext(), configData, this).show()
        }
        binding.chooseserverBtn.setOnClickListener {
            ServersBottomSheet(requireContext(), this, server).show()
        }
        binding.connectVpnBtn.setOnClickListener { connect() }
        binding.disconnectVpnBtn.setOnClickListener {
            sstpVpnApi.stopVpn()
            // The UI switches right away, with no reply awaited from the service.
            showDisconnected()
        }
        listOf(
            binding.accountBtn, binding.notificationsBtn, binding.chooseserverBtn,
            binding.connectVpnBtn, binding.disconnectVpnBtn
        ).forEach { it.springTouchAnimation() }

        // Restores the buttons from whether the VPN service is running. If it is running, the
        // timer counts from now, because showConnected resets connectedAt.
        if (SstpVpnService::class.java.checkServiceRunning(requireContext())) showConnected()
        else showDisconnected()
    }

    private fun showServer(server: ServerResultData?) {
        // Null keeps the previous server and views; otherwise the field is set and the views show
        // the same server.
        this.server = server ?: return
        imageLoadingService.loadImage(binding.serverFlagImg, server.flag)
        binding.serverNameTxt.text = server.location
    }

    private fun connect() {
        val result = configData.result
        // The checks run in this order, so an expired account reports renewal even when the
        // bandwidth is also used up or no server is chosen.
        val refusal = when {
            result.expired -> R.string.need_renewal
            result.end_bandwidth -> R.string.need_charge
            server == null -> R.string.server_not_selected
            else -> null
        }
        if (refusal != null) {
            showMessage(getString(refusal))
            return
        }
        binding.stateVpnTxt.setText(R.string.connecting)
        // prepare returns an intent only while the permission is not yet granted; null means it is
        // granted, so the VPN starts at once.
        VpnService.prepare(requireContext())?.let { vpnPermission.launch(it) } ?: startVpn()
    }

    private fun startVpn() {
        // The server may have been cleared while the permission dialog was open; then nothing
        // starts.
        val server = server ?: return
        sstpVpnApi.startVpn(
            server.name,
            server.server_address,
            configRepository.getUsername().orEmpty(),
            configRepository.getPassword().orEmpty()
        )
        // Connected is shown right after the start request, with no check of its outcome.
        showConnected()
    }

    /**
     * The elapsedRealtime at which the connected state was last shown; it is monotonic, so wall
     * clock changes do not move the timer.
     */
    private var connectedAt = 0L

    // Shows the connected time once a second while connected.
    private val timer = object : Runnable {
        override fun run() {
            // For example, 5,300 ms since connectedAt gives 5 seconds, shown as 00:05.
            val seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000
            binding.timerVpnTxt.text = DateUtils.formatElapsedTime(seconds)
            // Reposts itself every second on the text view until removeCallbacks cancels it.
            binding.timerVpnTxt.postDelayed(this, 1000)
        }
    }

    private fun showConnected() {
        binding.stateVpnTxt.setText(R.string.connected)
        binding.connectVpnBtn.invisibleViewWithAnim()
        binding.disconnectVpnBtn.visibleViewWithAnim()
        binding.animationView.playAnimation()
        connectedAt = SystemClock.elapsedRealtime()
        // showConnected can run again while a post is pending; removing it first keeps a single
        // chain ticking.
        binding.timerVpnTxt.removeCallbacks(timer)
        // Runs once now so the text shows 00:00 immediately.
        timer.run()
    }

    private fun showDisconnected() {
        binding.stateVpnTxt.setText(R.string.disconnected)
        binding.disconnectVpnBtn.invisibleViewWithAnim()
        binding.connectVpnBtn.visibleViewWithAnim()
        binding.animationView.cancelAnimation()
        // Stops the ticking; the text keeps its last value.
        binding.timerVpnTxt.removeCallbacks(timer)
    }

    override fun selectServer(server: ServerResultData) {
        // Stored so that a later setup shows this server instead of the recommendation.
        configRepository.setLastServerConnected(server)
        showServer(server)
    }

    override fun setGoneNotificationBadge() {
        binding.notifBadge.visibility = View.GONE
    }

    override fun logout() {
        // Stops the VPN, forgets the token and the chosen server, and clears the cached config so
        // the next config request does not answer from it, then goes back to splash.
        sstpVpnApi.stopVpn()
        configRepository.removeToken()
        configRepository.removeLastServerConnected()
        configRepository.configData.value = null
        backToSplash()
    }
}
