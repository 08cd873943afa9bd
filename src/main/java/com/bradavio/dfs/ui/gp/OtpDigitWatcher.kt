/*
 * Keeps the four digit boxes in step with the hidden OTP field. On each text change it copies
 * every character into its box, blanks the boxes beyond the input, moves the highlight to the
 * first blank box and enables submit only for a valid GP OTP.
 */
package com.bradavio.dfs.ui.gp

import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class OtpDigitWatcher(private val views: Array<TextView>,private val activity: GpOtpVerificationActivity): TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * For example, "12" fills boxes 0 and 1, blanks boxes 2 and 3 and highlights box 2. The loop
     * assumes at most four characters, one per box.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val value = s.toString()

        val size = value.length
        if (size > 0) {
            for (i in 0 until size) {
                views[i].text = "" + value[i]
                (views[i].background as AnimationDrawable).stop()
                activity.stopDigitAnimation(views[i])
            }
        }

        if (value.length < 4) {
            for (i in value.length until 4) {
                views[i].text = ""
            }
        }

        activity.highlightFirstEmptyDigit(views)
        // Formatting is stripped before validation, so the raw field text is not checked as it
        // stands.
        activity.findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = InputValidator.isValidGpOtp(FormatUtils.clearFormatting(value))
    }
}
