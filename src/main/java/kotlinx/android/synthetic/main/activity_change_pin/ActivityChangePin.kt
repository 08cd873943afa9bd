/*
 * Typed shortcuts to the change-PIN layout's views: old, new and retyped PIN fields with their
 * holders, plus the submit controls. Each read repeats the id lookup against the activity's
 * current content view.
 */
package kotlinx.android.synthetic.main.activity_change_pin

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.bradavio.dfs.view.ClickControlButton
import com.google.android.material.textfield.TextInputEditText

// View accessors of layout activity_change_pin for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.new_pin_input_holder_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.new_pin_input_holder_view)!!
/**
 * The !! throws NullPointerException when the current content view has no view with this id.
 */
val Activity.new_pin_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.new_pin_input_view)!!
val Activity.new_pin_retype_input_holder_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.new_pin_retype_input_holder_view)!!
/**
 * A view of another class under this id makes the read fail with ClassCastException.
 */
val Activity.new_pin_retype_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.new_pin_retype_input_view)!!
val Activity.old_pin_input_holder_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.old_pin_input_holder_view)!!
val Activity.old_pin_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.old_pin_input_view)!!
val Activity.progress_btn: ClickControlButton get() = findViewById<ClickControlButton>(R.id.progress_btn)!!
/**
 * The name also appears in the activity_pin package, so the caller's import decides which
 * declaration compiles.
 */
val Activity.retyped_pin_match_indicator_holder: FrameLayout get() = findViewById<FrameLayout>(R.id.retyped_pin_match_indicator_holder)!!
val Activity.submit_btn_change_pin: FrameLayout get() = findViewById<FrameLayout>(R.id.submit_btn_change_pin)!!
