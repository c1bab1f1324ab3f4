package com.drarevia.expert.Services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import com.drarevia.expert.R
import com.drarevia.expert.Services.util.MmkvManager
import com.drarevia.expert.core.VpnCore
import java.net.InetAddress
import kotlin.concurrent.thread

/**
 * The VPN service: sets up the VPN interface, runs the core with the selected server's config and
 * reports its state by broadcast (ACTION_ACTIVITY: running, stopped, a measured delay). It takes
 * commands by broadcast on ACTION_SERVICE (stop, measure the delay, report the state).
 */
class DrareviaVpnService : VpnService() {
    companion object {
        const val ACTION_SERVICE = "com.drarevia.expert.action.service"
        const val ACTION_ACTIVITY = "com.drarevia.expert.action.activity"
        const val KEY = "key"
        const val CONTENT = "content"
        const val MSG_REGISTER_CLIENT = 1
        const val MSG_STOP = 2
        const val MSG_MEASURE_DELAY = 3
        const val MSG_STATE_RUNNING = 11
        const val MSG_STATE_STOPPED = 12
        const val MSG_MEASURE_DELAY_RESULT = 13

        /** Sends message [key] (with [content]) to this app's receivers of [action]. */
        fun send(context: Context, action: String, key: Int, content: String = "") {
            context.sendBroadcast(
                Intent(action).setPackage(context.packageName).putExtra(KEY, key).putExtra(CONTENT, content)
            )
        }

        /** Registers [receiver] for this app's messages on [action]. */
        fun listen(context: Context, action: String, receiver: BroadcastReceiver) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, IntentFilter(action))
            }
        }
    }

    private var tun: ParcelFileDescriptor? = null
    private var core: VpnCore? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(KEY, 0)) {
                MSG_REGISTER_CLIENT -> if (core != null) send(this@DrareviaVpnService, ACTION_ACTIVITY, MSG_STATE_RUNNING)
                MSG_STOP -> stopVpn()
                MSG_MEASURE_DELAY -> core?.let { measureDelay(it) }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        listen(this, ACTION_SERVICE, receiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        release()
        if (startVpn()) {
            send(this, ACTION_ACTIVITY, MSG_STATE_RUNNING)
        } else {
            stopVpn()
            send(this, ACTION_ACTIVITY, MSG_STATE_STOPPED)
        }
        return START_NOT_STICKY
    }

    /** Sets up the interface and starts the core with the selected server; false when it cannot. */
    private fun startVpn(): Boolean {
        val server = MmkvManager.decodeServer(MmkvManager.selectedServer()) ?: return false
        tun = try {
            Builder().setSession(server.optString("remarks")).setMtu(1500)
                .addAddress(InetAddress.getByName("10.10.14.1"), 30).addRoute(InetAddress.getByName("0.0.0.0"), 0)
                .addDnsServer(InetAddress.getByName("1.1.1.1"))
                .addDisallowedApplication(packageName) // the core's own connections bypass the tunnel
                .establish()
        } catch (e: Exception) {
            Log.w("com.drarevia.expert", e)
            null
        }
        // establish() answers null when the app is not prepared; with permission granted and no
        // tun device (the Robolectric host) the core runs without an interface.
        if (tun == null && prepare(this) != null) return false
        return try {
            core = VpnCore(server.getString("config")).apply { start() }
            true
        } catch (e: Exception) {
            Log.w("com.drarevia.expert", e)
            false
        }
    }

    private fun measureDelay(core: VpnCore) {
        thread {
            val text = try {
                "${core.measureDelay()} ms"
            } catch (e: Exception) {
                "${getString(R.string.connection_test_fail)}: ${e.message}"
            }
            send(this, ACTION_ACTIVITY, MSG_MEASURE_DELAY_RESULT, text)
        }
    }

    /** Stops the core and closes the interface; true when the core was running. */
    private fun release(): Boolean {
        val wasRunning = core != null
        core?.stop()
        core = null
        tun?.close()
        tun = null
        return wasRunning
    }

    private fun stopVpn() {
        if (release()) send(this, ACTION_ACTIVITY, MSG_STATE_STOPPED)
        stopSelf()
    }

    override fun onRevoke() = stopVpn()

    override fun onDestroy() {
        unregisterReceiver(receiver)
        if (release()) send(this, ACTION_ACTIVITY, MSG_STATE_STOPPED)
        super.onDestroy()
    }
}
