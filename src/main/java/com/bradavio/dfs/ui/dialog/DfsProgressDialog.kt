package com.bradavio.dfs.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bradavio.dfs.sdk.progress.ProgressStatus

/**
 * A progress dialog showing the text passed as KEY_PROGRESS_TEXT. It cannot be dismissed while in
 * progress; setProgressStatus replaces the text and, on success or failure, stops the spinner and
 * lets the user close it.
 */
class DfsProgressDialog : DialogFragment() {
    private var progressBar: ProgressBar? = null
    private var messageView: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val context = requireActivity()
        progressBar = ProgressBar(context)
        messageView = TextView(context).apply { text = arguments?.getString("KEY_PROGRESS_TEXT") }
        val content = LinearLayout(context).apply {
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(progressBar)
            addView(messageView)
        }
        return AlertDialog.Builder(context).setView(content).create()
    }

    fun setProgressStatus(status: ProgressStatus, message: String) {
        messageView?.text = message
        progressBar?.visibility = if (status == ProgressStatus.IN_PROGRESS) View.VISIBLE else View.GONE
        isCancelable = status != ProgressStatus.IN_PROGRESS
    }

    companion object {
        fun newInstance(bundle: Bundle) = DfsProgressDialog().apply { arguments = bundle }
    }
}
