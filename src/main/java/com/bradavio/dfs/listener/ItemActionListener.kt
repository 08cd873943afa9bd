/*
 * Two callbacks: one receives a SavedProductInfo, and the delete callback receives only an id.
 */
package com.bradavio.dfs.listener

import com.bradavio.dfs.sdk.model.SavedProductInfo

interface ItemActionListener {
    fun onClick(product: SavedProductInfo)
    fun onDeleteClick(id: String)
}
