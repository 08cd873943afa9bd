/*
 * Declares how screens ask for dialogs: an alert from string resource ids or from literal text,
 * each with optional button labels, a listener, an error flag and cancelability, plus a
 * bottom-sheet info message.
 */
package com.bradavio.dfs.sdk.ui.dialog

import androidx.annotation.StringRes

interface DialogController<AppCompatActivity> {

    fun showDialog(
        @StringRes titleRes: Int, @StringRes
        messageRes: Int,
        @StringRes positiveRes: Int?,
        @StringRes negativeRes: Int?,
        listener: DfsDialogClickListener?,
        isError: Boolean = false,
        cancelable: Boolean = true
    )

    fun showDialog(
        title: String,
        message: String,
        positiveText: String?,
        negativeText: String?,
        listener: DfsDialogClickListener?,
        isError: Boolean = false,
        cancelable: Boolean = true
    )

    fun showBottomSheetInfoDialog(message: String, listener: DfsDialogClickListener? = null)

    companion object
}
