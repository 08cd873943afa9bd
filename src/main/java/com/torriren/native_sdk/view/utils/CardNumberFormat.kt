/*
 * Spaces a card number into groups as the user types. afterTextChanged compares the new text with
 * previousValue to detect growth. It uses a 4-6-5 layout when the number starts with 34 or 37 and
 * 4-4-4-4 otherwise, and rewrites the field through addSpace. Every path then moves the cursor to
 * the end and stores the shown text as previousValue for the next comparison.
 */
package com.torriren.native_sdk.view.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CardNumberFormat(
    private val view: EditText
) : TextWatcher {
    private var previousValue: String = ""
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        val inputNumber = s.toString()
        // Deletions and same-length edits skip formatting and only refresh the cursor and
        // previousValue below.
        if (previousValue.length < inputNumber.length) {
            if (previousValue.length > 2) {
                // Numbers starting with 34 or 37 are grouped 4-6-5, all others 4-4-4-4
                if (previousValue.substring(0, 2) == "34" || previousValue.substring(
                        0,
                        2
                    ) == "37"
                ) {
                    // Length 5 is four digits plus a new one, so the space goes at index 4: 34123
                    // becomes 3412 3. Length 12 is 4+1+6+1, which puts the space at index 11.
                    if (inputNumber.length == 5) {
                        view.setText(addSpace(inputNumber, 4))
                    } else {
                        if (inputNumber.length == 12) {
                            view.setText(addSpace(inputNumber, 11))
                        }
                    }
                } else {
                    if (inputNumber.length == 5) {
                        view.setText(addSpace(inputNumber, 4))
                        view.setSelection(view.text.toString().length)
                        previousValue = view.text.toString()
                        return
                    }
                    // Past the first space, length 10 is 4+1+4+1, so the space goes at index 9;
                    // length 15 puts it at index 14.
                    if (inputNumber.length == 10) {
                        view.setText(addSpace(inputNumber, 9))
                        view.setSelection(view.text.toString().length)
                        previousValue = view.text.toString()
                        return
                    }
                    if (inputNumber.length == 15) {
                        view.setText(addSpace(inputNumber, 14))
                    }
                }
            }
        }
        view.setSelection(view.text.toString().length)
        previousValue = view.text.toString()
    }


    /**
     * Copies inputNumber with a space before the character at position; a position at or past the
     * end adds no space.
     */
    private fun addSpace(inputNumber: String, position: Int): String {
        var result = ""
        for (k in inputNumber.toCharArray().indices) {
            if (position == k) {
                result += " "
            }
            result += inputNumber.toCharArray()[k]
        }
        return result
    }

    private fun removeSpace(inputNumber: String, position: Int): String {
        var result = ""
        for (k in 0 until position) {
            result += inputNumber.toCharArray()[k]
        }
        return result
    }
}
