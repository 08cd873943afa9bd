/*
 * Watches a PIN field and its confirmation field and drives a match indicator. Once both fields
 * hold four characters and their plain values agree, the indicator's background fades in and the
 * confirmation layout's error is cleared; otherwise the fade is undone. The watcher attaches
 * itself to both fields when it is built, so callers need not register it. isIndicatorViewVisible
 * keeps the fade from restarting on every later edit.
 */
package com.bradavio.dfs.input

import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.ui.BaseActivity
import com.bradavio.nagad.dh.R

class PinMatchTextWatcher(private val secureKeyboardActivity: BaseActivity,
                          private val pinInputView: EditText, private val confirmPinInputView: EditText,
                          pinMatchIndicatorViewHolder: View,
                          private val pinMismatchMsg: String) : TextWatcher {
  private var hostLayout: TextInputLayout? = confirmPinInputView.findHostTextInputLayout()

  /**
   * Construction throws a ClassCastException unless the holder is a ViewGroup whose indicator
   * child has a TransitionDrawable background.
   */
  private var indicatorDrawable =
    (pinMatchIndicatorViewHolder as ViewGroup).findViewById<View>(R.id.retyped_pin_match_indicator_view).background as TransitionDrawable

  var isIndicatorViewVisible: Boolean = false
    private set

  init {
    pinInputView.addTextChangedListener(this)
    confirmPinInputView.addTextChangedListener(this)
  }

  override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(editable: Editable?) {
    if (pinInputView.text.length == confirmPinInputView.text.length && pinInputView.text.length == 4) {
      // Compares what the activity's getPlainInput returns, not the raw field text.
      if (secureKeyboardActivity.getPlainInput(pinInputView) == secureKeyboardActivity.getPlainInput(confirmPinInputView)) {
        showIndicator()
      } else {
        hostLayout?.error = pinMismatchMsg
        resetIndicator()
      }
    } else {
      resetIndicator()
    }
  }

  private fun resetIndicator() {
    isIndicatorViewVisible = false
    indicatorDrawable.resetTransition()
  }

  private fun showIndicator() {
    if (!isIndicatorViewVisible) {
      isIndicatorViewVisible = true
      indicatorDrawable.startTransition(500 /*ms*/)
    }

    hostLayout?.error = ""
  }
}
