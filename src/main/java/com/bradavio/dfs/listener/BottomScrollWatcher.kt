/*
 * Watches a RecyclerView and calls ScrollEndListener when a user scroll toward the bottom stops
 * with the last item in view. A fling listener and a scroll listener share two flags: a drag sets
 * isUserScrolling, and a positive vertical fling sets isScrollingToBottom. The bottom is checked
 * only on idle, and only while both flags are set.
 */
package com.bradavio.dfs.listener

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BottomScrollWatcher(val recyclerView: RecyclerView, val bottomEndScrollListener: ScrollEndListener) {
    var isUserScrolling = false
    var isScrollingToBottom = false

    init {
        recyclerView.setOnFlingListener(object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                Log.d("Nf", "Velocity x,y $velocityX, $velocityY")
                if (velocityY > 0) {
                    /**
                     * bottom side was flung
                     */
                    isScrollingToBottom = true
                }
                // Returning false lets RecyclerView carry out its normal fling.
                return false
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rcView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rcView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /**
                     * scrolling of recyclerview has stopped
                     */
                    if (isUserScrolling && isScrollingToBottom) {
                        // The cast needs a LinearLayoutManager; any other layout manager throws
                        // ClassCastException.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.childCount
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val totalItemCount = layoutManager.itemCount
                        // For example, a first visible position of 15 plus 5 visible children
                        // equals 20 items, so the last item is on screen.
                        if (firstVisibleItemPosition + visibleItemCount == totalItemCount) {
                            bottomEndScrollListener.onScrollToBottomEnd()
                            // The flags are reset only on a hit, so a stop short of the bottom
                            // leaves them set for the next idle.
                            isUserScrolling = false
                            isScrollingToBottom = false
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true
                }
            }
        })
    }
}
