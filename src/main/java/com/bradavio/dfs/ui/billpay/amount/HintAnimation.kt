/*
 * Extension helpers that turn off a TextInputLayout's hint animation and its edit text's cursor,
 * and turn them back on with the cursor moved to the end of the text.
 */
package com.bradavio.dfs.ui.billpay.amount

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.disableHintAnimation() {
  isHintAnimationEnabled = false
  editText?.also {
    it.isCursorVisible = false
  }
}

fun TextInputLayout.enableHintAnimation() {
  // enable animation
  also {
    it.isHintAnimationEnabled = true
    it.editText?.also {
      it.setSelection(
        editText?.text?.length?: 0
      )
    }
    it.editText?.also {
      it.isCursorVisible = true
    }
  }
}
