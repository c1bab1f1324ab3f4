package com.drarevia.expert.Controller.MainPage

import android.content.Context
import com.drarevia.expert.Controller.ServerList.ApiInterface
import com.drarevia.expert.Controller.ServerList.PanelReply
import com.drarevia.expert.Controller.ServerList.ServerListActivity
import com.drarevia.expert.Services.database.Baza
import com.google.gson.Gson
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Response

/**
 * The panel client of the main screen, and its stored strings. Calls run one after another on a
 * background thread of their own; each sets the fields below and then runs its callback on that
 * thread, so a callback reads the fields of its own call.
 */
class MainPageBrain {
    /** HTTP status of the last call; 0 when the panel could not be reached. */
    var responseCode = 0
    /** Days from the days check: 0 expired, -1 disabled. */
    var day = 0
    var dayLeft = 0
    /** The server link the code check answered. */
    var link = ""
    var autoSelectLink = ""
    /** Why the last call failed to reach the panel, "" when it did. */
    var exceptionErrorText = ""
    var subsExpried = ""
    var subsExpriedRu = ""
    var subsDisabled = ""
    var subsDisabledRU = ""
    var checkCodeMessage = ""
    var checkCodeMessageru = ""
    var checkCodeErrorMessagefa = ""
    var checkCodeErrorMessageru = ""

    private var context: Context? = null
    private val api by lazy { ApiInterface.create(ServerListActivity.linkApi) }
    private val worker = ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS, LinkedBlockingQueue()) { r ->
        Thread(r, "panel").apply { isDaemon = true }
    }.apply { allowCoreThreadTimeOut(true) }

    /** The app context whose store [Chitau_d] and [coxranit] use (else the one they are given). */
    fun setContext(ctx: Context) {
        context = ctx.applicationContext
    }

    /** The string stored under [key], "" when unset. */
    fun Chitau_d(ctx: Context, key: String): String = prefs(ctx).getString(key, "") ?: ""

    fun coxranit(ctx: Context, key: String, value: String) {
        prefs(ctx).edit().putString(key, value).apply()
    }

    /** Gets a new token into [MainActivity.token]. */
    fun getToken(cb: () -> Unit) = call(cb, { it.token() }) { r ->
        r.body()?.token?.let { MainActivity.token = it }
    }

    /** Checks the code: sets [link] and the messages, and on success [MainActivity.usercode]. */
    fun checkCode(code: String, number: String, cb: () -> Unit) =
        call(cb, { it.checkCode(MainActivity.token, code, number) }) { r ->
            val reply = reply(r)
            if (r.code() == 200) {
                link = reply?.link ?: ""
                checkCodeMessage = reply?.message ?: ""
                checkCodeMessageru = reply?.message_ru ?: ""
                MainActivity.usercode = code
            } else {
                checkCodeErrorMessagefa = reply?.message ?: ""
                checkCodeErrorMessageru = reply?.message_ru ?: ""
            }
        }

    /**
     * On 200 stores the days under [MainActivity.d4] and takes [code] as [MainActivity.usercode];
     * otherwise sets [day], [dayLeft] and the expired or disabled messages. Unreached, the days last
     * stored stand.
     */
    fun checkRemainTime(code: String, activity: MainActivity, cb: () -> Unit) = call(cb, {
        day = Chitau_d(activity, activity.d4).toIntOrNull() ?: 0
        dayLeft = day
        it.days(MainActivity.token, code)
    }) { r ->
        val reply = reply(r)
        day = reply?.days ?: 0
        dayLeft = day
        if (r.code() == 200) {
            coxranit(activity, activity.d4, day.toString())
            MainActivity.usercode = code
        } else if (reply?.status == "disabled") {
            subsDisabled = reply.message ?: ""
            subsDisabledRU = reply.message_ru ?: ""
        } else {
            subsExpried = reply?.message ?: ""
            subsExpriedRu = reply?.message_ru ?: ""
        }
    }

    /** Replaces the server list in Baza with the panel's. */
    fun getServers(activity: MainActivity, cb: () -> Unit) = call(cb, { it.servers(MainActivity.token) }) { r ->
        r.body()?.let { Baza(activity).saveServers(it) }
    }

    /** Sets [autoSelectLink] and the main screen's server to the auto server of the stored server type. */
    fun getAutoServers(activity: MainActivity, cb: () -> Unit) = call(cb, {
        val type = activity.getSharedPreferences("ok", Context.MODE_PRIVATE).getString("defualtServerType", "0")
        it.autoServer(MainActivity.token, type ?: "0")
    }) { r ->
        val reply = r.body() ?: return@call
        autoSelectLink = reply.link ?: ""
        MainActivity.serverTitle = reply.title ?: ""
        MainActivity.serverSubTitle = reply.subtitle ?: ""
        MainActivity.serverIcon = reply.image ?: ""
    }

    /** Stores both auto servers in preferences "ok" for the server list. */
    fun fechAutoServersLinks(activity: MainActivity, cb: () -> Unit) = call(cb, { it.autoLinks(MainActivity.token) }) { r ->
        val list = r.body() ?: return@call
        val edit = activity.getSharedPreferences("ok", Context.MODE_PRIVATE).edit()
        list.take(2).forEachIndexed { i, s ->
            edit.putString("idServer${i + 1}", (s.id ?: 0).toString())
            edit.putString(if (i == 0) "link" else "link2", s.link ?: "")
            edit.putString("countServer${i + 1}", (s.count_use_server ?: 0).toString())
        }
        edit.apply()
    }

    /** Reports that [code] stopped using its server. */
    fun StopServer(code: String) {
        worker.execute { runCatching { api.stop(MainActivity.token, code).execute() } }
    }

    private fun <T> call(cb: () -> Unit, request: (ApiInterface) -> Call<T>, onReply: (Response<T>) -> Unit) {
        worker.execute {
            exceptionErrorText = ""
            try {
                val r = request(api).execute()
                responseCode = r.code()
                onReply(r)
            } catch (e: Exception) {
                responseCode = 0
                exceptionErrorText = "Network error: ${e.message ?: e.javaClass.simpleName}"
            }
            cb()
        }
    }

    /** The answer object of a success or an error reply. */
    private fun reply(r: Response<PanelReply>): PanelReply? =
        r.body() ?: runCatching { Gson().fromJson(r.errorBody()?.string(), PanelReply::class.java) }.getOrNull()

    private fun prefs(ctx: Context) = (context ?: ctx.applicationContext).getSharedPreferences("brain", Context.MODE_PRIVATE)
}
