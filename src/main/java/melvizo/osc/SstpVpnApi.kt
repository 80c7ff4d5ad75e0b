/*
 * Starts and stops the SSTP VPN by sending action intents to SstpVpnService. startVpn first writes
 * the connection settings into the default SharedPreferences under fixed keys, then sends the
 * connect action. stopVpn sends only the disconnect action and leaves the stored settings in
 * place.
 */
package melvizo.osc

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.preference.PreferenceManager
import melvizo.osc.service.SstpVpnService

class SstpVpnApi(val context: Context) {
    private lateinit var prefs: SharedPreferences


    fun startVpn(
        name:String,
        host: String,
        username: String,
        password:String
    ) {

        // The preferences are fetched here rather than at construction, so stopVpn never touches
        // prefs.
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // apply() updates the in-memory values at once and writes to disk later, so readers in
        // this process see the new settings before the intent is delivered.
        prefs.edit()
            .putString("CONNECTION_NAME", name)
            .putString("HOME_HOSTNAME", host)
            .putString("HOME_USERNAME", username)
            .putString("HOME_PASSWORD", password)
            .putString("SSL_PORT", "1443")
            .putString("SSL_VERSION", "TLSv1.2")
            .apply()


        Intent(context, SstpVpnService::class.java)
            .setAction("melvizo.osc.connect")
            .let {
                // From Android O on, a started foreground service must call startForeground
                // promptly or the system stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(it)
                } else {
                    context.startService(it)
                }
            }


    }


    fun stopVpn(){
        Intent(context, SstpVpnService::class.java)
            .setAction("melvizo.osc.disconnect")
            .let {
                // The disconnect intent is also sent as a foreground start on O and later, so the
                // same startForeground rule applies to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(it)
                } else {
                    context.startService(it)
                }
            }

    }
}
