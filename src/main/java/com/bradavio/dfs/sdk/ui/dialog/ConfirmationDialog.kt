/*
 * Shows a title, an HTML-formatted message and two labelled buttons in a bottom sheet, carrying
 * every text and the click listener in the fragment arguments. newInstance fills the arguments and
 * resets the listener's once flag. onCreateView reads the arguments back into the layout. onClick
 * looks the listener up again, marks it used, dismisses the sheet and reports 1 for the positive
 * button or 2 for the negative one.
 */
package com.bradavio.dfs.sdk.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.nagad.dh.R

/**
 * Bottom sheet asking the user to confirm or decline an action.
 */
open class ConfirmationDialog : BottomSheetDialogFragment(), View.OnClickListener {


    companion object {

        fun newInstance(
            title: String,
            message: String,
            positiveLabel: String,
            negativeLabel: String,
            dialogClickListener: DfsDialogClickListener
        ): ConfirmationDialog {
            return ConfirmationDialog().apply {
                val bundle = Bundle()
                bundle.putString("KEY_TITLE", title)
                bundle.putString("KEY_MESSAGE", message)
                bundle.putString("KEY_POSITIVE_ACTION_TEXT", positiveLabel)
                bundle.putString("KEY_NEGATIVE_ACTION_TEXT", negativeLabel)
                // Resetting the flag here lets a listener object reused from an earlier dialog
                // fire again in this one.
                dialogClickListener.isCalledOnce = false
                bundle.putParcelable("KEY_ACTION_LISTENER", dialogClickListener)
                arguments = bundle
            }
        }
    }

    override fun onClick(view: View?) {
        val listener = arguments?.getParcelable<DfsDialogClickListener>("KEY_ACTION_LISTENER")
        listener?.let { actionListener ->
            if (!actionListener.isCalledOnce) {
                // A click from any other view falls through with no effect and leaves the flag
                // unset.
                when (view?.id) {
                    R.id.action_positive_view -> {
                        actionListener.isCalledOnce = true
                        dismiss()
                        // The sheet has already been asked to close when the callback runs.
                        actionListener.onClick(1)
                    }
                    R.id.action_negative_view -> {
                        actionListener.isCalledOnce = true
                        dismiss()
                        actionListener.onClick(2)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dfs_dialog_bottom_sheet, container, false)
        rootView.findViewById<TextView>(IdResources.title_view).text = arguments?.getString("KEY_TITLE")
        // Only the message goes through HtmlUtils.fromHtml, so markup in it is rendered, while the
        // title and button labels are set as plain strings.
        rootView.findViewById<TextView>(IdResources.message_view).text =
            HtmlUtils.fromHtml(arguments?.getString("KEY_MESSAGE"))
        rootView.findViewById<Button>(IdResources.action_positive_view).text =
            arguments?.getString("KEY_POSITIVE_ACTION_TEXT")
        rootView.findViewById<Button>(IdResources.action_negative_view).text =
            arguments?.getString("KEY_NEGATIVE_ACTION_TEXT")

        rootView.findViewById<Button>(IdResources.action_positive_view).setOnClickListener(this)
        rootView.findViewById<Button>(IdResources.action_negative_view).setOnClickListener(this)

        return rootView
    }
}
