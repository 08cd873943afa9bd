/*
 * Plays a view animation loaded from an animation resource, with shorthand helpers for the
 * slide-from-left and slide-to-right resources.
 */
package com.bradavio.dfs.util

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

import com.bradavio.nagad.dh.R

fun runSimpleAnimation(context: Context, view: View, animationResId: Int) {
    // Loads a new Animation on every call.
    val animation = AnimationUtils.loadAnimation(context, animationResId)
    view.startAnimation(animation)
}

fun slideInFromLeft(context: Context, view: View) {
    runSimpleAnimation(context,view, R.anim.slide_from_left)
}

fun slideOutToRight(context: Context, view: View) {
    runSimpleAnimation(context,view, R.anim.slide_to_right)
}
