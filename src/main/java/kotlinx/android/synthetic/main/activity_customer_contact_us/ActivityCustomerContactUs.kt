package kotlinx.android.synthetic.main.activity_customer_contact_us

import android.app.Activity
import com.bradavio.nagad.dh.R
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView

// View accessors of layout activity_customer_contact_us for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.call_button_1: View get() = findViewById<View>(R.id.call_button_1)!!
val Activity.call_button_2: View get() = findViewById<View>(R.id.call_button_2)!!
val Activity.contact_phone_1_tv: TextView get() = findViewById<TextView>(R.id.contact_phone_1_tv)!!
val Activity.contact_phone_2_tv: TextView get() = findViewById<TextView>(R.id.contact_phone_2_tv)!!
val Activity.contact_us_address_holder: View get() = findViewById<View>(R.id.contact_us_address_holder)!!
val Activity.contact_us_mail: View get() = findViewById<View>(R.id.contact_us_mail)!!
val Activity.initial_loading_view: View get() = findViewById<View>(R.id.initial_loading_view)!!
val Activity.no_data_container: View get() = findViewById<View>(R.id.no_data_container)!!
val Activity.rv_ntp: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_ntp)!!
