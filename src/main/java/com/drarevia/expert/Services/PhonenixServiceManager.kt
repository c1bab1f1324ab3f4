package com.drarevia.expert.Services

import android.content.Context
import android.content.Intent
import com.drarevia.expert.Services.util.MmkvManager

object PhonenixServiceManager {
    /** Starts the VPN service for the server selected in the MAIN store; nothing without one. */
    fun startDrarevia(context: Context) {
        if (MmkvManager.decodeServer(MmkvManager.selectedServer()) == null) return
        context.startService(Intent(context.applicationContext, DrareviaVpnService::class.java))
    }
}
