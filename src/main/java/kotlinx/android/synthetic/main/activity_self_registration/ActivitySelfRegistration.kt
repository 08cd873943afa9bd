package kotlinx.android.synthetic.main.activity_self_registration

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.view.View
import com.bradavio.dfs.view.ClickControlButton
import com.google.android.material.textfield.TextInputEditText

// View accessors of layout activity_self_registration for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.agent_locator_view: View get() = findViewById<View>(R.id.agent_locator_view)!!
val Activity.mobile_no_input_view: TextInputEditText get() = findViewById<TextInputEditText>(R.id.mobile_no_input_view)!!
val Activity.progress_btn: ClickControlButton get() = findViewById<ClickControlButton>(R.id.progress_btn)!!
