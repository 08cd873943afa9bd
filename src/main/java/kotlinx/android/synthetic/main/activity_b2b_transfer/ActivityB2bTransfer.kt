/*
 * Typed shortcuts to the views of the B2B transfer layout, readable from any Activity. Nothing is
 * cached: each read searches the current content view again. Nothing checks which layout the
 * activity actually set.
 */
package kotlinx.android.synthetic.main.activity_b2b_transfer

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradavio.dfs.view.ClickControlButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// View accessors of layout activity_b2b_transfer for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.amount_input_layout_view: TextInputLayout get() = findViewById<TextInputLayout>(R.id.amount_input_layout_view)!!
/**
 * The !! turns a missing id into a NullPointerException at the read, rather than a null the caller
 * could test.
 */
val Activity.amount_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.amount_input_view)!!
val Activity.contact_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.contact_fl)!!
val Activity.contact_iv: ImageView get() = findViewById<ImageView>(R.id.contact_iv)!!
val Activity.contact_name_tv: TextView get() = findViewById<TextView>(R.id.contact_name_tv)!!
val Activity.mno_iv: ImageView get() = findViewById<ImageView>(R.id.mno_iv)!!
/**
 * If a view of another class holds this id, the read fails with ClassCastException instead of
 * returning it.
 */
val Activity.mno_type_spinner_iv: ImageView get() = findViewById<ImageView>(R.id.mno_type_spinner_iv)!!
val Activity.mobile_no_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.mobile_no_input_view)!!
val Activity.pin_input_holder_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.pin_input_holder_view)!!
val Activity.pin_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.pin_input_view)!!
/**
 * Other layouts' packages declare progress_btn over the same R.id. The caller's import picks the
 * declaration, while the lookup finds whichever view with that id the current content view holds.
 */
val Activity.progress_btn: ClickControlButton get() = findViewById<ClickControlButton>(R.id.progress_btn)!!
val Activity.secret_number_input_layout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.secret_number_input_layout)!!
val Activity.single_contact_number_tv: TextView get() = findViewById<TextView>(R.id.single_contact_number_tv)!!
/**
 * As an Activity extension it compiles in any activity, even one showing another layout, and fails
 * only at run time.
 */
val Activity.submit_action_view: FrameLayout get() = findViewById<FrameLayout>(R.id.submit_action_view)!!
