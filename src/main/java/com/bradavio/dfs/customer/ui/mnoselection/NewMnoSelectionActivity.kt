/*
 * Asks the user to pick an operator for a top-up, then hands over to TransactionActivity. A single
 * tap on any of the five operator containers highlights it, records mnoType and proceeds
 * immediately, with no confirmation step. The intent that launched this screen is reused as the
 * next intent, so its extras carry through with "MNO_NAME" added. This screen then finishes
 * itself.
 */
package com.bradavio.dfs.customer.ui.mnoselection

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.IconRowBinding
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.transaction.TransactionActivity
import com.bradavio.nagad.dh.R

class NewMnoSelectionActivity : DfsAppCompatActivity() {

    lateinit var mnoType: MnoValue
    /**
     * The launching intent, reused so any extras it already holds reach TransactionActivity.
     */
    lateinit var prevIntent: Intent

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_top_up))
        enableHomeAsBackAction()


        // Highlights are never reset because each tap leaves the screen at once.
        findViewById<FrameLayout>(IdResources.mno_gp_container).setOnClickListener {

            findViewById<FrameLayout>(IdResources.mno_gp_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
            mnoType = MnoValue.GP
            proceedWithSelection()

        }
        findViewById<FrameLayout>(IdResources.mno_rb_container).setOnClickListener {

            findViewById<FrameLayout>(IdResources.mno_rb_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
            mnoType = MnoValue.ROBI
            proceedWithSelection()

        }
        findViewById<FrameLayout>(IdResources.mno_airtel_container).setOnClickListener {

            findViewById<FrameLayout>(IdResources.mno_airtel_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
            mnoType = MnoValue.AIRTEL
            proceedWithSelection()
        }
        findViewById<FrameLayout>(IdResources.mno_blink_container).setOnClickListener {

            findViewById<FrameLayout>(IdResources.mno_blink_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
            mnoType = MnoValue.BLINK
            proceedWithSelection()

        }
        findViewById<FrameLayout>(IdResources.mno_teletalk_container).setOnClickListener {
            findViewById<FrameLayout>(IdResources.mno_teletalk_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
            mnoType = MnoValue.TTALK
            proceedWithSelection()

        }

    }

    /**
     * Mutates prevIntent in place. Replacing the component makes it target TransactionActivity
     * whatever it originally targeted.
     */
    private fun proceedWithSelection() {

        prevIntent.component = ComponentName(this, TransactionActivity::class.java)
        // Unlike MnoUpdateActivity's reading of this key, the value here is mnoType.valueString,
        // not the enum name.
        prevIntent.putExtra("MNO_NAME", mnoType.valueString)
        startActivity(prevIntent)
        // The slide transition applies to the startActivity call just above.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        // Finishing removes this screen, so pressing back from TransactionActivity does not return
        // here.
        finish()
    }

    fun setViewBinding(viewBinding: IconRowBinding) {
        // The binding is not kept.
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_new_mno_selection) as IconRowBinding
        setViewBinding(binding)

        // Must be set before any tap, since proceedWithSelection writes into it.
        prevIntent = intent

        initView()
    }

    override fun onResume() {
        super.onResume()
    }

}
