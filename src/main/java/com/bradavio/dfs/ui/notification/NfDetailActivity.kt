/*
 * Displays one notification passed in the PUSH_NF_CONTENT intent extra, choosing between a plain
 * text view and a WebView. For refund and lifting rejections, the title is a label for the
 * notification type and the text is the rejection reason. Every other type is treated as simple
 * push content. If it has HTML, that HTML goes to the WebView; otherwise its message is shown as
 * linkified text.
 */
package com.bradavio.dfs.ui.notification

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.model.DfsNotification
import com.bradavio.dfs.model.EMoneyRejectionPushContent
import com.bradavio.dfs.model.SimplePushContent
import com.bradavio.dfs.model.NotificationType
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.util.DfsNotificationMapper
import com.bradavio.nagad.dh.R

/**
 * this activity shows details of a notification.
 */
class NfDetailActivity : DfsAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_nf_detail)
        linkAppBar(getString(R.string.activity_title_nf_detail))

        enableHomeAsBackAction()
        initView()
    }

    private fun initView() {
        val nfContent = intent.getSerializableExtra("PUSH_NF_CONTENT")
        // The cast throws if the extra is missing or is not a DfsNotification, so the launching
        // intent must always carry one.
        val notification = nfContent as DfsNotification
        val notificationType = notification.notificationType

        // Only these two types are read as EMoneyRejectionPushContent; if the content class does
        // not match the type, the cast below throws.
        if (notificationType == NotificationType.NotificationTypes.REFUND_REJECTED
            || notificationType == NotificationType.NotificationTypes.LIFTING_REJECTED) {

            val nfPushContent = notification.notificationContent as EMoneyRejectionPushContent
            findViewById<TextView>(IdResources.nf_title_view).text =
                DfsNotificationMapper.getNfContentTypeLabel(this@NfDetailActivity, notification.notificationType)
            findViewById<WebView>(IdResources.nf_detail_web_view).visibility = View.GONE
            findViewById<TextView>(IdResources.nf_detail_tv).visibility = View.VISIBLE
            findViewById<TextView>(IdResources.nf_detail_tv).text = nfPushContent.rejectionReason

        } else {
            // Any other type is assumed to hold SimplePushContent, and a different content class
            // throws here.
            val nfPushContent = notification.notificationContent as SimplePushContent
            findViewById<TextView>(IdResources.nf_title_view).text = nfPushContent.title

            val htmlContent = nfPushContent.htmlContent
            // TextUtils.isEmpty treats both null and zero-length HTML as empty, so either one
            // falls back to showing the message as text.
            if (TextUtils.isEmpty(htmlContent)) {
                findViewById<TextView>(IdResources.nf_detail_tv).visibility = View.VISIBLE
                findViewById<WebView>(IdResources.nf_detail_web_view).visibility = View.GONE

                // The message is parsed as HTML first. Linkify then adds clickable spans for web
                // addresses, emails and phone numbers, and LinkMovementMethod makes those spans
                // respond to taps.
                findViewById<TextView>(IdResources.nf_detail_tv).text = HtmlUtils.fromHtml(nfPushContent.message)
                // Linkify
                Linkify.addLinks(findViewById<TextView>(IdResources.nf_detail_tv), Linkify.ALL)
                findViewById<TextView>(IdResources.nf_detail_tv).movementMethod = LinkMovementMethod.getInstance()
            } else {
                findViewById<TextView>(IdResources.nf_detail_tv).visibility = View.GONE
                findViewById<WebView>(IdResources.nf_detail_web_view).visibility = View.VISIBLE

                // JavaScript is enabled before loading so that scripts inside the notification
                // HTML can run.
                findViewById<WebView>(IdResources.nf_detail_web_view).settings.javaScriptEnabled = true
                // This is always true after the isEmpty test; the check only gives the compiler a
                // non-null value to pass on.
                if (htmlContent != null) {
                    findViewById<WebView>(IdResources.nf_detail_web_view)
                        .loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
                }
            }
        }
    }
}
