/*
 * Shows a web page in a WebView, with the address taken from the view model, and hides a loading
 * overlay when a page finishes. onCreate sets the layout and app bar, then obtains the view model.
 * After that, initView starts loading the page and attaches the client that handles page-finished
 * and certificate-error callbacks.
 */
package com.bradavio.dfs.ui.news

import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.net.http.SslError

import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.IdResources
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.nagad.dh.R

class NewsActivity : DfsAppCompatActivity() {
    lateinit var viewModel: NewsViewModel
    lateinit var loadingIndicatorView: View

    private fun initView() {
        loadingIndicatorView = findViewById<FrameLayout>(IdResources.loading_indicator_view)
        findViewById<WebView>(IdResources.privacy_policy_web_view).loadUrl(viewModel.newsUrl)
        findViewById<WebView>(IdResources.privacy_policy_web_view).webViewClient = NewsWebViewClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        linkAppBar(getString(R.string.activity_title_news))

        // This must run before initView, which reads viewModel.newsUrl; reading the lateinit field
        // earlier would throw.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsViewModel::class.java)
        enableHomeAsBackAction()
        initView()
    }

    inner class NewsWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Runs after every finished page load, including later navigations, so the overlay
            // stays hidden once the first page is done.
            loadingIndicatorView.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Any certificate error cancels that load instead of proceeding; the safe call skips
            // this when no handler is passed.
            handler?.cancel()
        }
    }
}
