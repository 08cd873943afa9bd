/*
 * Drives the visual states of three progress-button layouts from a MessageEventType: a generic
 * button, a balance inquiry widget and a KYC button, each found by fixed view ids inside the
 * receiving FrameLayout. While busy, the generic button adds a tagged, translucent scrim to the
 * window's root view. The scrim is removed on failure, on reset, or 50 ms after success through
 * changeBtnToSuccessState and removeScrim. Methods that post through Handler() need a thread with
 * a Looper, normally the main thread.
 */
package com.bradavio.dfs.util

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.nagad.dh.R
import java.util.Locale

/**
 * An extension function that switches a progress button between its progress, success, failure and normal states
 * */

fun FrameLayout.setProgressState(btnText: String, progressState: MessageEventType, successCallback: SuccessCallback? = null) {
    // Any MessageEventType not tested here falls through every branch and leaves the views
    // unchanged.
    if (progressState == MessageEventType.SHOW_PROGRESS_DIALOG) {
        // Disabling the button keeps a second tap from starting the same action again while the
        // request runs.
        findViewById<Button>(R.id.progress_btn).setClickable(false)
        findViewById<Button>(R.id.progress_btn).text = btnText
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

        // The scrim fills the root view and is drawn above its content because it is added last;
        // being clickable, it consumes touches meant for the views beneath.
        val view = View(context)
        view.tag = "scrim"
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setBackgroundColor(Color.BLACK)
        view.alpha = 0.2f
        view.isClickable = true
        // At most one scrim is added per root view, so repeated show events don't stack darker
        // layers; the tag scrim is the only link to the removal code, so every lookup must use the
        // same string.
        if ((rootView as ViewGroup).findViewWithTag<View>("scrim") == null) {
            (rootView as ViewGroup).addView(view)
        }

    } else if (progressState == MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS) {
        changeBtnToSuccessState(this, btnText, successCallback)
    } else if (progressState == MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE) {
        findViewById<Button>(R.id.progress_btn).setClickable(true)
        // The scrim sits on the shared root view, so this removes it even when another progress
        // button in the same window added it.
        val scrim = (rootView as ViewGroup).findViewWithTag<View>("scrim")
        (rootView as ViewGroup).removeView(scrim)
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
        findViewById<Button>(R.id.progress_btn).text = btnText
    } else if (progressState == MessageEventType.SHOW_NORMAL_BUTTON) {
        findViewById<Button>(R.id.progress_btn).setClickable(true)
        val scrim = (rootView as ViewGroup).findViewWithTag<View>("scrim")
        (rootView as ViewGroup).removeView(scrim)
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
        // Unlike the failure branch, this also hides the success icon, returning the button fully
        // to its resting look.
        findViewById<ImageView>(R.id.progress_alternative_iv).visibility = View.INVISIBLE
        findViewById<Button>(R.id.progress_btn).text = btnText
    }
}

/**
 * Runs delayed from changeBtnToSuccessState; the safe call on the button skips re-enabling when
 * the layout no longer holds it.
 */
private fun removeScrim(frameLayout: FrameLayout) {
    val scrim = (frameLayout.rootView as ViewGroup).findViewWithTag<View>("scrim")
    (frameLayout.rootView as ViewGroup).removeView(scrim)
    val btn = frameLayout.findViewById<Button>(R.id.progress_btn)
    btn?.let {
        btn.setClickable(true)
    }
}

fun changeBtnToSuccessState(frameLayout: FrameLayout, btnText: String, successCallback: SuccessCallback?) {
    // The button stays unclickable under the scrim for SCRIM_DURATION_IN_PROGRESS_BTN, 50 ms,
    // while the success icon starts fading in.
    Handler().postDelayed({ removeScrim(frameLayout) }, AppConstants.SCRIM_DURATION_IN_PROGRESS_BTN)
    frameLayout.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
    val fadeIn = AnimationUtils.loadAnimation(DfsApplication.AppHolder.instance.applicationContext, R.anim.view_fade_in)
    fadeIn.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        // successCallback fires only after the fade-in finishes, so the caller's next step follows
        // the icon's appearance; a null callback just ends the animation.
        override fun onAnimationEnd(animation: Animation?) {
            successCallback?.onSuccess()
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    })
    frameLayout.findViewById<Button>(R.id.progress_btn).text = btnText
    frameLayout.findViewById<ImageView>(R.id.progress_alternative_iv).visibility = View.VISIBLE
    frameLayout.findViewById<ImageView>(R.id.progress_alternative_iv).startAnimation(fadeIn)
}

/**
 * Success and failure give the same end look, applied after delayMillis; even with the default 0
 * the change is posted, so it runs after the current message rather than inline.
 */
fun FrameLayout.setProgressStateForBalance(btnText: String, progressState: MessageEventType, successCallback: SuccessCallback? = null, delayMillis: Long = 0) {
    when (progressState) {
        MessageEventType.SHOW_PROGRESS_DIALOG -> {
            findViewById<ProgressBar>(R.id.balance_inquiry_progress_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.balance_inquiry_icon).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.balance_inquiry_text).text = btnText
        }

        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS -> {
            Handler().postDelayed({
                // The safe calls let the delayed update skip any view the layout no longer
                // contains when it runs.
                findViewById<TextView>(R.id.balance_inquiry_text)?.text = btnText
                findViewById<ProgressBar>(R.id.balance_inquiry_progress_icon)?.visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.balance_inquiry_icon)?.visibility = View.VISIBLE
            }, delayMillis)
        }

        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> {
            Handler().postDelayed({
                findViewById<TextView>(R.id.balance_inquiry_text)?.text = btnText
                findViewById<ProgressBar>(R.id.balance_inquiry_progress_icon)?.visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.balance_inquiry_icon)?.visibility = View.VISIBLE
            }, delayMillis)
        }

        // This applies the same look at once, without posting.
        MessageEventType.SHOW_NORMAL_BUTTON -> {
            findViewById<TextView>(R.id.balance_inquiry_text)?.text = btnText
            findViewById<ProgressBar>(R.id.balance_inquiry_progress_icon)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.balance_inquiry_icon)?.visibility = View.VISIBLE
        }

        else -> {
        }
    }
}

/**
 * Toggles the FrameLayout's own enabled flag rather than a child button, and upper-cases all text
 * with the device's default locale, so the casing can vary with the device language.
 */
fun FrameLayout.setProgressStateForKYC(btnText: String, progressState: MessageEventType, successCallback: SuccessCallback? = null) {
    when (progressState) {
        MessageEventType.SHOW_PROGRESS_DIALOG -> {
            isEnabled = false
            findViewById<TextView>(R.id.kyc_receive_tv).text=btnText.uppercase(Locale.getDefault())
            findViewById<ProgressBar>(R.id.kyc_receive_btn_progress).visibility = View.VISIBLE


        }

        // Success hides the spinner but leaves the layout disabled; only the failure and normal
        // states set isEnabled back to true.
        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS -> {
            findViewById<TextView>(R.id.kyc_receive_tv).text=btnText.uppercase(Locale.getDefault())
            findViewById<ProgressBar>(R.id.kyc_receive_btn_progress).visibility = View.INVISIBLE

        }

        MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
        MessageEventType.SHOW_NORMAL_BUTTON -> {
            isEnabled = true
            findViewById<ProgressBar>(R.id.kyc_receive_btn_progress).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.kyc_receive_tv).text=btnText.uppercase(Locale.getDefault())
        }

        else -> {
        }
    }
}


/**
 * Shows message as a short toast from any Context.
 */
fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
