/*
 * Lets the user change their mobile operator, using five tappable operator containers and a submit
 * button. The starting operator comes from the "MNO_NAME" intent extra. If that extra is present
 * but null, the view model's default, derived from the user's mobile number, is used instead. A
 * tap clears every highlight, highlights the tapped container and records it in mnoType. The
 * submit button is enabled only while mnoType differs from prevMnoType. Submitting calls
 * MnoViewModel.updateMobileOperator, whose message events drive the progress state, closing on
 * success and an error dialog on failure.
 */
package com.bradavio.dfs.customer.ui.mnoselection

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.IconGridBinding
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.nagad.dh.R

class MnoUpdateActivity : DfsAppCompatActivity() {

    private lateinit var viewModel: MnoViewModel
    /**
     * Operator shown as selected when the screen opened; used as the baseline for enabling submit.
     */
    lateinit var prevMnoType: MnoValue
    /**
     * Currently highlighted operator; this is the value sent on submit.
     */
    lateinit var mnoType: MnoValue

    /**
     * One listener is shared by all five containers and finds the tapped one by comparing view
     * ids. All highlights are cleared first so only one container stays marked. For example, if
     * prevMnoType is GP and the user taps GP, mnoType becomes GP and submit stays disabled.
     */
    private val clickListener = View.OnClickListener {
        resetIcons()
        resetBackgrounds()
        val selectedMnoId = it.id
        if (selectedMnoId == findViewById<FrameLayout>(IdResources.mno_airtel_container).id) {
            selectAirtel()

        } else if (selectedMnoId == findViewById<FrameLayout>(IdResources.mno_gp_container).id) {
            selectGp()

        } else if (selectedMnoId == findViewById<FrameLayout>(IdResources.mno_teletalk_container).id) {
            selectTeletalk()

        } else if (selectedMnoId == findViewById<FrameLayout>(IdResources.mno_rb_container).id) {
            selectRobi()

        } else if (selectedMnoId == findViewById<FrameLayout>(IdResources.mno_blink_container).id) {
            selectBlink()
        }
        // Re-evaluated after every tap, so tapping back to the original operator disables submit
        // again.
        updateProgressButton()
    }

