package com.drarevia.expert

import android.os.Looper
import android.widget.TextView
import com.drarevia.expert.Controller.MainPage.MainActivity
import com.drarevia.expert.panel.PanelServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command, not part of the test run: starts the panel stand-in on this machine,
 * opens MainActivity in Robolectric as a fresh install and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenLauncher {
    @Test
    fun start() {
        PanelServer.start(Integer.getInteger("panel.port", 8686)).use { panel ->
            System.setProperty("drarevia.panel.url", panel.url)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
            val end = System.currentTimeMillis() + 10_000
            while (!text(R.id.timeleft).any { it.isDigit() } && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            println("== Main screen (panel stand-in at ${panel.url}) ==")
            println("Server:  ${text(R.id.lable_Server)}")
            println("User:    ${text(R.id.userName)}")
            println("Days:    ${text(R.id.timeleft)}")
            println("Connect: ${text(R.id.textView_Connect)}")
            println("Ping:    ${text(R.id.btn_Ping)}")
        }
    }
}
