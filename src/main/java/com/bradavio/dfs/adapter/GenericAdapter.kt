/*
 * Base RecyclerView adapter that keeps its own item list and one optional listener. When a row is
 * bound, it passes that position's item and the listener to the view holder's onBind. Subclasses
 * create the view holders and can build rows from a layout id with inflate.
 */
package com.bradavio.dfs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class GenericAdapter<T, L : AdapterListener, VH: GenericViewHolder<T, L>>(val context: Context):RecyclerView.Adapter<VH>() {

    internal var items: MutableList<T>? = mutableListOf()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var listener: L? = null

    init {
        // Print helper that is created here but never invoked
        val printer = { s: String, a: String ->
            print(s)
            print(a)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Each position is its own view type, so onCreateViewHolder receives the position as viewType
     * and a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Null throws IllegalArgumentException; otherwise the existing list is cleared and refilled in
     * place, then every row is redrawn.
     */
    fun setItems(items: List<T>?) {
        if (items == null) {
            throw IllegalArgumentException("Cannot set `null` item to the Recycler adapter")
        }

        this.items!!.clear()
        this.items!!.addAll(items)
        notifyDataSetChanged()
    }

    fun setListener(listener: L) {
        this.listener = listener
    }

    @JvmOverloads
    protected fun inflate(layoutId: Int, parent: ViewGroup?, attachToRoot: Boolean = false): View {
        return layoutInflater.inflate(layoutId, parent, attachToRoot)
    }

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        // The listener is null until setListener is called, which is why onBind takes a nullable
        // listener.
        viewHolder.onBind(items!!.get(position), listener)
    }
}
