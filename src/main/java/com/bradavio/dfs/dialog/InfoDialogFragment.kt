/*
 * Shows a bottom sheet with an HTML-formatted message and one button, built entirely from the
 * arguments that newInstance stores in the fragment's Bundle. The factory saves the two texts and
 * an optional parcelable listener. onCreateView reads the texts back and makes this fragment the
 * button's click handler. onClick then reads the listener back and uses its isCalledOnce flag so
 * the listener is notified at most once.
 */
package com.bradavio.dfs.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.nagad.dh.R

open class InfoDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        fun newInstance(message: String, buttonLabel: String, clickListener: DfsDialogClickListener?): InfoDialogFragment {
            val infoDialogFragment = InfoDialogFragment()
            val args = Bundle()
            args.putString("KEY_MESSAGE", message)
            args.putString("KEY_POSITIVE_ACTION_TEXT", buttonLabel)
            // Clearing the flag lets onClick notify this listener. A null listener skips the reset
            // and is stored as null.
            clickListener?.isCalledOnce = false
            args.putParcelable("KEY_ACTION_LISTENER", clickListener)
            infoDialogFragment.arguments = args

            return infoDialogFragment
        }
    }

    override fun onClick(v: View?) {
        val dialogClickListener = arguments?.getParcelable<DfsDialogClickListener>("KEY_ACTION_LISTENER")
        // Without a listener, or once it has been notified, a click only closes the sheet
        if (dialogClickListener == null || dialogClickListener.isCalledOnce) {
            dismiss()
            return
        }
        // Only a click from the view with id action_positive_view reaches the listener; any other
        // view id leaves the sheet open and the listener untouched.
        if (v != null && v.id == R.id.action_positive_view) {
            // The flag is set before dismissing, so a repeat click lands in the early-return path
            // above instead of notifying twice.
            dialogClickListener.isCalledOnce = true
            dismiss()
            dialogClickListener.onClick(1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.dfs_info_dialog_bottom_sheet, container, false)
        // The message is parsed as HTML, so markup in it is rendered rather than shown literally.
        layout.findViewById<TextView>(IdResources.message_view).text =
            HtmlUtils.fromHtml(arguments?.getString("KEY_MESSAGE"))
        layout.findViewById<AppCompatButton>(IdResources.ok_button).text =
            arguments?.getString("KEY_POSITIVE_ACTION_TEXT")

        // Context.getDrawable(int) exists only from API 21, so older devices keep the layout's own
        // button background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layout.findViewById<AppCompatButton>(IdResources.ok_button).background =
                context?.getDrawable(R.drawable.normal_button_bg)
        }
        layout.findViewById<AppCompatButton>(IdResources.ok_button).setOnClickListener(this)

        return layout
    }
}
