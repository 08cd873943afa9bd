/*
 * Shows a web page in a WebView, with the URL supplied by PrivacyPolicyViewModel from remote
 * config. onCreate sets the layout and title, obtains the view model, and only then calls
 * initView, which reads the URL from it. The inner web client cancels the load on any SSL error
 * and hides the loading overlay once a page finishes.
 */
package com.bradavio.dfs.ui.policy

import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.nagad.dh.R

class PrivacyPolicyActivity : DfsAppCompatActivity() {

    lateinit var viewModel: PrivacyPolicyViewModel

    lateinit var loadingIndicatorView: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        linkAppBar(getString(R.string.activity_title_privacy_policy))
        // Must run before initView, because initView reads the policy URL through viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PrivacyPolicyViewModel::class.java]
        enableHomeAsBackAction()
        initView()
    }

    private fun initView() {
        // Assigned here, before the web client is attached, because the lateinit field is read in
        // onPageFinished.
        loadingIndicatorView = findViewById<FrameLayout>(IdResources.loading_indicator_view)
        findViewById<WebView>(IdResources.privacy_policy_web_view).apply {
            loadUrl(viewModel.getPolicyUrl())
            settings.javaScriptEnabled = true
            webViewClient = PolicyWebViewClient()
        }
    }


    inner class PolicyWebViewClient : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Every SSL error cancels the load, so the page is never shown over a failed
            // certificate check.
            handler?.cancel()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Removes the overlay that covers the WebView while the page loads.
            loadingIndicatorView.visibility = View.GONE
            super.onPageFinished(view, url)
        }
    }
}
