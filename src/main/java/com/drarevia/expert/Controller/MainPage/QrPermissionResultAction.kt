/*
 * Routes the permission outcome. If granted, it scans for a config through launchScan when
 * forConfig is true, or else starts ScannerActivity through the custom-config URL launcher. If
 * denied, it shows a toast.
 */
package com.drarevia.expert.Controller.MainPage

import android.content.Intent
import com.drarevia.expert.R
import com.drarevia.expert.Services.extension.toast
import com.drarevia.expert.View.ui.ScannerActivity

/**
 * Callback run once the permission request from MainActivity.importQRcode resolves.
 */
internal class QrPermissionResultAction(
    private val forConfig: Boolean,
    private val activity: MainActivity,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            if (forConfig) {
                activity.launchScan()
            } else {
                // The scan result here goes to the callback registered for
                // scanQRCodeForUrlToCustomConfig, not to launchScan's handler.
                activity.scanQRCodeForUrlToCustomConfig.launch(
                    Intent(activity, ScannerActivity::class.java)
                )
            }
        } else {
            activity.toast(R.string.toast_permission_denied)
        }
    }
}
