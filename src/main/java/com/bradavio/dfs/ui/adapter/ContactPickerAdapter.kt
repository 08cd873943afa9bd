/*
 * Shows contacts grouped under section headers in a RecyclerView, reading the visible rows from
 * the contactList LiveData and keeping the full list separately in totalContactList. ContactFilter
 * searches totalContactList by name, or by number with formatting removed, and drops headers left
 * without contacts. It then writes the result into contactList.value and notifies the adapter.
 * Headers and contacts use separate view types whose holders look up only their own views. A
 * contact with one number goes straight to the ContactPickListener, while one with several numbers
 * opens a dialog and passes on the chosen number as a new ContactInfo.
 */
package com.bradavio.dfs.ui.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bradavio.dfs.listener.ContactPickListener
import com.bradavio.dfs.model.ContactListItem
import com.bradavio.dfs.sdk.model.ContactInfo
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.nagad.dh.R

class ContactPickerAdapter(
    private val context: Context
    , val contactList: MutableLiveData<List<ContactListItem>>
    , val contactPickerListener: ContactPickListener
) : RecyclerView.Adapter<ContactPickerAdapter.ContactViewHolder>(), Filterable {

    /**
     * Holds the open number-choice dialog so the selection callback can dismiss it, and each
     * showNumberDialog call replaces it.
     */
    var contactSpinner: MaterialDialog? = null
        private set
    private var cachedFilter: Filter? = null

    // The full contact list. Do not modify outside of this class
    var totalContactList: List<ContactListItem> = ArrayList(contactList.value!!)
        private set

    /**
     * Replaces the filter's source with a copy but leaves contactList and the display alone, so
     * the new list only appears after the next filtering. contactList.value must already be
     * non-null when the adapter is built, because the first copy reads it with !!.
     */
    fun updateTotalContactList(contactList: List<ContactListItem>) {
        this.totalContactList = ArrayList(contactList)
    }

    /**
     * viewType 0 binds only sectionHeaderTv, and 1 binds only the contact views. Reading a
     * property of the other type throws UninitializedPropertyAccessException, so onBindViewHolder
     * must choose fields by the same isHeader test.
     */
    inner class ContactViewHolder(itemView: View, private val viewType: Int) :
        RecyclerView.ViewHolder(itemView) {
        lateinit var contactIv: ImageView
        lateinit var contactNameTv: TextView
        lateinit var singleContactNumberTv: TextView
        lateinit var multipleContactNumberRl: RelativeLayout
        lateinit var underLineView: View
        lateinit var sectionHeaderTv: TextView

        init {
            when (viewType) {
                0 -> {
                    sectionHeaderTv = itemView.findViewById(R.id.section_header_tv)
                }
                1 -> {
                    contactIv = itemView.findViewById(R.id.contact_iv)
                    contactNameTv = itemView.findViewById(R.id.contact_name_tv)
                    singleContactNumberTv = itemView.findViewById(R.id.single_contact_number_tv)
                    multipleContactNumberRl = itemView.findViewById(R.id.contact_phone_list_rl)
                    underLineView = itemView.findViewById(R.id.separator_view)
                }
            }
        }
    }

    private fun showNumberDialog(contact: ContactInfo) {
        val builder = MaterialDialog.Builder(context).title(contact.displayName)
        // alwaysCallMultiChoiceCallback makes onSelection run each time a number is checked or
        // unchecked, so checking one number is enough to pick it.
        builder.items(contact.contactNumbers)
            .itemsCallbackMultiChoice(null, object : MaterialDialog.ListCallbackMultiChoice {
                override fun onSelection(dialog: MaterialDialog?, which: Array<Int>?, text: Array<CharSequence>?): Boolean {
                    // Clearing the last check only dismisses the dialog. Otherwise the first
                    // checked number becomes a single-number ContactInfo with the same display
                    // name, posted 80 ms later to the current thread's looper.
                    if (which != null && which.isEmpty()) {
                        contactSpinner?.dismiss()
                    } else {
                        val handler = Handler()
                        handler.postDelayed({
                            contactSpinner?.dismiss()
                            contactPickerListener.onPickContact(
                                ContactInfo(
                                    contact.displayName,
                                    arrayOf(text!![0].toString()).toCollection(ArrayList())
                                )
                            )
                        }, 80)
                    }
                    return true
                }
            })
            .alwaysCallMultiChoiceCallback()
        contactSpinner = builder.build()
        contactSpinner?.show()
    }


    /**
     * Headers get view type 0 and contacts 1, the codes that onCreateViewHolder and
     * ContactViewHolder switch on.
     */
    override fun getItemViewType(position: Int): Int {
        return if (contactList.value!![position].isHeader) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val layoutResource: Int = when (viewType) {
            0 -> {
                R.layout.item_contact_section_header
            }
            else -> {
                R.layout.item_contact_view
            }
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
        return ContactViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        if (contactList.value!![position].isHeader) {
            holder.sectionHeaderTv.text = contactList.value!![position].sectionHeader
        } else {
            val contact = contactList.value!![position].contact

            val pos = position
            val size = contactList.value!!.size
            // The separator is hidden under the last row and under a contact followed by a header,
            // so each section ends without a line.
            when {
                pos == size - 1 -> {
                    holder.underLineView.visibility = View.INVISIBLE
                }

                pos < size -> {
                    if (contactList.value!![pos + 1].isHeader) {
                        holder.underLineView.visibility = View.INVISIBLE
                    } else {
                        holder.underLineView.visibility = View.VISIBLE
                    }
                }

                else -> {
                    holder.underLineView.visibility = View.VISIBLE
                }
            }

            if (contact.displayName == "") {
                holder.contactNameTv.visibility = View.GONE
            } else {
                holder.contactNameTv.visibility = View.VISIBLE
                holder.contactNameTv.text = contact.displayName
            }

            when {
                // The click listener is cleared here because a recycled row would otherwise keep
                // the listener of the contact it showed before.
                contact.contactNumbers.size == 0 -> {
                    holder.itemView.setOnClickListener(null)
                    holder.singleContactNumberTv.visibility = View.GONE
                    holder.multipleContactNumberRl.visibility = View.GONE
                }
                contact.contactNumbers.size == 1 -> {
                    holder.singleContactNumberTv.visibility = View.VISIBLE
                    holder.multipleContactNumberRl.visibility = View.GONE
                    val numberText = contact.contactNumbers[0]

                    // A number is tried as a mobile number first, then as a virtual card number,
                    // and is shown unchanged if neither validator accepts it.
                    when {
                        InputValidator.isValidMobileNumber(numberText) -> {
                            holder.singleContactNumberTv.text = FormatUtils.convertAnyNumberToMobileNumber(numberText)
                        }
                        InputValidator.isValidVirtualCardNumber(numberText) -> {
                            holder.singleContactNumberTv.text = FormatUtils.convertAnyNumberToVirtualCardNumber(numberText)
                        }
                        else -> {
                            holder.singleContactNumberTv.text = numberText
                        }
                    }

                    // With a single number, the contact is passed on as it is, with no dialog.
                    holder.itemView.setOnClickListener {
                        contactPickerListener.onPickContact(contact)
                    }
                }
                contact.contactNumbers.size > 1 -> {
                    holder.singleContactNumberTv.visibility = View.GONE
                    holder.multipleContactNumberRl.visibility = View.VISIBLE
                    holder.itemView.setOnClickListener { showNumberDialog(contact) }
                    holder.multipleContactNumberRl.setOnClickListener { showNumberDialog(contact) }
                }
            }

            // The anonymous image is both the loading placeholder and the image used when there is
            // no logo URL, replacing any image left in a recycled view.
            if (!contact.logoUrl.isNullOrEmpty()) {
                ImageLoader.loadImage(holder.contactIv, contact.logoUrl, R.drawable.anonymous)
            } else {
                holder.contactIv.setImageResource(R.drawable.anonymous)
            }
        }
    }

    override fun getItemCount(): Int {
        return contactList.value!!.size
    }

    override fun getFilter(): Filter {
        // One filter is created on first use and reused after that.
        return cachedFilter ?: ContactFilter().also { cachedFilter = it }
    }

    inner class ContactFilter : Filter() {

        // Determines if a contact's contact numbers match the given number.
        // This will be the 'constraint' in the filtering process.
        private fun matchesNumber(contactDetail: ContactInfo, number: CharSequence): Boolean {
            // Both sides are stripped of formatting before the substring test, so a search typed
            // with different separators still matches, and one matching number is enough.
            for (phoneNumber in contactDetail.contactNumbers) {

                // Compare numbers with their formatting removed
                var contactNumberString = FormatUtils.clearFormatting(phoneNumber)
                val searchTerm = FormatUtils.clearFormatting(number.toString())

                if (contactNumberString.contains(searchTerm)) {
                    return true
                }
            }
            return false
        }

        // Removes every header that is directly followed by another header.
        private fun removeEmptyHeaders(mList: ArrayList<ContactListItem>) {
            // A header is kept only if it is last or the next item is not a header. Example: [A,
            // B, c1, C] becomes [B, c1, C], and removeTrailingHeaders later drops C.
            val kept = mList.filterIndexed { i, item ->
                !item.isHeader || i + 1 == mList.size || !mList[i + 1].isHeader
            }
            mList.clear()
            mList.addAll(kept)
        }

        // Removes headers left at the end of the list.
        private fun removeTrailingHeaders(mList: ArrayList<ContactListItem>) {

            // Lists of zero or one item are left as they are. When nothing matches,
            // removeEmptyHeaders leaves only the last header, and that header stays in the result.
            if (mList.size == 1 || mList.size == 0)
                return

            if (mList[mList.size - 1].isHeader) {
                mList.removeAt(mList.size - 1)
                removeTrailingHeaders(mList)
            }
        }

        // Removes consecutive headers at the start of the list.
        private fun removeLeadingHeaders(mList: ArrayList<ContactListItem>) {

            if (mList.size == 1 || mList.size == 0)
                return

            // Drops the first item while the second is also a header, recursing until the start
            // holds a contact or a single header.
            if (mList[0].isHeader && mList[1].isHeader) {
                mList.removeAt(0)
                removeLeadingHeaders(mList)
            }
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val mList: ArrayList<ContactListItem> = ArrayList()

            // No filtering is needed if the entire search field is cleared. So reset to totalContactList
            if (constraint!!.isNotEmpty()) {
                // A null constraint throws at the !! above. Headers are copied in order, and a
                // contact is kept when its display name contains the text ignoring case or one of
                // its numbers matches.
                for (listItem in totalContactList) { // Loop through totalList of contacts
                    if (listItem.isHeader) {
                        // Keep headers; empty ones are removed below
                        mList.add(listItem)
                    } else if (listItem.contact.displayName.contains(constraint, true) ||
                        matchesNumber(listItem.contact, constraint)
                    ) { // Do the filtering
                        // Add names and mobile numbers
                        mList.add(listItem)
                    }
                }

                // Remove headers without matching contacts
                removeEmptyHeaders(mList)
                // Example: with matches only under B, [A, B, b1, C] becomes [B, b1, C] after the
                // empty-header pass, and [B, b1] after the trailing pass.
                removeLeadingHeaders(mList)
                removeTrailingHeaders(mList)
                filterResults.count = mList.size
                filterResults.values = mList
            } else {
                filterResults.count = totalContactList.size
                // Publishing a copy keeps later writes to contactList.value from sharing
                // totalContactList.
                filterResults.values = ArrayList(totalContactList)
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            if (filterResults?.values != null) {
                // publishResults runs on the UI thread, so setting the LiveData value directly is
                // allowed, and the adapter is notified even when no values came back.
                contactList.value = filterResults.values as java.util.ArrayList<ContactListItem>
            }
            notifyDataSetChanged()
        }
    }

}
