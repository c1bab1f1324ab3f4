package com.drarevia.expert.Controller.MainPage

/**
 * Server-reload action used in MainActivity.onCreate: reloads servers and resets
 * selection state.
 */
internal class ReloadServersAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Same steps as LoadServersAction: both flags become true once getServers calls back.
        activity.brain.getServers(activity) {
            activity.dismissLoadingDialogWithCancel()
            activity.autoSelect = true
            activity.serverSelected = true
            activity.CheckRemainTime()
        }
    }
}
