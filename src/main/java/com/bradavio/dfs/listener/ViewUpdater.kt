/*
 * Callback asking a view to update itself for a given item count.
 */
package com.bradavio.dfs.listener

interface ViewUpdater {
    fun updateView(itemCount:Int)
}
