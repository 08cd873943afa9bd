/*
 * Typed shortcuts to the upload-status layout's views, each resolved by id against the activity's
 * current content view on every read. By name, the views form groups for photo id front, photo id
 * back, selfie, signature and trade license. Each group has an image, a status icon, a status
 * text, a retry layout and an upload progress bar, alongside back, next and a general progress
 * view. Nothing is cached, so code updating a whole group should read each view once into a local.
 */
package kotlinx.android.synthetic.main.activity_upload_status

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

// View accessors of layout activity_upload_status for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.back_button: View get() = findViewById<View>(R.id.back_button)!!
/**
 * Typed as View, so only View members are reachable without a cast.
 */
val Activity.next_button: View get() = findViewById<View>(R.id.next_button)!!
/**
 * The !! throws NullPointerException when the current content view has no view with this id.
 */
val Activity.photo_id_back_iv: ImageView get() = findViewById<ImageView>(R.id.photo_id_back_iv)!!
val Activity.photo_id_back_retry_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.photo_id_back_retry_layout)!!
val Activity.photo_id_back_status_iv: ImageView get() = findViewById<ImageView>(R.id.photo_id_back_status_iv)!!
val Activity.photo_id_back_status_tv: TextView get() = findViewById<TextView>(R.id.photo_id_back_status_tv)!!
/**
 * Returns the ProgressBar itself. Its progress and visibility are left entirely to the caller.
 */
val Activity.photo_id_back_upload_progress_view: ProgressBar get() = findViewById<ProgressBar>(R.id.photo_id_back_upload_progress_view)!!
val Activity.photo_id_front_iv: ImageView get() = findViewById<ImageView>(R.id.photo_id_front_iv)!!
val Activity.photo_id_front_retry_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.photo_id_front_retry_layout)!!
val Activity.photo_id_front_status_iv: ImageView get() = findViewById<ImageView>(R.id.photo_id_front_status_iv)!!
val Activity.photo_id_front_status_tv: TextView get() = findViewById<TextView>(R.id.photo_id_front_status_tv)!!
val Activity.photo_id_front_upload_progress_view: ProgressBar get() = findViewById<ProgressBar>(R.id.photo_id_front_upload_progress_view)!!
/**
 * This is a separate view from the per-item upload progress bars, and it is typed only as View.
 */
val Activity.progress_view: View get() = findViewById<View>(R.id.progress_view)!!
val Activity.selfie_iv: ImageView get() = findViewById<ImageView>(R.id.selfie_iv)!!
val Activity.selfie_retry_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.selfie_retry_layout)!!
val Activity.selfie_status_iv: ImageView get() = findViewById<ImageView>(R.id.selfie_status_iv)!!
val Activity.selfie_status_tv: TextView get() = findViewById<TextView>(R.id.selfie_status_tv)!!
val Activity.selfie_upload_progress_view: ProgressBar get() = findViewById<ProgressBar>(R.id.selfie_upload_progress_view)!!
/**
 * The signature group's progress bar, under the id exactly as R declares it.
 */
val Activity.signatrue_upload_progress_view: ProgressBar get() = findViewById<ProgressBar>(R.id.signatrue_upload_progress_view)!!
val Activity.signature_iv: ImageView get() = findViewById<ImageView>(R.id.signature_iv)!!
val Activity.signature_retry_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.signature_retry_layout)!!
val Activity.signature_status_iv: ImageView get() = findViewById<ImageView>(R.id.signature_status_iv)!!
val Activity.signature_status_tv: TextView get() = findViewById<TextView>(R.id.signature_status_tv)!!
/**
 * The trade group has extra views beyond the shared set: this container and trade_license_tv.
 */
val Activity.trade_license_fl: FrameLayout get() = findViewById<FrameLayout>(R.id.trade_license_fl)!!
val Activity.trade_license_iv: ImageView get() = findViewById<ImageView>(R.id.trade_license_iv)!!
val Activity.trade_license_tv: TextView get() = findViewById<TextView>(R.id.trade_license_tv)!!
val Activity.trade_retry_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.trade_retry_layout)!!
val Activity.trade_status_iv: ImageView get() = findViewById<ImageView>(R.id.trade_status_iv)!!
val Activity.trade_status_tv: TextView get() = findViewById<TextView>(R.id.trade_status_tv)!!
/**
 * A view of another class under this id makes the read fail with ClassCastException.
 */
val Activity.trade_upload_progress_view: ProgressBar get() = findViewById<ProgressBar>(R.id.trade_upload_progress_view)!!
