package com.drarevia.expert.Controller.MainPage

/**
 * Server-load action used in MainActivity.onCreate: loads servers, then marks
 * auto-selection and checks the remaining time.
 */
internal class LoadServersAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The flags and CheckRemainTime are set only inside the getServers callback, never before
        // it runs.
        activity.brain.getServers(activity) {
            activity.dismissLoadingDialogWithCancel()
            activity.autoSelect = true
            activity.serverSelected = true
            activity.CheckRemainTime()
        }
    }
}
