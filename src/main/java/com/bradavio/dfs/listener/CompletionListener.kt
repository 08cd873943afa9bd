/*
 * A single callback with no arguments, signalling that something has completed.
 */
package com.bradavio.dfs.listener

interface CompletionListener {
    fun onCompleted()
}
