/*
 * Shows a success screen with an optional message from the intent, fades in the check icon, and
 * decides where the continue button goes. An ACTIVITY_NAME extra of "DASHBOARD" makes continue
 * restart HomeActivity as a fresh task. Any other value, or no extra at all, makes continue simply
 * finish. Back always opens a fresh HomeActivity. When the view model reports the account-update
 * flow, going home first hands a myNagad deep link to the IntentHolder.
 */
package com.bradavio.dfs.ui.success

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.home.HomeActivity
import com.bradavio.nagad.dh.R

class SuccessActivity : DfsAppCompatActivity() {
    /**
     * False unless the intent says "DASHBOARD"; "BACK" sets the same value as the default.
     */
    var goToDashboard: Boolean = false
        private set
    lateinit var viewModel: SuccessViewModel

    /**
     * The animation starts once the window is attached, when the icon view exists. Setting the
     * duration to 500 ms overrides the value from the animation resource.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d("callback : ", "OnAttachedToWindow()")
        val animation =
            AnimationUtils.loadAnimation(DfsApplication.instance.applicationContext, R.anim.view_fade_in)
        animation.duration = 500
        findViewById<AppCompatImageView>(IdResources.check_iv).startAnimation(animation)
    }

    override fun onBackPressed() {
        // CLEAR_TASK together with NEW_TASK empties the task, so HomeActivity becomes its only
        // activity.
        val i = Intent(this, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)

        finish()
    }

    private fun navigateToHome() {
        val i = Intent(this, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The deep link is handed to the IntentHolder before HomeActivity starts.
        if (viewModel.isFromAccountUpdateFlow()) {
            viewModel.deeplinkProviderService.onIntentReceived(Intent().apply {
                data = Uri.parse("nagad://myNagad")
            })
        }
        startActivity(i)

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success)

        // viewModelFactory comes from DfsAppCompatActivity and supplies the injected
        // SuccessViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SuccessViewModel::class.java)

        if (intent.hasExtra("SUCCESS_MESSAGE")) {
            findViewById<TextView>(IdResources.content_textView).text = intent.getStringExtra("SUCCESS_MESSAGE")
        }

        if (intent.hasExtra("ACTIVITY_NAME")) {
            val name = intent.getStringExtra("ACTIVITY_NAME")
            if (name == "DASHBOARD"){
                goToDashboard = true
            }
            else if(name == "BACK"){
                goToDashboard = false
            }
        }
        linkAppBar(getString(R.string.dashboard_nagad_title))

        findViewById<Button>(IdResources.continue_btn).setOnClickListener {
            if (goToDashboard) {
                navigateToHome()
            } else if (!goToDashboard) {
                finish()
            }
        }
    }
}
