package com.drarevia.expert.Services

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * A spinner shown while the code is checked; it cannot be cancelled by the user.
 */
class LoadingDialog(context: Context, theme: Int) : Dialog(context, theme) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
