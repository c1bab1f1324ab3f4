/*
 * Tests the QR scan path of the activation code sheet and of ScannerActivity. Robolectric runs no
 * camera, so each test takes the scanner request the app started and feeds back an answer with
 * receiveResult, putting the code under the quickie-value extra. scanFromCodeSheet opens the code
 * sheet, types a number and taps scan; the sheet closes at once. What follows then depends on the
 * camera permission and on the answer.
 */
package com.drarevia.expert

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.drarevia.expert.Controller.MainPage.MainActivity
import com.drarevia.expert.View.ui.ScannerActivity
import com.drarevia.expert.panel.PanelServer
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.github.g00fy2.quickie.QRScannerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Scanning the activation code: the camera is a device, so the host hands back the scanner's answer. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    private lateinit var panel: PanelServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        panel = PanelServer.start(0)
        System.setProperty("drarevia.panel.url", panel.url)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stopPanel() = panel.close()

    private fun scanFromCodeSheet(cameraGranted: Boolean): BottomSheetDialog {
        // Without this grant no scanner is started and only a toast appears.
        if (cameraGranted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.findViewById<android.view.View>(R.id.btn_Register_With_Code).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<EditText>(R.id.txt_Number)!!.setText("0912")
        sheet.findViewById<android.view.View>(R.id.imageButton_Scan)!!.performClick()
        // The sheet is dismissed before scanning. A successful scan shows a new sheet instead of
        // reopening this one.
        assertFalse(sheet.isShowing)
        return sheet
    }

    private fun scannerAnswers(resultCode: Int, data: Intent?) {
        val started = shadowOf(activity).nextStartedActivityForResult
        // Checks that the pending request targets the quickie scanner before answering it, so the
        // answer cannot reach some other request.
        assertEquals(QRScannerActivity::class.java.name, started.intent.component!!.className)
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
    }

    @Test
    fun scannedCodeReopensSheetWithCodeAndTypedNumber() {
        val first = scanFromCodeSheet(cameraGranted = true)
        // The typed number 0912 must carry across the scan and reach the new sheet together with
        // the scanned code.
        scannerAnswers(Activity.RESULT_OK, Intent().putExtra("quickie-value", "SCANNED-42"))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet !== first && sheet.isShowing)
        assertEquals("SCANNED-42", sheet.findViewById<EditText>(R.id.txt_Code)!!.text.toString())
        assertEquals("0912", sheet.findViewById<EditText>(R.id.txt_Number)!!.text.toString())
    }

    @Test
    fun cancelledScanReopensNothing() {
        val first = scanFromCodeSheet(cameraGranted = true)
        scannerAnswers(Activity.RESULT_CANCELED, null)
        // No new dialog was made: the latest is still the first sheet, now closed.
        assertSame(first, ShadowDialog.getLatestDialog())
        assertFalse(first.isShowing)
    }

    @Test
    fun cameraDeniedShowsPermissionToast() {
        scanFromCodeSheet(cameraGranted = false)
        // Denial is reported with the app's permission toast, and no scanner request is left
        // pending.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(activity.getString(R.string.toast_permission_denied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scannerActivityReturnsScannedTextAsScanResult() {
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java).setup().get()
        val started = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(QRScannerActivity::class.java.name, started.intent.component!!.className)
        // ScannerActivity started the scanner from onCreate. Its answer must be copied into
        // SCAN_RESULT, and the activity must finish.
        shadowOf(scanner).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("quickie-value", "vless://x"))
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("vless://x", shadowOf(scanner).resultIntent.getStringExtra("SCAN_RESULT"))
    }
}
