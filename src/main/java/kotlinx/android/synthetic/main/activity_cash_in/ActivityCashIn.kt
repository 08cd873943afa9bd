/*
 * Typed shortcuts to the cash-in layout's views, resolved afresh against the activity's current
 * content view on every read.
 */
package kotlinx.android.synthetic.main.activity_cash_in

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.bradavio.dfs.view.ClickControlButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// View accessors of layout activity_cash_in for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.amount_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.amount_input_view)!!
/**
 * Each read walks the view tree, so code touching a view many times in a row should keep it in a
 * local.
 */
val Activity.destination_account_input_layout_view: TextInputLayout get() = findViewById<TextInputLayout>(R.id.destination_account_input_layout_view)!!
val Activity.destination_account_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.destination_account_input_view)!!
/**
 * Typed only as View, so reaching members of its real class takes an explicit cast by the caller.
 */
val Activity.next_screen_indicator_img_btn: View get() = findViewById<View>(R.id.next_screen_indicator_img_btn)!!
val Activity.pin_input_holder_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.pin_input_holder_view)!!
val Activity.pin_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.pin_input_view)!!
/**
 * If the content view lacks this id, the !! throws NullPointerException at the read.
 */
val Activity.progress_btn: ClickControlButton get() = findViewById<ClickControlButton>(R.id.progress_btn)!!
val Activity.submit_action_view: FrameLayout get() = findViewById<FrameLayout>(R.id.submit_action_view)!!
