/*
 * Mirrors the hidden EditText's text into six digit boxes on each change and clears any box past
 * the text's length. It then asks the activity to animate the first empty box and enables Verify
 * only when the unformatted text passes isValidOtp.
 */
package com.bradavio.dfs.ui.blink

import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.view.ClickControlButton

class OtpDigitTextWatcher(
        private val digits: Array<TextView>,
        private val activity: BlinkOtpVerificationActivity
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        val text = charSequence.toString()
        if (text.isNotEmpty()) {
            // Box i gets the i-th character, and its cursor animation is stopped and reset.
            text.forEachIndexed { index, char ->
                digits[index].text = "$char"
                val digitAnimation = digits[index].background as AnimationDrawable
                digitAnimation.stop()
                activity.stopDigitAnimation(digits[index])
            }
        }

        // For example, text "123" blanks boxes 3 to 5, so deletions clear the boxes they emptied.
        if (text.length < 6) {
            for (i in text.length until 6) digits[i].text = ""
        }

        // Update digit animation
        activity.updateDigitAnimations(digits)

        // Set button active or not
        activity.findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = InputValidator.isValidOtp(FormatUtils.clearFormatting(text))
    }

    override fun afterTextChanged(editable: Editable?) {}
}
