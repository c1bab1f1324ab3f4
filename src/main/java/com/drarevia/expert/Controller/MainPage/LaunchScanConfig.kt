package com.drarevia.expert.Controller.MainPage

import io.github.g00fy2.quickie.config.ScannerConfig

/**
 * Configures the QR scanner: haptic feedback, torch toggle and close button.
 */
internal object LaunchScanConfig : (ScannerConfig.Builder) -> Unit {
    /**
     * Applied as the builder block, so all three setters change the same builder.
     */
    override fun invoke(builder: ScannerConfig.Builder) {
        builder.setHapticSuccessFeedback(true)
        builder.setShowTorchToggle(true)
        builder.setShowCloseButton(true)
    }
}
