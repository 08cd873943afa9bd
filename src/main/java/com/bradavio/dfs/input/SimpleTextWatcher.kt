/*
 * Supplies empty before- and after-change callbacks, so subclasses only implement onTextChanged.
 */
package com.bradavio.dfs.input

import android.text.Editable
import android.text.TextWatcher

abstract class SimpleTextWatcher : TextWatcher {
  override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun afterTextChanged(editable: Editable?) {}
}
