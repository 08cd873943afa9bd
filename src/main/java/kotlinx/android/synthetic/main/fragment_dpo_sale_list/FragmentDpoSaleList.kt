/*
 * Typed shortcuts to the views of the DPO sale-list fragment layout. Each read asks requireView()
 * for the fragment's root and searches it by id. Nothing is cached across reads.
 */
package kotlinx.android.synthetic.main.fragment_dpo_sale_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.bradavio.nagad.dh.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.bradavio.dfs.view.ClickControlButton

// View accessors of layout fragment_dpo_sale_list for the screens that import them (the android-extensions
// plugin generated these before Kotlin 1.8): each finds its view by id.

val Fragment.dpo_list_no_data_rl: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.dpo_list_no_data_rl)!!
/**
 * requireView() throws IllegalStateException before onCreateView returns a view and after
 * onDestroyView, so reads belong between those two points.
 */
val Fragment.dpo_list_no_data_view_holder: View get() = requireView().findViewById<View>(R.id.dpo_list_no_data_view_holder)!!
val Fragment.dpo_sale_list_error_tv: TextView get() = requireView().findViewById<TextView>(R.id.dpo_sale_list_error_tv)!!
val Fragment.dpo_sale_list_no_data_iv: ImageView get() = requireView().findViewById<ImageView>(R.id.dpo_sale_list_no_data_iv)!!
val Fragment.dpo_sale_list_rv: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.dpo_sale_list_rv)!!
/**
 * The refresh view comes from the SwipyRefreshLayout library, so its refresh listener follows that
 * library's interface.
 */
val Fragment.dpo_sale_list_swipe_refresh: SwipyRefreshLayout get() = requireView().findViewById<SwipyRefreshLayout>(R.id.dpo_sale_list_swipe_refresh)!!
val Fragment.dpo_sell_button: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.dpo_sell_button)!!
/**
 * This is a Fragment extension, not an Activity one. It searches only the fragment's own view, and
 * the !! throws NullPointerException if the id is missing.
 */
val Fragment.progress_btn: ClickControlButton get() = requireView().findViewById<ClickControlButton>(R.id.progress_btn)!!
