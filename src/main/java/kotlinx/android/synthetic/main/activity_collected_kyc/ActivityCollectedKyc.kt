package kotlinx.android.synthetic.main.activity_collected_kyc

import android.app.Activity
import com.bradavio.nagad.dh.R
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

// View accessors of layout activity_collected_kyc for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Activity.clear_iv: ImageView get() = findViewById<ImageView>(R.id.clear_iv)!!
val Activity.kyc_tb: Toolbar get() = findViewById<Toolbar>(R.id.kyc_tb)!!
val Activity.kyc_toolbar_tv: TextView get() = findViewById<TextView>(R.id.kyc_toolbar_tv)!!
val Activity.kyc_vp: ViewPager get() = findViewById<ViewPager>(R.id.kyc_vp)!!
val Activity.search_bar_ll: RelativeLayout get() = findViewById<RelativeLayout>(R.id.search_bar_ll)!!
val Activity.search_et: EditText get() = findViewById<EditText>(R.id.search_et)!!
