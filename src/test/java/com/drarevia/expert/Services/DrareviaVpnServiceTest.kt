/*
 * Tests connecting, disconnecting and pinging from MainActivity through DrareviaVpnService, with
 * MainScreenDriver providing an activated user and a loopback ServerSocket as the picked server.
 * The server link carries the listener's port, so pings reach a real local socket; a link to a
 * closed port gives the failure case. connect taps the button, answers the VPN permission request,
 * starts the service that Robolectric recorded, and waits until the view model reports running.
 * tearDown destroys the service first, then closes the driver, and last the socket.
 */
package com.drarevia.expert.Services

import android.app.Activity
import android.content.Intent
import com.drarevia.expert.Controller.MainPage.MainActivity
import com.drarevia.expert.Model.Model.serverlist.SendData
import com.drarevia.expert.R
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService

/** Issue 5 through MainActivity: connect, disconnect and ping with the VPN service and core stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrareviaVpnServiceTest {
    private val driver = MainScreenDriver()
    private val app = driver.app
    /**
     * Listens on a free loopback port with a backlog of 50. Nothing accepts from it, but the
     * system still completes TCP connections up to the backlog.
     */
    private val listener = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private var service: ServiceController<DrareviaVpnService>? = null

    @After
    fun tearDown() {
        service?.destroy()
        driver.close()
        listener.close()
    }

    /**
     * The vless link points at the given loopback port over TCP and uses a fixed id.
     */
    private fun link(port: Int) = "vless://1b2c3d4e-aaaa-4bbb-8ccc-123456789abc@127.0.0.1:$port?type=tcp#Local"

    /** An activated user on the main screen, with [port] as the picked server's port. */
    private fun mainScreen(port: Int = listener.localPort): MainActivity {
        driver.activate("CODE-30", 30, link(port))
        // A server picked from the list: no automatic server replaces it.
        val activity = driver.launch { it.autoSelect = false }
        // usercode in the companion takes the code once the screen's panel call has finished.
        waitFor("days from the panel") { MainActivity.usercode == "CODE-30" }
        return activity
    }

    /** Taps connect, grants the VPN permission and runs the service Robolectric was asked to start. */
    private fun connect(activity: MainActivity) {
        activity.binding.btnConnect.performClick()
        val ask = shadowOf(activity).nextStartedActivityForResult
        ShadowVpnService.setPrepareResult(null) // the user allows the VPN
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val started: Intent = shadowOf(app).nextStartedService
        assertEquals(DrareviaVpnService::class.java.name, started.component!!.className)
        // Robolectric records started services but does not run them, so the service is built from
        // the recorded intent. startCommand gets flags 0 and start id 1.
        service = Robolectric.buildService(DrareviaVpnService::class.java, started).create().startCommand(0, 1)
        waitFor("connected") { activity.mainViewModel.isRunning.value == true }
    }

    private fun pingText(activity: MainActivity) = activity.binding.btnPing.text.toString()

    @Test
    fun connectShowsConnectedAndSecondTapStopsAndReportsToPanel() {
        val activity = mainScreen()
        connect(activity)
        assertEquals(R.drawable.poweron, shadowOf(activity.binding.btnConnect.drawable).createdFromResId)
        assertEquals(app.getString(R.string.connection_connected), activity.binding.textViewConnect.text.toString())

        SendData().SendData("CODE-30", "1") // the server list's pick report
        // The report lifts server 1's count to 41, so the stop that follows is expected to take it
        // back to 40.
        waitFor("pick counted") { driver.panel.count(1) == 41 }
        activity.binding.btnConnect.performClick()
        waitFor("stopped") { activity.mainViewModel.isRunning.value == false }
        assertEquals(R.drawable.poweroff, shadowOf(activity.binding.btnConnect.drawable).createdFromResId)
        assertEquals(app.getString(R.string.connection_not_connected), activity.binding.textViewConnect.text.toString())
        // The service must have stopped itself, not been stopped from outside.
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
        waitFor("stop heard by the panel") { driver.panel.count(1) == 40 }
    }

    @Test
    fun pingWhileConnectedShowsTheDelayToTheServer() {
        val activity = mainScreen()
        connect(activity)
        // A first ping runs by itself after connecting. The tap then shows the testing text until
        // a new delay arrives.
        waitFor("first ping") { pingText(activity).matches(Regex("\\d+ ms")) }

        activity.binding.btnPing.performClick()
        assertEquals(app.getString(R.string.connection_test_testing), pingText(activity))
        waitFor("delay") { pingText(activity).matches(Regex("\\d+ ms")) }
    }

    @Test
    fun pingToAnAddressNobodyListensOnShowsFailure() {
        // Binding and closing at once yields a port that nothing listens on.
        val port = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { it.localPort }
        val activity = mainScreen(port)
        connect(activity)
        activity.binding.btnPing.performClick()
        // A failed ping shows the fail text followed by ": " and a reason.
        waitFor("failure") { pingText(activity).startsWith(app.getString(R.string.connection_test_fail) + ": ") }
    }

    @Test
    fun pingWhileNotConnectedShowsFailText() {
        val activity = mainScreen()
        activity.binding.btnPing.performClick()
        // Without a connection, the fail text appears at once, with no reason appended.
        assertEquals(app.getString(R.string.connection_test_fail), pingText(activity))
    }
}
