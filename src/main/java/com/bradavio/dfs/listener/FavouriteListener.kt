/*
 * Callback that receives an id and the AppCompatImageView tied to the favourite click.
 */
package com.bradavio.dfs.listener

import androidx.appcompat.widget.AppCompatImageView

interface FavouriteListener {
    fun onFavouriteClicked(id: String, view: AppCompatImageView)
}
