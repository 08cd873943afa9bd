/*
 * Callback that BottomScrollWatcher calls when a user scroll stops at the end of the list.
 */
package com.bradavio.dfs.listener

interface ScrollEndListener {
    fun onScrollToBottomEnd()
}
