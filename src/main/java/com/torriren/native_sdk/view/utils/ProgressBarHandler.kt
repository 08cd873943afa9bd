/*
 * Places a centred, indeterminate spinner over the whole window of the activity passed in, and
 * lets callers toggle it. Each constructor stores the context, and optionally a colour, then calls
 * initialize. initialize resolves the tint, wraps the spinner in a full-size RelativeLayout added
 * to the root view, and starts it hidden. show makes it visible and stops the window taking
 * touches; hide reverses both.
 */
package com.torriren.native_sdk.view.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.torriren.native_sdk.R

class ProgressBarHandler {
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mContext: Context
    /**
     * Colour requested by the caller; 0 means none was given, so a colour value of exactly 0
     * cannot be requested.
     */
    var color = 0
    var colorr = 0

    constructor(context: Context) {
        mContext = context

        initialize("")

    }

    constructor(context: Context, color: Int) {
        mContext = context
        this.color = color

        initialize("")

    }

    constructor(context: Context, text: String) {
        mContext = context

        initialize(text)
    }

    private fun initialize(text: String) {

        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        val root = (mContext as AppCompatActivity).findViewById<View>(android.R.id.content)
            .rootView as ViewGroup

        mProgressBar = ProgressBar(mContext, null, android.R.attr.progressBarStyleLarge)
        mProgressBar.isIndeterminate = true

        // With isLoaderChange set, a colour left at 0 is parsed from the stored loaderColorValue,
        // and Color.parseColor throws IllegalArgumentException if that text is not a valid colour.
        // Without the flag, 0 falls back to the grey resource.
        if (SharedPrefHeaderSingleton.getInstance().getBoolData(
                SharedPrefHeaderSingleton.isLoaderChange,
                false
            )
        ) {
            colorr = if (color == 0) {
                Color.parseColor(
                    SharedPrefHeaderSingleton.getInstance().getData(
                        SharedPrefHeaderSingleton.loaderColorValue,
                        ""
                    )
                )
            } else {
                color
            }
        } else {
            colorr = if (color == 0) {
                mContext.resources.getColor(R.color.grey)
            } else {
                color
            }
        }

        mProgressBar.indeterminateDrawable.setColorFilter(colorr, PorterDuff.Mode.SRC_IN)


        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val layout = RelativeLayout(mContext)
        layout.gravity = Gravity.CENTER
        layout.addView(mProgressBar)

        // Each instance adds its own overlay to the root, so constructing twice stacks two layers.
        root.addView(layout, params)

        hide()
    }

    fun hide() {
        mProgressBar.visibility = View.INVISIBLE
        (mContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun show() {
        mProgressBar.visibility = View.VISIBLE
        (mContext as Activity).window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

}
