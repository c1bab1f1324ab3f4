package com.drarevia.expert.Controller.MainPage

import android.content.SharedPreferences
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * Click listener for a bottom sheet with radio choices: delegates to confirmSheetSelection.
 */
class SheetConfirmClickListener(
    private val radioButton: RadioButton,
    private val otherRadioButton: RadioButton,
    private val radioGroup: RadioGroup,
    private val dialog: BottomSheetDialog,
    private val preferences: SharedPreferences,
    private val selected: Ref.BooleanRef,
) : View.OnClickListener {

    /**
     * selected is a Ref.BooleanRef, so a write to it inside confirmSheetSelection is seen by
     * whoever built this listener; the clicked view is passed last.
     */
    override fun onClick(button: View) {
        confirmSheetSelection(
            radioButton, otherRadioButton, radioGroup,
            dialog, preferences, selected, button
        )
    }
}

/**
 * The operator radio listeners' step: clears the red highlight, stores the checked operator's tag
 * ("0" IranCell, "1" Hamrah) under "defualtServerType" and marks the choice as made.
 */
fun confirmSheetSelection(
    radioButton: RadioButton,
    otherRadioButton: RadioButton,
    radioGroup: RadioGroup,
    dialog: BottomSheetDialog,
    preferences: SharedPreferences,
    selected: Ref.BooleanRef,
    button: View,
) {
    radioButton.setTextColor(Color.WHITE)
    otherRadioButton.setTextColor(Color.WHITE)
    val selectedId = radioGroup.checkedRadioButtonId
    if (selectedId != -1) {
        val selectedTag = dialog.findViewById<RadioButton>(selectedId)!!.tag
        Log.d(MainActivity.TAGG, "${button.id} $selectedTag")
        preferences.edit().putString("defualtServerType", selectedTag.toString()).apply()
        selected.element = true
    }
}
