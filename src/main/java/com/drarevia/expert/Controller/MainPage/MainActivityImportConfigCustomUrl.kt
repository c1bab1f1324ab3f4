/*
 * Fetches the text at url on the calling thread and turns any exception into an empty string. It
 * then passes the result to activity.importCustomizeConfig on the main dispatcher.
 */
package com.drarevia.expert.Controller.MainPage

import com.drarevia.expert.Services.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.importConfigCustomUrl(url: String, activity: MainActivity) {
    val configText = try {
        Utils.getUrlContentWithCustomUserAgent(url)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
    launch(Dispatchers.Main) {
        activity.importCustomizeConfig(configText)
    }
}
