/*
 * Shows a small, non-cancelable progress dialog near the bottom of the screen, then turns it into
 * a success or failure result that closes itself. newInstance takes the caller's bundle as the
 * arguments. onCreateDialog and onCreateView set up the window and read the initial text.
 * setProgressStatus swaps the spinner for a fading-in icon. The three view fields are assigned in
 * onCreateView, so setProgressStatus works only after the view has been created.
 */
package com.bradavio.dfs.ui.contact2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.sdk.progress.ProgressStatus
import com.bradavio.nagad.dh.R

class ProgressDialog : DialogFragment() {

    /**
     * Assigned in onCreateView. Because these are lateinit, reading them earlier throws.
     */
    lateinit var progressBar: ProgressBar
    lateinit var progressTV: TextView
    lateinit var progressCompletionIV: ImageView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        // The title bar is removed here, before any content is set, because a window feature can
        // only be requested at that stage.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dfs_progress_dialog, container, false)
        progressBar = view.findViewById(IdResources.progress_bar)
        progressTV = view.findViewById(IdResources.progress_tv)
        progressCompletionIV = view.findViewById(IdResources.progress_alternative_iv)

        // The initial message comes from the caller's bundle. If the key is missing, the text view
        // gets null.
        progressTV.text = arguments?.getString("KEY_PROGRESS_TEXT")

        // This will make dialog's background drawable transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val wmlp = dialog?.window?.attributes
        if (wmlp != null) {
            // With bottom gravity, y is an offset up from the bottom edge, so this dimension sets
            // the gap below the dialog.
            wmlp.y = context!!.resources.getDimensionPixelOffset(R.dimen.progress_dialog_margin_bottom)
        }
        if (wmlp != null) {
            wmlp.width = context!!.resources.getDimensionPixelOffset(R.dimen.progress_dialog_width)
        }
        // The changed attributes are assigned back so the window applies the new offset and width.
        dialog?.window?.attributes = wmlp
        // The fragment's own flag is cleared as well as the dialog's, because DialogFragment
        // applies its flag to the dialog it manages.
        isCancelable = false

        return view
    }

    /**
     * Shows the final state of the progress; on success or on failure with a text,
     * the dialog is dismissed after the completion icon has faded in.
     * A failure without text dismisses the dialog at once.
     */
    fun setProgressStatus(progressDialogStatus: ProgressStatus, progressText: String) {
        // Any status other than SUCCESS or FAILURE leaves the dialog unchanged.
        if (progressDialogStatus == ProgressStatus.SUCCESS) {
            progressBar.visibility = View.GONE
            progressTV.text = progressText
            progressCompletionIV.visibility = View.VISIBLE

            val fadeInAnimation: Animation = AnimationUtils
                    .loadAnimation(context, R.anim.view_fade_in)
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // The dismissal is posted to the current thread's looper, so it runs after
                    // this animation callback has returned.
                    Handler().post(Runnable { this@ProgressDialog.dismiss() })
                }
            })

            progressCompletionIV.startAnimation(fadeInAnimation)
        } else if (progressDialogStatus == ProgressStatus.FAILURE) {
            if (progressText.isEmpty()) {
                dismiss()
            } else {
                progressBar.visibility = View.GONE
                progressTV.text = progressText
                // Only the failure path replaces the icon, using the framework close image.
                // Success keeps whatever image the layout defines.
                progressCompletionIV.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                progressCompletionIV.visibility = View.VISIBLE

                val fadeInAnimation: Animation = AnimationUtils
                        .loadAnimation(context, R.anim.view_fade_in)
                fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        // As on success, the dismissal is posted so it runs after the animation
                        // callback returns.
                        Handler().post(Runnable { this@ProgressDialog.dismiss() })
                    }
                })

                progressCompletionIV.startAnimation(fadeInAnimation)
            }
        }
    }

    companion object Factory {

        /**
         * A static method to return new instance of of ProgressDialog object.
         */

        fun newInstance(arg: Bundle): ProgressDialog {
            val progressDialog = ProgressDialog()
            // The caller's bundle becomes the arguments as it is. onCreateView reads the message
            // from it under KEY_PROGRESS_TEXT.
            progressDialog.arguments = arg
            return progressDialog
        }
    }
}
