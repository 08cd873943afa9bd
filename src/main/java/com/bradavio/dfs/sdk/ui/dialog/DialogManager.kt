/*
 * Builds and shows dialogs for one activity through its support fragment manager, holding one
 * reference for a regular dialog and one for a progress dialog. The showDialog overloads funnel
 * downward: resource ids are resolved to strings, the OK label fills in as the default button, and
 * the string version packs everything into a Bundle for DfsDialogFragment. Every show of a regular
 * dialog first dismisses the one held before, so a new dialog replaces the old one. The progress
 * dialog is tracked separately and can stay up alongside a regular dialog.
 */
package com.bradavio.dfs.sdk.ui.dialog

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.bradavio.dfs.dialog.InfoDialogFragment
import com.bradavio.dfs.sdk.progress.ProgressStatus
import com.bradavio.dfs.ui.dialog.DfsProgressDialog
import com.bradavio.nagad.dh.R

import javax.inject.Inject

/**
 * This is class is responsible to provide ui Dialog to the all sub category of the DFS ui
 */


class DialogManager<T>
@Inject constructor(private val activity: T) : DialogController<AppCompatActivity> where T : AppCompatActivity {
    /**
     * This holds the most recent regular dialog; each show call replaces it, and nothing sets it
     * back to null.
     */
    private var dialog: DialogFragment? = null
    private var progressDialog: DialogFragment? = null

    fun showDialog(title: String, message: String, isErrorMessage: Boolean) {
        // Passes no negative text and no listener, and takes cancelable from the default declared
        // in DialogController.
        showDialog(title, message, activity.getString(R.string.common_ok_text), null, null, isErrorMessage)
    }

    fun showDialog(
        title: String,
        message: String,
        onClickListener: DfsDialogClickListener,
        isErrorMessage: Boolean
    ) {
        showDialog(
            title, message, activity.getString(R.string.common_ok_text),
            null, onClickListener, isErrorMessage
        )
    }

    fun showDialog(
        titleResId: Int,
        messageResId: Int,
        isErrorMessage: Boolean
    ) {
        showDialog(titleResId, messageResId, R.string.common_ok_text, null, null, isErrorMessage)
    }

    fun showDialog(
        titleResId: Int,
        messageResId: Int,
        onClickListener: DfsDialogClickListener,
        isErrorMessage: Boolean,
        cancelable: Boolean
    ) {
        showDialog(
            titleResId, messageResId, R.string.common_ok_text,
            null, onClickListener, isErrorMessage, cancelable
        )
    }

    override fun showDialog(
        titleResId: Int,
        messageResId: Int,
        positiveActionTextId: Int?,
        negativeActionTextId: Int?,
        dfsDialogClickListener: DfsDialogClickListener?,
        isErrorMessage: Boolean,
        cancelable: Boolean
    ) {
        // A null id stays null instead of being resolved, so a missing button label reaches the
        // bundle as null.
        val positiveActionText = positiveActionTextId?.let {
            activity.getString(it)
        }
        val negativeActionText = negativeActionTextId?.let {
            activity.getString(it)
        }

        showDialog(
            activity.getString(titleResId),
            activity.getString(messageResId),
            positiveActionText,
            negativeActionText,
            dfsDialogClickListener,
            isErrorMessage,
            cancelable
        )
    }

    override fun showDialog(
        title: String,
        message: String,
        positiveActionText: String?,
        negativeActionText: String?,
        dfsDialogClickListener: DfsDialogClickListener?,
        isErrorMessage: Boolean,
        cancelable: Boolean
    ) {
        // Dismissing first means two calls in a row leave only the newer dialog showing.
        dismissCurrentDialog()
        val bundle = Bundle().apply {
            putString("KEY_TITLE", title)
            putString("KEY_MESSAGE", message)
            putString("KEY_POSITIVE_ACTION_TEXT", positiveActionText)
            putString("KEY_NEGATIVE_ACTION_TEXT", negativeActionText)
            putParcelable("KEY_ACTION_LISTENER", dfsDialogClickListener)
            putSerializable("KEY_IS_ERROR_MESSAGE", isErrorMessage)
        }
        dialog = DfsDialogFragment.newInstance(bundle)
        (dialog as DfsDialogFragment).isCancelable = cancelable
        showDialog()
    }

    override fun showBottomSheetInfoDialog(
        info: String,
        listener: DfsDialogClickListener?
    ) {
        dismissCurrentDialog()

        dialog = InfoDialogFragment.newInstance(
            info, activity.getString(R.string.common_ok_text), listener
        )

        showDialog()
    }

    fun showBottomSheetConfirmationDialog(
        title: String,
        message: String,
        onclickListener: DfsDialogClickListener
    ) {
        dismissCurrentDialog()

        dialog = ConfirmationDialog.newInstance(
            title,
            message,
            activity.getString(R.string.dfs_action_yes),
            activity.getString(R.string.dfs_action_no),
            onclickListener
        )

        showDialog()
    }

    fun showBottomSheetImageSourceChooserDialog(
        hasPhoto: Boolean,
        onClickListener: DfsDialogClickListener
    ) {
        dismissCurrentDialog()

        dialog = ImageSourceChooserDialog.newInstance(hasPhoto, onClickListener)

        showDialog()
    }

    fun setProgressDialogStatus(progressDialogStatus: ProgressStatus, message: String) {
        // Does nothing unless the held progress dialog is a DfsProgressDialog, including before
        // any has been created.
        if (progressDialog is DfsProgressDialog) (progressDialog as DfsProgressDialog).setProgressStatus(
            progressDialogStatus,
            message
        )
    }

    fun showProgressDialog(message: String) {
        // Hiding the earlier progress dialog first keeps only the new one on screen.
        hideProgressDialog()
        val bundle = Bundle()
        bundle.putString("KEY_PROGRESS_TEXT", message)
        progressDialog =
                DfsProgressDialog.newInstance(bundle)
        showProgressDialog()
    }

    /**
     * Shows the held progress dialog again, and does nothing until showProgressDialog(message) has
     * created one.
     */
    fun showProgressDialog() {
        // Uses the same tag as regular dialogs, so a lookup by that tag may return either kind.
        progressDialog?.show(activity.supportFragmentManager, "DFS_DIALOG_FRAGMENT")
    }

    fun hideProgressDialog() {
        // dismissAllowingStateLoss lets this run after the activity has saved its state without
        // throwing; the reference is kept for a later reshow.
        progressDialog?.dismissAllowingStateLoss()
    }

    fun hideDialog() {
        dismissCurrentDialog()
    }

    fun showDialog() {
        dialog?.show(activity.supportFragmentManager, "DFS_DIALOG_FRAGMENT")
    }

    private fun dismissCurrentDialog() {
        // The reference stays set after dismissing, so showDialog() without arguments shows the
        // last dialog again.
        dialog?.run {
            dismissAllowingStateLoss()
        }
    }
}