    /**
     * Maps view-model events onto the update button container's progress state and onto dialogs.
     * Events not listed here are ignored.
     */
    private fun observeMessageEvents() {
        viewModel.messageEventSender.observe(this, Observer {
            when (it.eventType) {
                MessageEventType.SHOW_PROGRESS_DIALOG -> findViewById<FrameLayout>(IdResources.mno_update_view).setProgressState(getString(R.string.profile_updatation_in_progress_btn_text), MessageEventType.SHOW_PROGRESS_DIALOG)

                MessageEventType.MNO_UPDATE_SUCCESS -> {
                    // The container shows the success text before finish() closes the screen.
                    findViewById<FrameLayout>(IdResources.mno_update_view).setProgressState(getString(R.string.profile_updatation_success_btn_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS)
                    finish()
                }
                MessageEventType.MNO_UPDATE_FAILURE -> {
                    // Restores the submit label so the user can retry. arg1 carries the server's
                    // errorMessage, and the !! requires it to be non-null.
                    findViewById<FrameLayout>(IdResources.mno_update_view).setProgressState(getString(R.string.common_submit_text), MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
                    showErrorDialog(getString(R.string.activity_title_update_mno), it.arg1!!)
                }
                MessageEventType.NO_INTERNET -> showNoInternetDialog()
                else -> {
                }
            }
        })
    }

    /**
     * Order matters here. Highlights are reset before the initial selection is applied, and events
     * are observed before the button can trigger an update.
     */
    private fun initView() {
        linkAppBar(getString(R.string.activity_title_update_mno))
        enableHomeAsBackAction()
        resetIcons()
        resetBackgrounds()
        observeMessageEvents()

        // Submit starts disabled until a tap picks an operator different from prevMnoType.
        findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = false


        findViewById<FrameLayout>(IdResources.mno_gp_container).setOnClickListener(clickListener)
        findViewById<FrameLayout>(IdResources.mno_rb_container).setOnClickListener(clickListener)
        findViewById<FrameLayout>(IdResources.mno_airtel_container).setOnClickListener(clickListener)
        findViewById<FrameLayout>(IdResources.mno_blink_container).setOnClickListener(clickListener)
        findViewById<FrameLayout>(IdResources.mno_teletalk_container).setOnClickListener(clickListener)



        if (intent.hasExtra("MNO_NAME")) {

            prevMnoType = if (intent.getStringExtra("MNO_NAME") != null) {
                // valueOf needs the extra to match an enum constant name exactly, otherwise it
                // throws IllegalArgumentException.
                MnoValue.valueOf(intent.getStringExtra("MNO_NAME")!!)
            } else {
                // The !! requires the view model to derive an operator from the stored mobile
                // number.
                viewModel.getDefaultMnoType()!!
            }

            // This also sets mnoType equal to prevMnoType, so submit remains disabled.
            updateSelectionUi(prevMnoType)
        }

        findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener {
            viewModel.updateMobileOperator(mnoType)
        }
    }

    /**
     * Like the four methods below, this marks one operator as selected by enabling its icon,
     * giving its container the pressed background and setting mnoType.
     */
    private fun selectAirtel() {
        findViewById<AppCompatImageView>(IdResources.mno_airtel_iv).isEnabled = true
        findViewById<FrameLayout>(IdResources.mno_airtel_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
        mnoType = MnoValue.AIRTEL
    }

    private fun selectBlink() {
        findViewById<AppCompatImageView>(IdResources.mno_blink_iv).isEnabled = true
        findViewById<FrameLayout>(IdResources.mno_blink_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
        mnoType = MnoValue.BLINK
    }

    private fun selectGp() {
        findViewById<AppCompatImageView>(IdResources.mno_gp_iv).isEnabled = true
        findViewById<FrameLayout>(IdResources.mno_gp_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
        mnoType = MnoValue.GP
    }

    private fun selectRobi() {
        findViewById<AppCompatImageView>(IdResources.mno_rb_iv).isEnabled = true
        findViewById<FrameLayout>(IdResources.mno_rb_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
        mnoType = MnoValue.ROBI
    }

    private fun selectTeletalk() {
        findViewById<AppCompatImageView>(IdResources.mno_teletalk_iv).isEnabled = true
        findViewById<FrameLayout>(IdResources.mno_teletalk_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
        mnoType = MnoValue.TTALK
    }

    /**
     * Highlights the container for the given operator. Any other MnoValue leaves nothing
     * highlighted and mnoType unchanged.
     */
    private fun updateSelectionUi(mno: MnoValue) {
        when (mno) {

            MnoValue.AIRTEL -> {
                selectAirtel()
            }
            MnoValue.GP -> {
                selectGp()
            }
            MnoValue.BLINK -> {
                selectBlink()
            }
            MnoValue.TTALK -> {
                selectTeletalk()
            }
            MnoValue.ROBI -> {
                selectRobi()
            }
            else -> {

            }
        }
    }

    /**
     * An icon's enabled state is what shows it as selected, so disabling all five clears the
     * selection look.
     */
    private fun resetIcons() {

        findViewById<AppCompatImageView>(IdResources.mno_airtel_iv).isEnabled = false
        findViewById<AppCompatImageView>(IdResources.mno_gp_iv).isEnabled = false
        findViewById<AppCompatImageView>(IdResources.mno_rb_iv).isEnabled = false
        findViewById<AppCompatImageView>(IdResources.mno_blink_iv).isEnabled = false
        findViewById<AppCompatImageView>(IdResources.mno_teletalk_iv).isEnabled = false
    }

    private fun resetBackgrounds() {
        findViewById<FrameLayout>(IdResources.mno_gp_container).setBackgroundResource(R.drawable.normal_mno_selection_bg)
        findViewById<FrameLayout>(IdResources.mno_rb_container).setBackgroundResource(R.drawable.normal_mno_selection_bg)
        findViewById<FrameLayout>(IdResources.mno_teletalk_container).setBackgroundResource(R.drawable.normal_mno_selection_bg)
        findViewById<FrameLayout>(IdResources.mno_airtel_container).setBackgroundResource(R.drawable.normal_mno_selection_bg)
        findViewById<FrameLayout>(IdResources.mno_blink_container).setBackgroundResource(R.drawable.normal_mno_selection_bg)
    }

    /**
     * Submit is enabled only while the pending choice differs from the original operator.
     */
    private fun updateProgressButton() {
        findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = mnoType != prevMnoType
    }


    fun setViewBinding(viewBinding: IconGridBinding) {
        // The binding is not kept.
    }

    /**
     * The content view must be set before initView looks up views. viewModel must be assigned
     * before initView, which observes it and may ask it for a default operator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The generated binding for activity_mno_update must be an IconGridBinding, or this cast
        // throws ClassCastException.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_mno_update) as IconGridBinding
        setViewBinding(binding)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MnoViewModel::class.java)
        initView()


    }
}
