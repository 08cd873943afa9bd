/*
 * Opens the phone dialer prefilled with an account's mobile number when its call icon is tapped,
 * or shows an error dialog when nothing can handle the dial intent.
 */
package com.bradavio.dfs.ui.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.konapayment.sdk.map.client.model.Account
import com.bradavio.nagad.dh.R

class CallClickListener(
    private val account: Account,
    private val adapter: AccountListAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + FormatUtils.clearFormatting(account.mobileNo))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // resolveActivity returns null when no installed activity handles ACTION_DIAL. The
        // fallback casts the adapter's context, so that context must be a DfsAppCompatActivity.
        if (intent.resolveActivity(adapter.context.packageManager) != null) {
            adapter.context.startActivity(intent)
        } else {
            (adapter.context as DfsAppCompatActivity).showErrorDialog(
                R.string.common_error_text,
                R.string.common_error_dialler_not_available
            )
        }
    }
}
