package com.drarevia.expert.View.ui

import android.content.Intent
import android.os.Bundle
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanQRCode

/**
 * Scans one QR code with the quickie scanner and returns its text as the SCAN_RESULT extra, or
 * cancels when nothing was scanned.
 */
class ScannerActivity : BaseActivity() {
    private val scanQrCode = registerForActivityResult(ScanQRCode()) { result ->
        if (result is QRResult.QRSuccess) {
            setResult(RESULT_OK, Intent().putExtra("SCAN_RESULT", result.content.rawValue))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            scanQrCode.launch(null)
        }
    }
}
