package com.drarevia.expert.Services

import android.app.Application
import android.os.Looper
import com.drarevia.expert.Controller.MainPage.MainActivity
import com.drarevia.expert.Controller.MainPage.MainPageBrain
import com.drarevia.expert.panel.PanelServer
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Starts MainActivity against a fresh panel stand-in, as the config and VPN tests use it. */
class MainScreenDriver : AutoCloseable {
    val app: Application = RuntimeEnvironment.getApplication()
    val panel: PanelServer = PanelServer.start(0)
    lateinit var controller: ActivityController<MainActivity>
    val activity get() = controller.get()

    init {
        System.setProperty("drarevia.panel.url", panel.url)
        resetProcess()
    }

    /** Clears what lives as long as the process (the tests share one): MMKV and MainActivity's companion. */
    private fun resetProcess() {
        MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).clearAll()
        MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE).clearAll()
        MainActivity.token = ""
        MainActivity.usercode = ""
        MainActivity.serverTitle = ""
        MainActivity.link = ""
    }

    /** Stores [value] under the native key [key] (d1 "act_marker", d2 "user_code", ...). */
    fun store(key: String, value: String) = MainPageBrain().coxranit(app, key, value)

    /** An activated subscription of [days] days, with [link] as the picked server. */
    fun activate(code: String, days: Int, link: String) {
        panel.addCode(code, days)
        store("act_marker", "fuver-activated-1")
        store("user_code", code)
        store("days_left", days.toString())
        store("server_link", link)
    }

    /** Starts the main screen; [beforeStart] runs between onCreate and onStart. */
    fun launch(beforeStart: (MainActivity) -> Unit = {}): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        beforeStart(activity)
        controller.start().postCreate(null).resume().visible()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    override fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        panel.close()
        resetProcess()
    }
}

/** Runs the main looper until [done] holds (10 s at most), while background calls run. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}
