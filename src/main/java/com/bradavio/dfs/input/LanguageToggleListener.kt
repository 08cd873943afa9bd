/*
 * Receives a click on a language toggle button through one method.
 */
package com.bradavio.dfs.input

interface LanguageToggleListener {
  fun onLanguageToggleButtonClick()
}
