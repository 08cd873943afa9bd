/*
 * Shows a bottom-anchored dialog that lists a contact's phone numbers, formatted for display, and
 * passes the tapped number to a listener. newInstance stores the contact and title in the fragment
 * arguments and sets the listener directly on the new instance. onViewCreated reads the arguments
 * back, fills the list, and wires the cancel button and row taps, each of which dismisses the
 * dialog.
 */
package com.bradavio.dfs.ui.contact2

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.listener.SelectListener
import com.bradavio.dfs.sdk.model.ContactInfo
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.nagad.dh.R

class RecipientActionDialog : DialogFragment() {

    lateinit var titleText : String
    lateinit var contactDetail: ContactInfo
    lateinit var recipientSelectionListener: SelectListener


    companion object {
        fun newInstance(title: String, contactDetail: ContactInfo, listener: SelectListener
        ): RecipientActionDialog {
            val bundle = Bundle().apply {
                putSerializable("RECIPIENT", contactDetail)
                putString("ACTIVITY_TITLE", title)
            }
            return RecipientActionDialog().apply {
                recipientSelectionListener = listener
                arguments = bundle
            }
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onContactNumberClicked(
        contactNumberList: List<String>,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The dialog is dismissed before the listener is called, so the listener runs while the
        // dialog is already closing.
        dismiss()

        // position indexes the same formatted list given to the adapter, so the string passed on
        // matches the tapped row.
        val phoneNumber = contactNumberList.get(position)
        recipientSelectionListener.onSelect(phoneNumber)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            // requestFeature must run before any content is set on the window, which is why it is
            // called here and not in onViewCreated.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_people_detail_action, container, false)

    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart, after the dialog has its window, so it spans the full
        // screen width with a height that fits its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both casts throw if an argument is missing, so the dialog has to be created through
        // newInstance.
        contactDetail = arguments?.getSerializable("RECIPIENT") as ContactInfo
        titleText = arguments?.getString("ACTIVITY_TITLE") as String

        if(titleText !=null){
            (this.view?.findViewById<View>(IdResources.action_title_tv) as TextView).text = titleText
        }

        val phoneNoList = contactDetail.contactNumbers

        // The formatted strings are what the list shows and also what the listener receives, not
        // the raw numbers.
        val formattedPhoneNoList = phoneNoList.map { FormatUtils.getFormattedMobileNumber(it) }

        // When the contact has no numbers, no adapter is set and the list stays empty, so the
        // click handler below never fires.
        if (contactDetail != null && !formattedPhoneNoList.isEmpty()) {
            val adapter = ArrayAdapter<String>(activity!!,
                R.layout.list_item_view_contact_number,
                R.id.contact_number_tv, formattedPhoneNoList)

            (this.view?.findViewById<View>(IdResources.contact_number_lv) as ListView).adapter = adapter
        }

        val cancelButton = this.view?.findViewById<View>(IdResources.cancel_button) as AppCompatButton
        cancelButton.setOnClickListener {
            this.onCancelClicked(it)
        }

        (this.view?.findViewById<View>(IdResources.contact_number_lv) as ListView).setOnItemClickListener {
                parent, view, position, id ->
            this@RecipientActionDialog.onContactNumberClicked(
                formattedPhoneNoList,
                parent,
                view,
                position,
                id)
        }
    }



}
