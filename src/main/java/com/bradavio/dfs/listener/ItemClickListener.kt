/*
 * Adapter listener, so it can be passed to GenericAdapter, that receives the clicked item.
 */
package com.bradavio.dfs.listener

import com.bradavio.dfs.adapter.AdapterListener

interface ItemClickListener<T> : AdapterListener {
    fun onClickListener(item: T)
}
