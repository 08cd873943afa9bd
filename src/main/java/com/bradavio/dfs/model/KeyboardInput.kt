package com.bradavio.dfs.model

/**
 * What a keyboard-registered field holds after an edit.
 */
data class KeyboardInput(val plainInputLength: Int)
