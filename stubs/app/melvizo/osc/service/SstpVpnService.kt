/*
 * Stand-in for the SSTP tunnel service of the melvizo.osc library, which can't be had here; a
 * device-level tunnel is not rebuilt. On connect it reads the connection that SstpVpnApi wrote to
 * the default preferences and runs in the foreground with a notification naming it; on disconnect
 * it leaves the foreground and stops. No traffic is tunnelled.
 */
package melvizo.osc.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.preference.PreferenceManager
import melvizo.osc.R

class SstpVpnService : VpnService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "melvizo.osc.connect" -> {
                val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getSystemService(NotificationManager::class.java).createNotificationChannel(
                        NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW)
                    )
                }
                val notification = NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(R.drawable.ic_baseline_vpn_lock_24)
                    .setContentTitle(prefs.getString("CONNECTION_NAME", null))
                    .setContentText(prefs.getString("HOME_HOSTNAME", null))
                    .build()
                startForeground(1, notification)
            }
            "melvizo.osc.disconnect" -> {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private companion object {
        const val CHANNEL = "vpn"
    }
}
