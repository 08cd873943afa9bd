/*
 * Adapter listener, so it can be passed to GenericAdapter, that receives the clicked card item.
 */
package com.bradavio.dfs.listener

import com.bradavio.dfs.adapter.AdapterListener

interface GenericCardListener<T> : AdapterListener {
    fun onCardClick(card: T)
}
