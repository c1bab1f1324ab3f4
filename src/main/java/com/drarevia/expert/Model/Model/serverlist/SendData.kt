package com.drarevia.expert.Model.Model.serverlist

import android.content.Context
import com.drarevia.expert.Controller.MainPage.MainActivity
import com.drarevia.expert.Controller.MainPage.MainPageBrain
import com.drarevia.expert.Controller.ServerList.ApiInterface
import com.drarevia.expert.Services.Cryptographic
import kotlin.concurrent.thread

/** Keeps the server picked in the server list and reports the pick to the panel. */
class SendData {
    external fun d5(): String

    /** Stores [link] as the current server link, where MainActivity reads it (key d5). */
    fun coxranit(link: String, context: Context) {
        MainPageBrain().coxranit(context, Cryptographic.decryptMsg(d5()), link)
    }

    /** Tells the panel, in the background, that [usercode] picked the server [serverId]. */
    fun SendData(usercode: String, serverId: String) {
        val token = MainActivity.token
        thread(isDaemon = true, name = "panel-pick") {
            runCatching { ApiInterface.create().pick(token, usercode, serverId).execute() }
        }
    }

    companion object {
        init {
            System.loadLibrary("agudsiexjs3Y70Mex")
        }
    }
}
