/*
 * Typed shortcuts to the customer-registration layout's views, each looked up by id against the
 * activity's current content view on every read. Nothing is cached, so repeated reads repeat the
 * search.
 */
package kotlinx.android.synthetic.main.activity_customer_registration

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import com.bradavio.dfs.view.ClickControlButton
import com.google.android.material.textfield.TextInputEditText

// View accessors of layout activity_customer_registration for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.birth_date_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.birth_date_input_view)!!
/**
 * The !! turns a missing id into a NullPointerException at the moment of reading.
 */
val Activity.id_type_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.id_type_input_view)!!
val Activity.identification_no_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.identification_no_input_view)!!
/**
 * Declared as View, so only View members are reachable without a cast.
 */
val Activity.kyc_scanner_icon_holder_view: View get() = findViewById<View>(R.id.kyc_scanner_icon_holder_view)!!
val Activity.kyc_tracking_number_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.kyc_tracking_number_input_view)!!
val Activity.mno_type_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.mno_type_input_view)!!
val Activity.mobile_no_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.mobile_no_input_view)!!
val Activity.progress_btn: ClickControlButton get() = findViewById<ClickControlButton>(R.id.progress_btn)!!
/**
 * radio_no and radio_yes are looked up separately. Whether checking one clears the other depends
 * on the layout, not on these accessors.
 */
val Activity.radio_no: RadioButton get() = findViewById<RadioButton>(R.id.radio_no)!!
val Activity.radio_yes: RadioButton get() = findViewById<RadioButton>(R.id.radio_yes)!!
/**
 * Reading this from an activity with another layout compiles, but fails at run time if that id is
 * absent.
 */
val Activity.submit_action_view: FrameLayout get() = findViewById<FrameLayout>(R.id.submit_action_view)!!
