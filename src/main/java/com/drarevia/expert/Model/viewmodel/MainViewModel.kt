package com.drarevia.expert.Model.viewmodel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.drarevia.expert.Services.DrareviaVpnService
import com.drarevia.expert.Services.util.MmkvManager
import org.json.JSONException
import org.json.JSONObject

/** A stored server as the list shows it. */
data class ServerItem(val guid: String, val remarks: String)

/** The main screen's servers and the VPN service's state, as the service broadcasts it. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    val serversCache = mutableListOf<ServerItem>()
    /** Subscription that imports append to; "" holds the servers added by hand. */
    var subscriptionId: String = ""
    /** Unset until the service reports its state. */
    val isRunning = MutableLiveData<Boolean>()
    /** Index of a changed server, -1 for the whole list. */
    val updateListAction = MutableLiveData<Int>()
    val updateTestResultAction = MutableLiveData<String>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(DrareviaVpnService.KEY, 0)) {
                DrareviaVpnService.MSG_STATE_RUNNING -> isRunning.value = true
                DrareviaVpnService.MSG_STATE_STOPPED -> isRunning.value = false
                DrareviaVpnService.MSG_MEASURE_DELAY_RESULT ->
                    updateTestResultAction.value = intent.getStringExtra(DrareviaVpnService.CONTENT)
            }
        }
    }
    private var listening = false

    init {
        reloadServerList()
    }

    fun reloadServerList() {
        serversCache.clear()
        MmkvManager.serverList().forEach { guid ->
            MmkvManager.decodeServer(guid)?.let { serversCache.add(ServerItem(guid, it.optString("remarks"))) }
        }
        updateListAction.postValue(-1)
    }

    /** Removes the selected server. */
    fun removeServer() {
        MmkvManager.removeServer(MmkvManager.selectedServer())
        reloadServerList()
    }

    /** Stores a custom JSON config as a server; throws when the text is no config with outbounds. */
    fun appendCustomConfigServer(server: String) {
        val config = try {
            JSONObject(server).also { it.getJSONArray("outbounds").getJSONObject(0) }
        } catch (e: JSONException) {
            throw IllegalArgumentException("not a config", e)
        }
        MmkvManager.encodeServer(config.optString("remarks", "custom"), subscriptionId, server)
    }

    /** Listens to the service and asks a running one for its state. */
    fun startListenBroadcast() {
        if (!listening) DrareviaVpnService.listen(getApplication(), DrareviaVpnService.ACTION_ACTIVITY, receiver)
        listening = true
        DrareviaVpnService.send(getApplication(), DrareviaVpnService.ACTION_SERVICE, DrareviaVpnService.MSG_REGISTER_CLIENT)
    }

    /** Asks the running service for the delay to its server. */
    fun testCurrentServerRealPing() {
        DrareviaVpnService.send(getApplication(), DrareviaVpnService.ACTION_SERVICE, DrareviaVpnService.MSG_MEASURE_DELAY)
    }

    override fun onCleared() {
        if (listening) getApplication<Application>().unregisterReceiver(receiver)
        listening = false
    }
}
