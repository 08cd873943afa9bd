/*
 * Base view holder whose subclasses fill one row from an item and a possibly null listener.
 */
package com.bradavio.dfs.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class GenericViewHolder<T, L : AdapterListener> (itemView: View): RecyclerView.ViewHolder(itemView){

        abstract fun onBind(item: T, listener : L?)
}
