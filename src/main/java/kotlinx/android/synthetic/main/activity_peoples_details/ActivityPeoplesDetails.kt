/*
 * Typed shortcuts to the views of the activity_peoples_details layout, read from any Activity.
 * They include a profile image, a contact-number list and several item and action containers. Each
 * read repeats the id search.
 */
package kotlinx.android.synthetic.main.activity_peoples_details

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

// View accessors of layout activity_peoples_details for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.cash_out_item_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.cash_out_item_fl)!!
val Activity.cash_out_place_holder_tv: TextView get() = findViewById<TextView>(R.id.cash_out_place_holder_tv)!!
val Activity.contact_action_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.contact_action_fl)!!
val Activity.contact_list_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.contact_list_fl)!!
val Activity.contact_name_place_holder_tv: TextView get() = findViewById<TextView>(R.id.contact_name_place_holder_tv)!!
/**
 * Returns the RecyclerView itself. Its adapter and layout manager are left to the caller.
 */
val Activity.contact_number_rv: RecyclerView get() = findViewById<RecyclerView>(R.id.contact_number_rv)!!
val Activity.merchant_action_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.merchant_action_fl)!!
val Activity.payment_item_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.payment_item_fl)!!
/**
 * A view of another class under this id makes the read fail with ClassCastException.
 */
val Activity.profile_image_view: ImageView get() = findViewById<ImageView>(R.id.profile_image_view)!!
val Activity.send_money_item_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.send_money_item_fl)!!
val Activity.top_up_item_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.top_up_item_fl)!!
/**
 * The !! throws NullPointerException when the current content view lacks this id.
 */
val Activity.uddokta_action_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.uddokta_action_fl)!!
