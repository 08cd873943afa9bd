package com.bradavio.dfs.ui

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.bradavio.dfs.listener.InputChangeListener
import com.bradavio.dfs.model.KeyboardInput
import com.bradavio.dfs.model.SecureKeyboardKey
import com.bradavio.dfs.model2.SecurityMode
import com.bradavio.dfs.view.PinDisplayView
import com.bradavio.secure.keyboard.SecureKeyboard
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher
import javax.inject.Inject

/**
 * Base of the screens that take a PIN or other input through the secure keyboard. A field is
 * registered with its length, its security mode and the view that must stay in sight while it is
 * edited; a PIN field may mirror its length in a PinDisplayView.
 */
open class BaseActivity : DfsAppCompatActivity(), View.OnClickListener {

    @Inject
    lateinit var secureKeyboard: SecureKeyboard

    @Inject
    lateinit var keyboardCipher: KeyboardCipher

    @Inject
    lateinit var secureKeyboardKey: SecureKeyboardKey

    private val registeredViews = mutableMapOf<EditText, TextWatcher>()
    private var inputChangeListener: InputChangeListener? = null

    val isSecureKeyboardVisible: Boolean
        get() = secureKeyboard.isShowing

    fun registerKeyboard(editTextView: EditText, displayView: PinDisplayView?, applicableInputLength: Int,
                         securityMode: SecurityMode, nextFocusView: View) {
        deregisterKeyboard(editTextView)
        // The length bounds the secure keypad's input. A system-keyboard field gets no filter: its
        // text is formatted (a number's hyphen, an amount's commas), so it is longer than its digits.
        if (securityMode == SecurityMode.SECURE) {
            secureKeyboard.register(editTextView, applicableInputLength)
            editTextView.setOnClickListener(this)
        }
        displayView?.pinLength = applicableInputLength
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                displayView?.filledCount = length
                inputChangeListener?.onInputChange(editTextView, KeyboardInput(length))
            }
        }
        editTextView.addTextChangedListener(watcher)
        registeredViews[editTextView] = watcher
        editTextView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (securityMode == SecurityMode.SECURE) {
                    secureKeyboard.show(editTextView)
                    onSecureKeyboardShown()
                } else {
                    onSystemKeyboardShown()
                }
                view.post { nextFocusView.requestRectangleOnScreen(Rect(0, 0, nextFocusView.width, nextFocusView.height)) }
            }
        }
    }

    @JvmName("registerKeyboardOf")
    fun EditText.registerKeyboard(pinDisplayView: PinDisplayView?, maxLength: Int, securityMode: SecurityMode,
                                  visibleView: View) = registerKeyboard(this, pinDisplayView, maxLength, securityMode, visibleView)

    fun registerKeyboardInputListener(listener: InputChangeListener) {
        inputChangeListener = listener
    }

    fun deregisterKeyboard(inputView: EditText) {
        registeredViews.remove(inputView)?.let { inputView.removeTextChangedListener(it) }
        secureKeyboard.unregister(inputView)
        inputView.onFocusChangeListener = null
    }

    fun getPlainInput(inputView: EditText): String = secureKeyboard.getInput(inputView)

    @JvmName("getPlainInputOf")
    fun EditText.getPlainInput(): String = getPlainInput(this)

    fun clearInput(inputView: View) {
        if (inputView is EditText) secureKeyboard.clear(inputView)
    }

    fun hideSecureKeyboard() {
        if (secureKeyboard.isShowing) {
            secureKeyboard.hide()
            onSecureKeyboardHidden()
        }
    }

    open fun onSecureKeyboardShown() {}

    open fun onSystemKeyboardShown() {}

    open fun onSecureKeyboardHidden() {}

    open fun onSystemKeyboardHidden() {}

    /** A tap on a secure field opens the secure keyboard for it. */
    override fun onClick(view: View) {
        if (view is EditText && secureKeyboard.isRegistered(view)) {
            secureKeyboard.show(view)
            onSecureKeyboardShown()
        }
    }

    override fun onBackPressed() {
        if (isSecureKeyboardVisible) {
            hideSecureKeyboard()
        } else {
            super.onBackPressed()
        }
    }
}
