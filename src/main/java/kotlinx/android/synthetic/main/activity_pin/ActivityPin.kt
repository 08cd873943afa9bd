/*
 * Typed shortcuts to the set-PIN layout's views: a PIN field, its retyped twin with holders, a
 * match indicator and the submit controls. Each read searches the current content view afresh.
 */
package kotlinx.android.synthetic.main.activity_pin

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bradavio.dfs.view.ClickControlButton
import com.google.android.material.textfield.TextInputEditText

// View accessors of layout activity_pin for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.ivPinLogo: ImageView get() = findViewById<ImageView>(R.id.ivPinLogo)!!
val Activity.pin_input_holder_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.pin_input_holder_view)!!
/**
 * The !! throws NullPointerException if the id is absent from the current content view.
 */
val Activity.pin_input_re_type_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.pin_input_re_type_view)!!
val Activity.pin_input_retype_holder_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.pin_input_retype_holder_view)!!
val Activity.pin_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.pin_input_view)!!
val Activity.progress_btn: ClickControlButton get() = findViewById<ClickControlButton>(R.id.progress_btn)!!
/**
 * The activity_change_pin package declares this name too, so the import picks which one applies.
 */
val Activity.retyped_pin_match_indicator_holder: FrameLayout get() = findViewById<FrameLayout>(R.id.retyped_pin_match_indicator_holder)!!
val Activity.set_pin_submit_action_view: FrameLayout get() = findViewById<FrameLayout>(R.id.set_pin_submit_action_view)!!
