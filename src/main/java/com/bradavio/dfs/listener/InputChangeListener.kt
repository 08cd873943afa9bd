package com.bradavio.dfs.listener

import android.view.View
import com.bradavio.dfs.model.KeyboardInput

/**
 * Implementers get both the source view and the input, so one listener can serve several views.
 */
interface InputChangeListener {
    /**
     * view is the view that initiated this callback
     * input is the typed keyboard input
     */
    fun onInputChange(view: View, input: KeyboardInput)
}
