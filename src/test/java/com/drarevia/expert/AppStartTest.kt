/*
 * Robolectric tests that launch MainActivity against a local PanelServer and check the first
 * screen, every binding class, back-key handling and the operator settings sheet. Each test starts
 * its own panel on a free port and points the app at it through the drarevia.panel.url system
 * property before any activity is built. Each test also empties the shared token, so the screen
 * has to ask the panel for one. start() sets the network operator code on the telephony shadow
 * before setup(), so the code is already in place while the activity is created and resumed.
 */
package com.drarevia.expert

import com.drarevia.expert.Services.waitFor
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import com.drarevia.expert.Controller.MainPage.MainActivity
import com.drarevia.expert.panel.PanelServer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import coil3.size.ExternalSyntheticApiModelOutline0
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen as a new user sees it, every view binding, the back key and the operator sheet. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var panel: PanelServer

    @Before
    fun startPanel() {
        // Port 0 lets the system pick a free port, and panel.url carries the port that was
        // actually bound.
        panel = PanelServer.start(0)
        System.setProperty("drarevia.panel.url", panel.url)
        // The token lives in MainActivity's companion and outlives one test in the same process.
        // Emptying it makes the screen fetch a new one, which tokensIssued counts.
        MainActivity.token = ""
    }

    @After
    fun stopPanel() = panel.close()

    private fun start(mcc: String = "25001"): MainActivity {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)
        // The default 25001 does not start with 432, so the plain start is the case without the
        // settings icon.
        shadowOf(telephony as TelephonyManager).setNetworkOperator(mcc)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun freshInstallShowsSelectServerNoDaysAndNotConnected() {
        val activity = start()
        val label = activity.findViewById<TextView>(R.id.lable_Server)
        assertEquals("Select a server", label.text.toString())
        val icon = activity.findViewById<ImageView>(R.id.image_Country)
        assertEquals(R.drawable.world, shadowOf(icon.drawable).createdFromResId)
        assertEquals(View.VISIBLE, icon.visibility)
        // Days come from the panel off the main thread. The check looks for the number with a
        // space on each side, so " 0 " matches but 10 or 30 do not.
        waitFor("days") { activity.findViewById<TextView>(R.id.timeleft).text.contains(" 0 ") }
        assertEquals("Not connected", activity.findViewById<TextView>(R.id.textView_Connect).text.toString())
        assertTrue("the panel gave a token", panel.tokensIssued() > 0)
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // Class names are built from layout names plus the Binding suffix in two packages. For
        // example, ActivityMain becomes com.drarevia.expert.databinding.ActivityMainBinding and
        // also com.alvatra.ang.databinding.ActivityMainBinding.
        val names = listOf(
            "ActivityBypassList", "ActivityLogcat", "ActivityMain", "ActivityMainCustomToolbar", "ActivityNone",
            "ActivityRoutingSettings", "ActivityServerCardViewDesign", "ActivityServerCustomConfig",
            "ActivityServerList", "ActivityServerShadowsocks", "ActivityServerSocks", "ActivityServerTrojan",
            "ActivityServerVless", "ActivityServerVmess", "ActivitySettings", "ActivitySheetCode",
            "ActivitySheetContactus", "ActivitySheetMessage", "ActivitySplashView",
        ).map { "com.drarevia.expert.databinding.${it}Binding" } + listOf(
            "ActivityMain", "ActivityServerCardViewDesign", "ActivityServerList", "ActivitySheetCode",
        ).map { "com.alvatra.ang.databinding.${it}Binding" }
        for (name in names) {
            // A missing class or method throws out of forName or getMethod, and a layout that
            // cannot inflate throws out of invoke. Either way the test fails.
            val inflate = Class.forName(name).getMethod("inflate", LayoutInflater::class.java)
            val binding = inflate.invoke(null, inflater) as ViewBinding
            // Inflating without a parent leaves the root detached with no parent, so this passes
            // for any binding that inflated at all.
            assertTrue(name, binding.root.isAttachedToWindow || binding.root.parent == null)
        }
    }

    @Test
    fun apiWrappersCallThrough() {
        val options = BitmapFactory.Options()
        // Each wrapper is checked by reading the value back from a real framework object: the
        // bitmap options, the exception's file, and the field's autofill flag.
        ExternalSyntheticApiModelOutline0.setOutConfig(options, Bitmap.Config.RGB_565)
        assertEquals(Bitmap.Config.RGB_565, options.outConfig)
        assertEquals("geoip.dat", ExternalSyntheticApiModelOutline0.fileSystemException("geoip.dat").file)
        val field = TextInputLayout(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        ExternalSyntheticApiModelOutline0.setImportantForAutofill(field, View.IMPORTANT_FOR_AUTOFILL_NO)
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_NO, field.importantForAutofill)
    }

    @Test
    fun backKeySendsAppToBackgroundAndBackClosesOpenDrawer() {
        val activity = start()
        // A true return with the activity still alive shows that the back key is consumed without
        // finishing the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(activity.isFinishing)
        // The drawer is taken as the parent of main_content, so the cast only works while
        // main_content is a direct child of the DrawerLayout.
        val drawer = activity.findViewById<View>(R.id.main_content).parent as DrawerLayout
        drawer.openDrawer(GravityCompat.START, false)
        // Down and up are both sent so that the back key arrives as a whole press through the
        // normal dispatch path.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // The drawer slides shut as frames are drawn.
        val canvas = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))
        // Sixty steps of 16 ms give about 960 ms of looper time, each with a draw, before the
        // closed state is checked.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            activity.window.decorView.draw(canvas)
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun operatorSheetStoresChoiceOnlyAtMcc432() {
        assertEquals(View.GONE, start().findViewById<View>(R.id.imageViewSetting).visibility)

        // 43211 begins with 432, the one case where the settings icon is shown.
        val activity = start("43211")
        val settings = activity.findViewById<View>(R.id.imageViewSetting)
        assertEquals(View.VISIBLE, settings.visibility)
        settings.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        // Choosing this option must close the sheet and store the choice at once, with no separate
        // confirm step.
        sheet.findViewById<RadioButton>(R.id.radioButton_IranCell)!!.performClick()
        assertFalse(sheet.isShowing)
        // The key is read exactly as the app spells it, from the "ok" preferences. "0" is the
        // value stored for this option, and the empty default makes a missing write fail the
        // check.
        val stored = activity.getSharedPreferences("ok", Context.MODE_PRIVATE).getString("defualtServerType", "")
        assertEquals("0", stored)
    }
}
