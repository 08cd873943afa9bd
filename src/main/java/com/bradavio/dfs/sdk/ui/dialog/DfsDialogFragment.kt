/*
 * Shows a modal alert dialog built entirely from the argument Bundle given to newInstance:
 * message, optional title, button labels, an error icon flag and a parcelable click listener.
 * onCreateDialog reads the Bundle when the dialog is built and registers the fragment itself as
 * the button listener. A tap therefore lands in onClick, which looks up the listener in the same
 * Bundle and forwards a small action code.
 */
package com.bradavio.dfs.sdk.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.yalantis.ucrop.R

open class DfsDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Read on every click rather than kept in a field, so the listener comes back with the
        // arguments after recreation; with no listener stored the click is ignored.
        val listener: DfsDialogClickListener? = arguments?.getParcelable("KEY_ACTION_LISTENER")
        // 1 = positive, 2 = negative, 0 = any other button
        val action: Int = when (which) {
            DialogInterface.BUTTON_POSITIVE -> 1
            DialogInterface.BUTTON_NEGATIVE -> 2
            else -> 0
        }
        listener?.onClick(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message: String? = arguments?.getString("KEY_MESSAGE")
        val title: String? = arguments?.getString("KEY_TITLE")
        val positive: String? = arguments?.getString("KEY_POSITIVE_ACTION_TEXT")
        val negative: String? = arguments?.getString("KEY_NEGATIVE_ACTION_TEXT")

        val builder = AlertDialog.Builder(activity)
            .setMessage(HtmlUtils.fromHtml(message))

        if (arguments?.getBoolean("KEY_IS_ERROR_MESSAGE", false) == true) {
            builder.setIcon(com.bradavio.nagad.dh.R.drawable.ic_action_error)
        }

        // A title or button whose text is absent is left off; with neither button text the dialog
        // has no buttons at all.
        if (title != null) {
            builder.setTitle(title)
        }
        if (positive != null) {
            builder.setPositiveButton(positive, this)
        }
        if (negative != null) {
            builder.setNegativeButton(negative, this)
        }

        return builder.create()
    }

    /**
     * Showing after the host's state is saved throws IllegalStateException; it is caught and
     * printed so the caller does not crash, and no dialog appears.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(arg: Bundle) = DfsDialogFragment().apply {
            arguments = arg
        }
    }
}
