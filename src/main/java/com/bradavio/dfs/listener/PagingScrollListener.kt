/*
 * Abstract base for RecyclerView scroll listeners, which subclasses extend with their own scroll
 * handling.
 */
package com.bradavio.dfs.listener

import androidx.recyclerview.widget.RecyclerView

abstract class PagingScrollListener : RecyclerView.OnScrollListener() {
    fun setItemThreshold(threshold : Int) {
        throw NullPointerException()
    }
}
