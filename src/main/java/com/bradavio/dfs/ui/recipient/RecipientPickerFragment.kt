/*
 * Shows a contact list for choosing a payment recipient, driven by the view model of the hosting
 * RecipientPickerActivity. onActivityCreated builds an adapter over an empty LiveData list,
 * attaches it to the RecyclerView and then subscribes to the view model and to the adapter's list.
 * Loaded contacts get localized section headers and are pushed into the adapter's LiveData, which
 * in turn switches between the list and the empty-state text. Progress events from the same view
 * model show or hide a loading overlay.
 */
package com.bradavio.dfs.ui.recipient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.model.ContactListItem
import com.bradavio.dfs.model2.ContactFilter
import com.bradavio.dfs.ui.adapter.ContactPickerAdapter
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.nagad.dh.R

class RecipientPickerFragment : Fragment() {

    lateinit var recipientPickerViewModel: RecipientPickerViewModel
    var contactAdapter: ContactPickerAdapter? = null
        private set

    private
    /**
     * Rewrites the header label of each header item in place from its section type, so the same
     * objects later handed to the adapter carry translated text; non-header items and a null list
     * are left untouched.
     */
    fun localizeSectionHeaders(contacts: ArrayList<ContactListItem>?) {
        if (contacts != null) {
            for (contactListItem in contacts) {
                if (contactListItem.isHeader) {
                    when (contactListItem.sectionHeaderType) {
                        ContactFilter.OWN -> contactListItem.sectionHeader = getString(R.string.my_account_text)
                        ContactFilter.FAVOURITE -> contactListItem.sectionHeader = getString(R.string.favorite_list)
                        ContactFilter.RECENT -> contactListItem.sectionHeader = getString(R.string.recent_text)
                        ContactFilter.SAVED_AGENT -> contactListItem.sectionHeader = getString(R.string.people_uddokta_fragment_tab_title)
                        ContactFilter.SAVED_MERCHANT -> contactListItem.sectionHeader = getString(R.string.fav_merchant)
                        ContactFilter.ALL -> contactListItem.sectionHeader = getString(R.string.all_contact_text)
                    }
                }
            }
        }
    }

    private
    fun openAppSettings(view: View) {
        DfsDisplayUtils.startInstalledAppDetailsActivity(activity!!.applicationContext)
    }

    private
    fun updateEmptyState(contacts: List<ContactListItem>?) {
        // A list holding exactly one item is shown as empty
        val isEmpty = contacts != null && contacts.size == 1
        if (isEmpty) {
            view!!.findViewById<TextView>(IdResources.no_contact_tv).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(IdResources.no_permission_rl).visibility = View.GONE
            view!!.findViewById<RecyclerView>(IdResources.contact_list_rv).visibility = View.GONE

            // The search text typed in the activity decides which message explains the empty list:
            // blank input means no contacts are saved, typed text means the search matched
            // nothing.
            val search = activity?.findViewById<TextView>(R.id.recipient_number_input_view)?.text.toString()

            if (search.trim().isEmpty()) {
                view!!.findViewById<TextView>(IdResources.no_contact_tv).text = getString(R.string.no_contact_saved_in_device)
            } else {
                view!!.findViewById<TextView>(IdResources.no_contact_tv).text = getString(R.string.search_contact_is_not_found)
            }
        } else {
            view!!.findViewById<RecyclerView>(IdResources.contact_list_rv).visibility = View.VISIBLE
            view!!.findViewById<TextView>(IdResources.no_contact_tv).visibility = View.GONE
            view!!.findViewById<RelativeLayout>(IdResources.no_permission_rl).visibility = View.GONE
        }
    }

    private
    /**
     * The list must not be null here. Headers are localized first so that setting the adapter's
     * LiveData, which triggers updateEmptyState, already exposes translated labels.
     */
    fun onContactsLoaded(contacts: ArrayList<ContactListItem>?) {
        localizeSectionHeaders(contacts)
        contactAdapter?.contactList?.value = contacts!!
        // Both the shown list and the adapter's full list are replaced, so later filtering starts
        // from the new contacts.
        contactAdapter?.updateTotalContactList(contacts!!)
        contactAdapter?.notifyDataSetChanged()
    }

    private
    /**
     * A null event or any other event type leaves the loading overlay as it is.
     */
    fun handleProgressEvent(event: MessageEvent?) {
        when (event?.eventType) {
            MessageEventType.SHOW_PROGRESS_VIEW -> view!!.findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.VISIBLE
            MessageEventType.HIDE_PROGRESS_VIEW -> view!!.findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
            else -> {
            }
        }
    }

    private
    fun subscribeToEvents() {
        // Observers are bound to this fragment's lifecycle, so they only fire while it is started
        // and are removed when it is destroyed.
        contactAdapter?.contactList?.observe(this, Observer { this.updateEmptyState(it) })

        recipientPickerViewModel.contacts.observe(this, Observer { this.onContactsLoaded(it) })
        recipientPickerViewModel.messageBroadCaster.observe(this, Observer { this.handleProgressEvent(it) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast requires the host to be RecipientPickerActivity; the view model is shared with
        // that activity rather than owned by the fragment.
        recipientPickerViewModel = (activity as RecipientPickerActivity).recipientPickerViewModel
        val items = ArrayList<ContactListItem>()

        // The empty starting value reaches updateEmptyState once observed; zero items shows the
        // list, not the no-contact text.
        val contactListLive = MutableLiveData<List<ContactListItem>>()

        contactListLive.value = items

        contactAdapter = ContactPickerAdapter(activity!!, contactListLive, activity as RecipientPickerActivity)


        contactAdapter?.updateTotalContactList(items)

        view!!.findViewById<RecyclerView>(IdResources.contact_list_rv).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(IdResources.contact_list_rv).adapter = contactAdapter
        view!!.findViewById<TextView>(IdResources.go_to_settings_tv).setOnClickListener { view -> openAppSettings(view) }
        // Subscribing last is needed because subscribeToEvents skips the adapter observer while
        // contactAdapter is still null.
        subscribeToEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.contact_list_view, container, false)
    }

    /**
     * Called from outside; only the permission panel stays visible, and a later list update hides
     * it again.
     */
    fun showPermissionNotAllowedUI() {
        view!!.findViewById<RelativeLayout>(IdResources.no_permission_rl).visibility = View.VISIBLE
        view!!.findViewById<TextView>(IdResources.no_contact_tv).visibility = View.GONE
        view!!.findViewById<RecyclerView>(IdResources.contact_list_rv).visibility = View.GONE
    }

    /**
     * Filtering is delegated to the adapter, which decides what a null query does.
     */
    fun showSearchedItem(s: String?) {
        contactAdapter?.filter?.filter(s)
    }
}
