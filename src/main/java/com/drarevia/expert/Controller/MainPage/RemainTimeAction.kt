package com.drarevia.expert.Controller.MainPage

import android.view.View

/**
 * Remaining-time action run from MainActivity.CheckRemainTime: on a 200 response
 * stores the auto-select link, then updates the UI and refreshes the activity.
 */
internal class RemainTimeAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Any other response code does nothing: no link is stored and the progress bar stays
        // visible.
        if (activity.brain.responseCode == 200) {
            activity.brain.coxranit(
                activity,
                activity.d5,
                activity.brain.autoSelectLink
            )
            // View changes are posted to the main thread, since invoke may run on another thread.
            activity.runOnUiThread {
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.imageCountry.visibility = View.VISIBLE
                activity.onResume()
            }
        }
    }
}
