/*
 * Shows a success or failure toast for the migration, and reloads the view model's server list
 * only when the migration succeeded.
 */
package com.drarevia.expert.Controller.MainPage

import com.drarevia.expert.R
import com.drarevia.expert.Services.extension.toast

fun showMigrationResult(activity: MainActivity, success: Boolean) {
    if (success) {
        activity.toast(activity.getString(R.string.migration_success))
        activity.mainViewModel.reloadServerList()
    } else {
        activity.toast(activity.getString(R.string.migration_fail))
    }
}
