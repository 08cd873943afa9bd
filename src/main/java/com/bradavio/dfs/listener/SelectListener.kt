/*
 * Callback that receives the selected value as a non-null string.
 */
package com.bradavio.dfs.listener

interface SelectListener {
    fun onSelect(selected: String)
}
