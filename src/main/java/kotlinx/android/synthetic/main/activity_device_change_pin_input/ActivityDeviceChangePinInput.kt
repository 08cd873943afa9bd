package kotlinx.android.synthetic.main.activity_device_change_pin_input

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradavio.dfs.view.ClickControlButton
import com.google.android.material.textfield.TextInputEditText

// View accessors of layout activity_device_change_pin_input for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.forgot_pin_tv: TextView get() = findViewById<TextView>(R.id.forgot_pin_tv)!!
val Activity.pin_input_holder_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.pin_input_holder_view)!!
val Activity.pin_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.pin_input_view)!!
val Activity.pin_submit_action_view: FrameLayout get() = findViewById<FrameLayout>(R.id.pin_submit_action_view)!!
val Activity.progress_btn: ClickControlButton get() = findViewById<ClickControlButton>(R.id.progress_btn)!!
