package kotlinx.android.synthetic.main.activity_cash_acknowledgement

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.widget.FrameLayout
import com.bradavio.dfs.view.ClickControlButton
import com.google.android.material.textfield.TextInputEditText

// View accessors of layout activity_cash_acknowledgement for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.acknowledgement_submit_view: FrameLayout get() = findViewById<FrameLayout>(R.id.acknowledgement_submit_view)!!
val Activity.amount_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.amount_input_view)!!
val Activity.progress_btn: ClickControlButton get() = findViewById<ClickControlButton>(R.id.progress_btn)!!
