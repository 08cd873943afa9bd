/*
 * Binds a list of phone numbers to rows that each show the number and a single action icon, whose
 * image and tag depend on the agent type. For contacts the icon is a favourite toggle, marked
 * active when the number with its formatting cleared appears in contactNumbers. Merchants and
 * uddoktas get a delete icon instead. Each click hands the stored number and the icon view to the
 * FavouriteListener, which can read the ACTIVE, INACTIVE or DELETE tag on the view to decide what
 * to do.
 */
package com.bradavio.dfs.ui.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.listener.FavouriteListener
import com.bradavio.dfs.model2.AgentType
import com.bradavio.dfs.model2.ItemStatus
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.nagad.dh.R

/**
 * recipientNumber drives the row count and order. contactNumbers is read only for CONTACT rows and
 * is compared against numbers with formatting cleared, so it must hold unformatted numbers to
 * match.
 */
class ContactListAdapter(
    private val context: Context,
    private val recipientNumber: List<String>,
    private val contactNumbers: List<String>?,
    private val peopleType: AgentType,
    val onFavoriteClicked: FavouriteListener
) : RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>() {



    override fun getItemCount(): Int {
        return recipientNumber.size
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contactInfo: String = recipientNumber[position]
        // Formatting is cleared first so the display formatter always starts from the bare number,
        // whatever form the list holds it in.
        holder.contactNumberTv.text = FormatUtils.getFormattedMobileNumber(FormatUtils.clearFormatting(contactInfo))

        when (peopleType) {
            AgentType.CONTACT -> {
                // A null contactNumbers list makes every contact row inactive through the elvis
                // branch rather than failing.
                contactNumbers?.let {
                    if (contactNumbers.contains(FormatUtils.clearFormatting(contactInfo))) {
                        makeActiveState(holder.favouriteIndicatorIv)

                    } else {
                        makeInactiveState(holder.favouriteIndicatorIv)
                    }
                } ?: makeInactiveState(holder.favouriteIndicatorIv)
            }

            AgentType.MERCHANT ->{
                holder.favouriteIndicatorIv.setImageResource(R.drawable.ic_delete)
                holder.favouriteIndicatorIv.tag = ItemStatus.DELETE.name
            }

            AgentType.UDDOKTA -> {
                holder.favouriteIndicatorIv.setImageResource(R.drawable.ic_delete)
                holder.favouriteIndicatorIv.tag = ItemStatus.DELETE.name

            }

            else -> {}
        }

        // The listener gets the number as stored, not the cleared form used for the favourite
        // lookup. The listener is set again on every bind so that a recycled row reports its
        // current number.
        holder.favouriteIndicatorIv.setOnClickListener {
            onFavoriteClicked.onFavouriteClicked(contactInfo, holder.favouriteIndicatorIv)
        }

        // Only the last row hides its separator; recycled holders must show it again
        if (position == recipientNumber.size - 1){
            holder.separtorView.visibility = View.GONE
        } else {
            holder.separtorView.visibility = View.VISIBLE
        }
    }

    /**
     * Tints the active icon with the theme's colorPrimary, resolved through the ucrop library's
     * attribute id. The tag records the state for the click handler.
     */
    fun makeActiveState(favouriteIIndicator: AppCompatImageView) {
        favouriteIIndicator.setImageResource(R.drawable.ic_favorite_active)
        val typedValue = TypedValue()
        context.theme.resolveAttribute(com.yalantis.ucrop.R.attr.colorPrimary, typedValue, true)
        favouriteIIndicator.setColorFilter(typedValue.data)
        favouriteIIndicator.tag = ItemStatus.ACTIVE.name
    }

    /**
     * A transparent tint leaves the inactive drawable's own colours showing and undoes any primary
     * tint left from an earlier bind of the same view.
     */
    fun makeInactiveState(favouriteIIndicator: AppCompatImageView) {
        favouriteIIndicator.setImageResource(R.drawable.ic_favorite_inactive)
        favouriteIIndicator.setColorFilter(Color.TRANSPARENT)
        favouriteIIndicator.tag = ItemStatus.INACTIVE.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val contactView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_people_details_contact_view, parent, false)
        return ContactViewHolder(contactView)
    }

    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder, so binding only has to set their content.
         */
        val contactNumberTv = itemView.findViewById<TextView>(R.id.contact_number_text_view)
        val favouriteIndicatorIv = itemView.findViewById<AppCompatImageView>(R.id.favorite_indicator_iv)
        val separtorView = itemView.findViewById<View>(R.id.contact_separator)
    }
}
