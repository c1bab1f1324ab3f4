package com.drarevia.expert.Controller.MainPage

/**
 * Automatic-link fetch action used in MainActivity.onCreate.
 */
internal class FetchAutoServersLinksAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The callback is empty, so nothing waits on or reacts to this fetch.
        activity.brain.fechAutoServersLinks(activity) {
            // No additional action needed after fetching auto links
        }
    }
}
