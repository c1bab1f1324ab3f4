/*
 * Sends the typed code and number through activity.brain.checkCode and handles the outcome in its
 * callback, which first dismisses the loading dialog. A non-empty exception text takes priority
 * and is shown as is. A 200 response stores values through coxranit and preferences, refreshes
 * servers and remaining time, shows a success message and closes the code sheet. Any other
 * response shows an error message, with the language variant chosen by MainActivity.isIR().
 */
package com.drarevia.expert.Controller.MainPage

import android.content.Context
import android.widget.EditText
import androidx.core.content.edit
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Code dialog action: validate the entered code/number, persist credentials on 200,
 * and otherwise show the error message provided by the brain.
 */
internal class CheckCodeAction(
    private val activity: MainActivity,
    private val txtCode: EditText,
    private val txtNumber: EditText,
    private val dialogCode: BottomSheetDialog,
) : () -> Unit {
    override fun invoke() {
        activity.brain.checkCode(txtCode.text.toString(),txtNumber.text.toString()){
            activity.dismissLoadingDialog()
            // exceptionErrorText is checked before responseCode, so any non-empty error text is
            // shown whatever the code is.
            if(activity.brain.exceptionErrorText.isNotEmpty()){
                activity.showDialogMessage(activity.brain.exceptionErrorText)
            }else{
                if(activity.brain.responseCode == 200){
                    // Three values go through coxranit under the keys d1, d2 and d5, while the
                    // number is stored separately in preferences.
                    activity.brain.coxranit(
                        activity,
                        activity.d1,
                        activity.fuver().toString()
                    )
                    activity.brain.coxranit(
                        activity,
                        activity.d2,
                        txtCode.text.toString()
                    )

                    // getPreferences returns a file private to this activity, so only MainActivity
                    // reads the number back under "name".
                    activity.getPreferences(Context.MODE_PRIVATE).edit {
                        putString(
                            "name",
                            txtNumber.text.toString()
                        )
                    }

                    activity.brain.coxranit(
                        activity,
                        activity.d5,
                        activity.brain.link
                    )
                    // The static MainActivity.link gets the same brain.link value that was just
                    // stored under d5.
                    MainActivity.link = activity.brain.link
                    // The auto-server link fetch starts only after getServers calls back, and its
                    // own callback does nothing.
                    activity.brain.getServers(activity) {
                        activity.brain.fechAutoServersLinks(activity) {

                        }
                    }
                    // CheckRemainTime runs right away rather than waiting for the server fetch to
                    // finish.
                    activity.CheckRemainTime()

                    if (!MainActivity.isIR()) {
                        activity.showDialogMessage(activity.brain.checkCodeMessageru)
                    } else {
                        activity.showDialogMessage(activity.brain.checkCodeMessage)
                    }

                    // The sheet closes only on success, so after an error the user can correct the
                    // input.
                    dialogCode.dismiss()

                }else{

                    if (!MainActivity.isIR()) {
                        activity.showDialogMessage(activity.brain.checkCodeErrorMessageru)
                    } else {
                        activity.showDialogMessage(activity.brain.checkCodeErrorMessagefa)
                    }
                }
            }
        }
    }
}
