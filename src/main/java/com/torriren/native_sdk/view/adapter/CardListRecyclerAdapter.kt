/*
 * Shows saved cards in a RecyclerView, one row per DataItem with its masked number, a scheme logo
 * and delete controls. Taps on a row, its delete icon or its delete word go to one ClickListener.
 * The listener gets the row position, a "main" or "delete" type and the whole list, so the caller
 * decides what to do.
 */
package com.torriren.native_sdk.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torriren.native_sdk.R
import com.torriren.native_sdk.model.card_list.DataItem
import com.torriren.native_sdk.view.utils.SharedPrefHeaderSingleton
import java.util.Locale

class CardListRecyclerAdapter(mContext: Context,private val mTaskInfo: List<DataItem>) : RecyclerView.Adapter<CardListRecyclerAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var clickListener: ClickListener? = null

    /**
     * Returns the position itself, so each row gets its own view type and a holder is only reused
     * for the row at the same position.
     */
    override fun getItemViewType(viewType: Int): Int {
        return viewType
    }

    interface ClickListener {
        fun itemClicked(view: View, Obj: Int, type: String, mTaskInfo: List<DataItem>)
    }

    override fun getItemCount(): Int {
        return mTaskInfo.size
    }

    /**
     * Must be called before any row is tapped. The click handlers dereference the listener with !!
     * and throw if it is still null.
     */
    fun setClickListener(itemClickListener: ClickListener) {
        this.clickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val mView = LayoutInflater.from(inflater.context).inflate(R.layout.nagad_sdk_custom_saved_card_list, parent, false)
        return ViewHolder(mView)
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets values.
     */
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        val mRootView: ConstraintLayout = view.findViewById(R.id.mRootView)
        val mDelete: ImageView = view.findViewById(R.id.imageView6)
        val mCardNumber: TextView = view.findViewById(R.id.textView4)
        val mScheme: ImageView = view.findViewById(R.id.imageView5)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val task = mTaskInfo[position]

        holder.mCardNumber.text = task.maskedCardNo

        // Matching ignores case. A null scheme or any other value leaves the logo unchanged, e.g.
        // "AMEX" sets nothing.
        when(task.scheme?.toLowerCase()){
            "visa" -> holder.mScheme.setImageResource(R.drawable.ic_visa)
            "visa_debit" -> holder.mScheme.setImageResource(R.drawable.ic_visa)
            "mastercard" -> holder.mScheme.setImageResource(R.drawable.ic_mastercard_logo)
        }

        holder.mRootView.setOnClickListener {
            // The bound position is passed with the full list so the listener can look up the
            // tapped item itself.
            clickListener!!.itemClicked(holder.mRootView, position, "main", mTaskInfo)
        }
        holder.mDelete.setOnClickListener {
            clickListener!!.itemClicked(holder.mDelete, position, "delete", mTaskInfo)
        }
        // The word beside the delete button, in the screen's language (stored under "lang"), deletes too.
        val deleteWord = holder.itemView.findViewById<TextView>(R.id.sdkDeleteText)
        // Falls back to "en" when nothing is stored under "lang".
        val language = SharedPrefHeaderSingleton.getInstance().getData("lang", "en").toString()
        // A copy of the current configuration is changed, so the context's own locale stays as it
        // is. The new context serves only this one string lookup, which falls back to the default
        // strings when that language has none.
        val config = Configuration(inflater.context.resources.configuration).apply { setLocale(Locale(language)) }
        deleteWord.text = inflater.context.createConfigurationContext(config).getString(R.string.delete_text)
        // Forwards to the icon's listener, so the caller receives the delete ImageView and type
        // "delete", the same as tapping the icon.
        deleteWord.setOnClickListener { holder.mDelete.performClick() }
    }
}
