/*
 * End-to-end Robolectric tests of MainActivity and ServerListActivity against a local PanelServer:
 * activation through the code sheet, days left, the automatic server, list filtering, picks and
 * token refresh. Before each test a new panel is created, the app is pointed at it, and
 * MainActivity's companion fields are cleared. Each test then goes through start or activate.
 * Panel calls run off the main thread, so every check on their results goes through waitFor, which
 * pumps the main looper until the condition holds or 10 s pass. The helpers at the end read views,
 * stored values and the latest alert from whichever main screen is current.
 */
package com.drarevia.expert

import com.drarevia.expert.Services.waitFor
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarevia.expert.Controller.MainPage.MainActivity
import com.drarevia.expert.Controller.ServerList.ServerListActivity
import com.drarevia.expert.Services.database.Baza
import com.drarevia.expert.panel.PanelServer
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import unnamed.ItemAdapter

/** Activation, days, server lists, picks and refresh of the app against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
class PanelFlowTest {
    private lateinit var panel: PanelServer
    /**
     * Reassigned by every start(), so view, text and stored always read the most recent main
     * screen.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun startPanel() {
        panel = PanelServer.start(0)
        System.setProperty("drarevia.panel.url", panel.url)
        // Companion state outlives an activity: start each test as a new process would.
        MainActivity.token = ""
        MainActivity.usercode = ""
        MainActivity.serverTitle = ""
    }

    @After
    fun stopPanel() = panel.close()

    @Test
    fun codeTheTestAddedActivates() {
        // Registers the code and its day count with the panel. A code that was never added, such
        // as "NOPE" in the next test, gets the wrong-code message.
        panel.addCode("A30", 30)
        val sheet = activate("A30", "Alice")
        // The alert text and the user name must both match in the same pass.
        waitFor("activation") { alert() == PanelServer.ACTIVATED_RU && text(R.id.userName) == "Alice" }
        waitFor("days") { text(R.id.timeleft).contains(" 30 ") }
        assertFalse(sheet.isShowing)
        // After activation the local database's data6 table holds the panel's servers with ids 1
        // to 4, in that order.
        assertEquals(listOf(1, 2, 3, 4), Baza(app()).GetServers("data6").map { it.id })
    }

    @Test
    fun wrongCodeShowsErrorAndKeepsSheet() {
        val sheet = activate("NOPE", "Bob")
        waitFor("error") { alert() == PanelServer.WRONG_CODE_RU }
        assertTrue(sheet.isShowing)
        // A failed activation must leave user_code empty in the app's own store.
        assertEquals("", stored("user_code"))
    }

    @Test
    fun unreachablePanelShowsNetworkError() {
        // The panel is closed after start-up but before Apply, so the request fails on the
        // connection rather than on the code.
        val sheet = activate("A1", panelUp = false)
        waitFor("network error") { alert()?.startsWith("Network error") == true }
        assertTrue(sheet.isShowing)
    }

    @Test
    fun daysLeftAndAutoServer() {
        panel.addCode("A7", 7)
        activate("A7")
        // An activated user with no picked server is given the first automatic entry.
        waitFor("auto server") { text(R.id.lable_Server) == "AutoSelect Server 1" }
        assertTrue(text(R.id.timeleft).contains(" 7 "))
        assertEquals("7", stored("days_left"))
        val link = stored("server_link")
        // The link is passed as the assertion message so that a failure shows it. It must point at
        // the local panel's port and end with the #Auto-1 fragment.
        assertTrue(link, link.startsWith("vless://") && link.contains("@127.0.0.1:${port()}") && link.endsWith("#Auto-1"))
    }

    @Test
    fun expiredCodeShowsExpiredMessageOnListButton() {
        panel.addCode("E0", 0)
        activate("E0")
        // The click is repeated inside the wait because the days may not have arrived yet at the
        // first click. The loop ends once the expired message is the latest alert.
        waitFor("expired message") {
            view(R.id.showServers).performClick()
            alert() == PanelServer.EXPIRED_RU
        }
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    @Test
    fun codeDisabledLaterShowsDisabledMessageOnListButton() {
        panel.addCode("D30", 30)
        activate("D30")
        waitFor("auto server") { text(R.id.lable_Server) == "AutoSelect Server 1" }
        // Adding the same code again with -1 changes it on the panel. The old screen is destroyed
        // and a new one is started so that the days are fetched again.
        panel.addCode("D30", -1)
        main.pause().stop().destroy()
        start()
        waitFor("disabled") { text(R.id.timeleft).contains(" -1 ") }
        view(R.id.showServers).performClick()
        assertEquals(PanelServer.DISABLED_RU, alert())
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    @Test
    fun serverListShowsAutoEntriesThenPanelServersAndFilters() {
        val list = openList()
        // Rows are title and user-count pairs. The two automatic entries come first, then the
        // panel servers in the panel's order.
        assertEquals(
            listOf("AutoSelect Server 1" to "3%", "AutoSelect Server 2" to "7%", "Germany" to "10%",
                "Netherlands" to "55%", "Finland" to "100%", "France" to "25%"),
            rows(list).map { it.title.text.toString() to it.userCount.text.toString() })
        // The toggle button tagged "1" filters the rows down to the second automatic entry,
        // Netherlands and Finland.
        list.findViewById<MaterialButtonToggleGroup>(R.id.buttonToggleGroup)
            .findViewWithTag<MaterialButton>("1").performClick()
        assertEquals(listOf("AutoSelect Server 2", "Netherlands", "Finland"), rows(list).map { it.title.text.toString() })
    }

    @Test
    fun operatorCountryListsOneAutoEntryAndTheOperatorsServers() {
        val telephony = app().getSystemService(TelephonyManager::class.java)
        // The operator code is set before activation, and the matching option is chosen in the
        // sheet. The list then hides the toggle group and has a single automatic entry.
        shadowOf(telephony).setNetworkOperator("43211")
        val list = openList(R.id.radioButton_IranCell)
        assertEquals(View.GONE, list.findViewById<View>(R.id.buttonToggleGroup).visibility)
        assertEquals(listOf("Auto Select-IranCell", "Germany - Frankfurt", "Netherlands - Amsterdam"),
            rows(list).map { it.title.text.toString() })
    }

    @Test
    fun pickIsStoredShownAndCounted() {
        val list = openList()
        // The count is read after the list is open, so the increase of one comes from the pick
        // alone.
        val before = panel.count(1)
        // Index 2 is Germany, the first panel server after the two automatic entries. The click
        // must also finish the list.
        rows(list)[2].itemView.performClick()
        assertTrue(list.isFinishing)
        assertTrue(stored("server_link").endsWith("#Germany"))
        waitFor("pick counted") { panel.count(1) == before + 1 }
        // The main screen goes through onPause and onResume after the pick, and the looper is
        // idled before the labels are read.
        main.pause().resume()
        idle()
        assertEquals("Germany", text(R.id.lable_Server))
        assertEquals("Frankfurt", text(R.id.lable_Server_Subtitle))
    }

    @Test
    fun refreshShowsLoadingUntilNewTokenCame() {
        start()
        val old = MainActivity.token
        view(R.id.imageViewRefresh).performClick()
        val loading = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(loading.isShowing)
        waitFor("loading closed") { !loading.isShowing }
        // The token must have changed and must be one the panel issued.
        assertTrue(MainActivity.token != old && panel.issued(MainActivity.token))
    }

    /** Starts the main screen and waits for its start-up calls (token, server lists). */
    private fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Start-up counts as done once the current token is one the panel issued and link2 is in
        // the "ok" preferences.
        waitFor("start-up") { panel.issued(MainActivity.token) && okPrefs().contains("link2") }
    }

    /** Starts the app and enters [code] and [number] in the code sheet (picking [operator] first, if given) and applies. */
    private fun activate(code: String, number: String = "Alice", operator: Int? = null, panelUp: Boolean = true): Dialog {
        start()
        if (!panelUp) panel.close()
        view(R.id.btn_Register_With_Code).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The operator is chosen before the fields are filled, and Apply is pressed last.
        operator?.let { sheet.findViewById<RadioButton>(it)!!.performClick() }
        sheet.findViewById<EditText>(R.id.txt_Number)!!.setText(number)
        sheet.findViewById<EditText>(R.id.txt_Code)!!.setText(code)
        sheet.findViewById<Button>(R.id.btn_Apply)!!.performClick()
        return sheet
    }

    /** Activates a 30-day code, waits for the auto server, and opens the server list from the list button. */
    private fun openList(operator: Int? = null): ServerListActivity {
        panel.addCode("L30", 30)
        activate("L30", operator = operator)
        waitFor("auto server") { text(R.id.lable_Server) == "AutoSelect Server 1" }
        view(R.id.showServers).performClick()
        // The list is not started by Robolectric by itself. The intent the main screen asked for
        // is taken and checked to name ServerListActivity.
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(ServerListActivity::class.java.name, intent.component!!.className)
        // Building the list from that same intent passes it whatever extras the main screen put
        // in.
        return Robolectric.buildActivity(ServerListActivity::class.java, intent).setup().get()
    }

    /** The list's rows, each bound by the list's own adapter. */
    private fun rows(list: ServerListActivity): List<ItemAdapter.ViewHolder> {
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = recycler.adapter as ItemAdapter
        // Rows are created and bound directly rather than laid out, so every item is checked,
        // including ones a small screen would not show.
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(recycler, 0).also { adapter.bindViewHolder(it, i) }
        }
    }

    private fun app() = RuntimeEnvironment.getApplication()
    private fun port() = panel.url.substringAfter("127.0.0.1:").substringBefore("/")
    private fun okPrefs() = app().getSharedPreferences("ok", 0).all
    /**
     * Reads a value by key through the current main screen's brain and Chitau_d.
     */
    private fun stored(key: String) = main.get().brain.Chitau_d(main.get(), key)
    private fun view(id: Int): View = main.get().findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Null until some alert has been shown, which keeps the waitFor conditions polling rather than
     * failing.
     */
    private fun alert() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
