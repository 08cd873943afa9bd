/*
 * Shows a confirmation screen for a pending transaction and starts it only after the user holds a
 * touch area until a bar fills. One fragment serves three host activities: a general transaction
 * host, a bill-pay host and a DPS host. The host type decides which details are shown, which
 * view-model call confirms, and which logging and next-screen calls follow. onActivityCreated
 * binds the host and its shared view model before initView builds the screen and starts observing.
 * A timer task on a background thread fills the bar and calls onCompleted, which marks the view
 * model as processing and posts confirmTransaction to the main thread. Results come back as
 * message events that either advance the host or restore the confirm area for another try.
 */
package com.bradavio.dfs.ui.transaction

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.databinding.TransactionBinding5
import com.bradavio.dfs.listener.CompletionListener
import com.bradavio.dfs.model2.MnoValue
import com.bradavio.dfs.model2.ScreenTag
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.billpay.BillPayTxActivity
import com.bradavio.dfs.ui.billpay.getAbsoluteUrl
import com.bradavio.dfs.ui.billpay.payBill
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.map.client.enums.MerchantOrgType
import com.bradavio.nagad.dh.R

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own CompletionListener: initView passes this fragment to TapHoldTask, so a completed
 * hold lands in onCompleted below.
 */
class ConfirmationFragment : Fragment(), CompletionListener {
    private lateinit var viewBinding: TransactionBinding5
    /**
     * Of these three host fields, onActivityCreated assigns only the one matching the host's
     * runtime type; the other two stay uninitialized lateinit properties.
     */
    lateinit var txActivity: TransactionActivity
    lateinit var billPayTxActivity: BillPayTxActivity
    lateinit var dpsTxActivity: DpsTransactionActivity
    /**
     * Taken from the host as a BaseTransactionActivity, so the host and this fragment share one
     * view model whatever the host type.
     */
    lateinit var viewModel: TransactionViewModel
    /**
     * Hold progress in steps from 0 to 500. TapHoldTask writes it on the timer thread, and a
     * release resets it to 0 only when the view model reports the progress as not completed.
     */
    private var progressValue: Int = 0
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * True only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; TapHoldTask stops counting
     * once it turns false.
     */
    private var tapHeld: Boolean = false
    /**
     * Replaced with a new Timer on each press, because a cancelled java.util.Timer cannot schedule
     * further tasks.
     */
    var timer = Timer()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself. The binding is kept so onActivityCreated can attach the view model
        // to it.
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.activity_confirmation,
            container, false
        )

        return viewBinding.root
    }

    /**
     * Undoes the overlay shown for SHOW_PROGRESS_VIEW, and clears the spinner's animation so it
     * stops rotating.
     */
    private fun hideProgressView() {
        requireView().findViewById<FrameLayout>(R.id.progress_view_fl).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.progress_iv).animation = null
    }

    /**
     * Bill-pay layout: the biller panel replaces the contact panel. The logo loads only when
     * logoUrl is non-empty, after the view model resolves it to an absolute URL, with the
     * anonymous drawable as the placeholder.
     */
    private fun showBillerView() {
        requireView().findViewById<View>(R.id.biller_fl).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.contact_fl).visibility = View.GONE

        val logoUrl: String? = viewModel.manager.billDescription.logoUrl

        if (!logoUrl.isNullOrEmpty()) {
            val imageUrl = viewModel.getAbsoluteUrl(logoUrl)
            ImageLoader.loadImage(requireView().findViewById(R.id.biller_logo_iv), imageUrl, R.drawable.anonymous)
        }
    }

    /**
     * DPS layout: hides the biller panel and the operator logo row, and shows the contact panel.
     * The contact image comes from the host theme's balanceInquiryIcon attribute, resolved to a
     * resource id.
     */
    private fun showDpsView() {
        viewBinding.root.findViewById<View>(R.id.biller_fl).visibility = View.GONE
        viewBinding.root.findViewById<View>(R.id.contact_fl).findViewById<LinearLayout>(R.id.mno_iv_container_ll).visibility = View.GONE
        requireView().findViewById<View>(R.id.contact_fl).visibility = View.VISIBLE
        val typedvalueattr = TypedValue()
        dpsTxActivity.theme?.resolveAttribute(R.attr.balanceInquiryIcon, typedvalueattr, true)
        requireView().findViewById<CircleImageView>(R.id.contact_iv).setImageResource(typedvalueattr.resourceId)

        // DPS_REDEEM swaps the generic detail panel for the redeem panel. DPS_SELF_DEPOSIT keeps
        // the generic panel and relabels its amount as the total instalment amount. Other types
        // keep the layout defaults.
        when (dpsTxActivity.txViewModel.recipientData.recipientPickerType) {
            TransactionType2.DPS_REDEEM -> {
                requireView().findViewById<FrameLayout>(R.id.tx_detail_dps_redeem_fl).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.tx_detail_fl).visibility = View.GONE
            }
            TransactionType2.DPS_SELF_DEPOSIT -> {
                viewBinding.root.findViewById<View>(R.id.tx_detail_fl).findViewById<TextView>(R.id.amount_place_holder_tv).text = getString(R.string.text_total_instalment_amount)
            }
            else -> {
            }
        }
    }

    /**
     * General-host layout. It sets the operator logo, the name row and the contact image, then
     * picks panels by recipient type.
     */
    private fun showTransactionView() {
        requireView().findViewById<View>(R.id.biller_fl).visibility = View.GONE

        // Only top-ups show an operator logo, taken from the current mnoType value. The operator
        // spinner is hidden in both branches.
        if (viewModel.recipientData.recipientPickerType == TransactionType2.TOP_UP) {
            requireView().findViewById<AppCompatImageView>(R.id.mno_iv).setImageResource(
                DfsDisplayUtils.getMnoImageId(
                    viewModel.mnoType.value!!
                )
            )
            requireView().findViewById<AppCompatImageView>(R.id.mno_iv).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.mno_type_spinner_iv).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.mno_iv).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.mno_type_spinner_iv).visibility = View.GONE
        }

        // The name row is hidden when the recipient name is null or empty.
        if (viewModel.recipientName.get().isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.contact_name_tv).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.contact_name_tv).visibility = View.VISIBLE
        }

        // The uddoktaInfo photo and the merchant logo both load into contact_iv. When both are
        // present, the merchant logo request is issued second.
        val imageScrTxActivity = txActivity.txViewModel?.uddoktaInfo?.value?.photoUrl

        if (!imageScrTxActivity.isNullOrEmpty()) {
            ImageLoader.loadImage(
                requireView().findViewById(R.id.contact_iv),
                imageScrTxActivity.toString(),
                R.drawable.anonymous
            )
        }

        val merchantLogo = txActivity.txViewModel?.merchantInfo?.value?.logoUrl
        if (!merchantLogo.isNullOrEmpty()) {
            ImageLoader.loadImage(
                requireView().findViewById(R.id.contact_iv),
                merchantLogo.toString(),
                R.drawable.anonymous
            )
        }
        // CASH_OUT swaps in the cash-out panel and leaves contact_fl as the layout set it. M2B
        // always hides the contact. M2M hides it only for an HO merchant type. Every other type
        // shows it.
        when (viewModel.recipientData.recipientPickerType) {
            TransactionType2.CASH_OUT -> {
                requireView().findViewById<View>(R.id.tx_cashout_data_fl).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.tx_detail_fl).visibility = View.GONE
            }
            TransactionType2.M2B -> {
                requireView().findViewById<View>(R.id.contact_fl).visibility = View.GONE
            }
            TransactionType2.M2M -> {
                val merchantType = txActivity.txViewModel?.toMerchantType
                if (merchantType == MerchantOrgType.HO.name) requireView().findViewById<View>(R.id.contact_fl).visibility =
                    View.GONE
                else requireView().findViewById<View>(R.id.contact_fl).visibility = View.VISIBLE
            }
            else -> {
                requireView().findViewById<View>(R.id.contact_fl).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Routes the confirmed transaction to the view-model call that matches the host and the
     * recipient type. The host is tested by its runtime type in this order: bill-pay, DPS,
     * general. A recipient type with no case makes no call.
     */
    private fun confirmTransaction(confirmationFragment: ConfirmationFragment) {
        // Bill pay logs the confirmation screen by product type and payment method before paying.
        // The general host logs it by recipient type before its call, and the DPS branch logs
        // nothing.
        if (confirmationFragment.activity is BillPayTxActivity) {
            confirmationFragment.billPayTxActivity.logTransactionEventByProductType(
                BillPaymentData.instance.billDescription.productType,
                confirmationFragment.viewModel.billPaymentMethod,
                ScreenTag.TX_CONFIRMATION.tag,
                hashMapOf()
            )
            confirmationFragment.viewModel.payBill()
        } else if (confirmationFragment.activity is DpsTransactionActivity) {
            when (confirmationFragment.viewModel.recipientData.recipientPickerType) {
                TransactionType2.DPS_REDEEM -> confirmationFragment.viewModel.redeemDps()
                TransactionType2.DPS_SELF_DEPOSIT -> confirmationFragment.viewModel.rechargeDps()
                else -> {
                }
            }
        } else if (confirmationFragment.activity is TransactionActivity) {
            confirmationFragment.txActivity.logTransactionEventByScreen(
                confirmationFragment.txActivity.txViewModel.recipientData.recipientPickerType,
                ScreenTag.TX_CONFIRMATION.tag,
                hashMapOf()
            )

            when (confirmationFragment.viewModel.recipientData.recipientPickerType) {
                TransactionType2.SEND_MONEY -> confirmationFragment.viewModel.sendMoney()
                TransactionType2.CASH_OUT -> confirmationFragment.viewModel.cashOut()
                TransactionType2.M2B -> confirmationFragment.viewModel.m2bTransaction()
                TransactionType2.M2M -> confirmationFragment.viewModel.m2mTransaction()
                TransactionType2.REFERRAL -> confirmationFragment.viewModel.referralTransaction()
                TransactionType2.PAYMENT -> confirmationFragment.viewModel.makePayment()
                TransactionType2.TOP_UP -> confirmationFragment.viewModel.topUp()
                TransactionType2.DONATION, TransactionType2.ZAKAT -> confirmationFragment.viewModel.makeDonation()
                else -> {
                }
            }
        }
    }

    /**
     * Returns to the state before the hold: clears the processing flag and the fill, and shows the
     * hint and confirmation area that SHOW_PROGRESS_VIEW made invisible. Every failure and error
     * branch below calls it, so the user can hold again.
     */
    private fun resetConfirmView() {
        viewModel.setTrxOnProcessing(false)
        requireView().findViewById<ProgressBar>(R.id.confirmation_progress_bar).secondaryProgress = 0
        requireView().findViewById<TextView>(R.id.tap_hold_tv).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.confirmation_fl).visibility = View.VISIBLE
    }

    private fun initView() {
        // The primary progress is pinned at its max of 500, so the bar looks full. The hold fill
        // is drawn in secondaryProgress, which TapHoldTask raises by one per tick from 0 to the
        // same 500.
        requireView().findViewById<ProgressBar>(R.id.confirmation_progress_bar).max = 500
        requireView().findViewById<ProgressBar>(R.id.confirmation_progress_bar).progress =
            500
        requireView().findViewById<ProgressBar>(R.id.confirmation_progress_bar).secondaryProgress = 0

        // The host type picks the detail layout. Only the general host also shows the bundle
        // description when a bundle is selected.
        if (activity is BillPayTxActivity) {
            showBillerView()
        } else if (activity is DpsTransactionActivity) {
            showDpsView()
        } else {
            showTransactionView()

            //bundle
            if (txActivity.txViewModel.isBundleSelected) {
                requireView().findViewById<View>(R.id.mno_description_fl).visibility = View.VISIBLE
            }
        }
        requireView().findViewById<View>(R.id.confirmation_progress_fl).setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        tapHeld = true
                        timer = Timer()
                        // Runs the first tick at once and then every 4 ms. Filling 500 steps
                        // therefore takes roughly 500 × 4 ms = 2 s of holding before onCompleted
                        // fires.
                        timer.schedule(TapHoldTask(this@ConfirmationFragment), 0, 4)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Stops the ticks on release. purge then drops the cancelled task from the
                        // timer's queue.
                        timer.cancel()
                        timer.purge()
                        tapHeld = false

                        // Resets the fill to 0 only when isCompletedProgress holds false; a null
                        // or true value leaves progressValue and the bar as they are. The reset is
                        // posted as a message, and view? skips it if the view is already gone.
                        if (viewModel.isCompletedProgress.value != null) {
                            if (!viewModel.isCompletedProgress.value!!) {
                                progressValue = 0
                                Handler().post {
                                    view?.findViewById<ProgressBar>(R.id.confirmation_progress_bar)
                                        ?.secondaryProgress = progressValue
                                }
                            }
                        }
                    }
                }
                // Returning true consumes ACTION_DOWN, which is what lets this view receive the
                // later ACTION_UP or ACTION_CANCEL.
                return true
            }
        })
        // Observation starts after the layout and touch handling are set up, because the handlers
        // below look up views through requireView.
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observed with the fragment as lifecycle owner, so events arrive only while the fragment
        // is at least started. A null event and any unlisted type fall into the empty else branch.
        viewModel.messageBroadcaster.observe(this, Observer { messageEvent: MessageEvent? ->
            when (messageEvent?.eventType) {
                MessageEventType.SHOW_PROGRESS_VIEW -> {
                    // The spinner turns about its own centre (pivots 0.5, 0.5 relative to itself)
                    // once every 2200 ms at constant speed. It repeats until hideProgressView
                    // clears the animation.
                    val rotate =
                        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    rotate.duration = 2200
                    rotate.repeatMode = RotateAnimation.RESTART
                    rotate.repeatCount = RotateAnimation.INFINITE
                    val interpolator = LinearInterpolator()
                    rotate.interpolator = interpolator
                    requireView().findViewById<AppCompatImageView>(R.id.progress_iv)
                        .startAnimation(rotate)
                    // INVISIBLE rather than GONE keeps the hint and the confirmation area in the
                    // layout while the overlay covers them.
                    requireView().findViewById<TextView>(R.id.tap_hold_tv).visibility =
                        View.INVISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.confirmation_fl).visibility =
                        View.INVISIBLE
                    requireView().findViewById<FrameLayout>(R.id.progress_view_fl).visibility =
                        View.VISIBLE
                }
                // On success, the general and bill-pay hosts log with SUCCESSFUL_TAG using params
                // built for this event type; all three hosts then move to their next view. The
                // confirm area is not reset here.
                MessageEventType.SEND_MONEY_SUCCESS, MessageEventType.CASH_OUT_SUCCESS, MessageEventType.PAYMENT_SUCCESS,
                MessageEventType.TOP_UP_SUCCESS, MessageEventType.BILL_PAY_SUCCESS, MessageEventType.DPS_RECHARGE_SUCCESS,
                MessageEventType.DPS_REDEEM_SUCCESS, MessageEventType.DONATION_SUCCESS,
                MessageEventType.M2B_SUCCESS, MessageEventType.M2M_SUCCESS -> {
                    hideProgressView()
                    val eventParams = viewModel.getEventParamHash(messageEvent!!.eventType)
                    if (activity is TransactionActivity) {
                        txActivity.logTransactionEventByScreen(
                            txActivity.txViewModel.recipientData.recipientPickerType,
                            ScreenTag.SUCCESSFUL_TAG.tag, eventParams
                        )
                        txActivity.displayNextView()
                    } else if (activity is BillPayTxActivity) {
                        billPayTxActivity.logTransactionEventByProductType(
                            BillPaymentData.instance.billDescription.productType,
                            viewModel.billPaymentMethod,
                            ScreenTag.SUCCESSFUL_TAG.tag,
                            eventParams
                        )
                        billPayTxActivity.displayNextView()
                    } else if (activity is DpsTransactionActivity) {
                        dpsTxActivity.displayNextView()
                    }
                }
                // On failure, the confirm area is restored, the failure is logged with
                // UNSUCCESSFUL_TAG and empty params, and an error dialog shows the event's arg1.
                // The dialog title depends on the host: a recipient-type title, transfer or
                // bill-pay by isFromTransferAmount, a DPS title, or the common error text.
                MessageEventType.M2B_FAILURE, MessageEventType.M2M_FAILURE, MessageEventType.SEND_MONEY_FAILURE,
                MessageEventType.CASH_OUT_FAILURE, MessageEventType.PAYMENT_FAILURE, MessageEventType.TOP_UP_FAILURE,
                MessageEventType.BILL_PAY_FAILURE, MessageEventType.DPS_RECHARGE_FAILURE,
                MessageEventType.DPS_REDEEM_FAILURE, MessageEventType.DONATION_FAILURE -> {
                    hideProgressView()
                    resetConfirmView()
                    // Every branch below assigns a title before the dialog is shown.
                    var activityTitle = "";

                    if (activity is TransactionActivity) {
                        txActivity.logTransactionEventByScreen(
                            txActivity.txViewModel.recipientData.recipientPickerType,
                            ScreenTag.UNSUCCESSFUL_TAG.tag, hashMapOf()
                        )
                        activityTitle = DfsDisplayUtils.getActivityTitleByRecipientType(
                            txActivity,
                            viewModel.recipientData.recipientPickerType
                        )
                    } else if (activity is BillPayTxActivity) {
                        billPayTxActivity.logTransactionEventByProductType(
                            BillPaymentData.instance.billDescription.productType,
                            viewModel.billPaymentMethod,
                            ScreenTag.UNSUCCESSFUL_TAG.tag,
                            hashMapOf()
                        )
                        activityTitle = if (BillPaymentData.instance.isFromTransferAmount) getString(
                            R.string.activity_title_transfer_money
                        ) else getString(
                            R.string.activity_title_bill_pay
                        )
                    } else if (activity is DpsTransactionActivity) {
                        activityTitle = when (viewModel.recipientData.recipientPickerType) {
                            TransactionType2.DPS_REDEEM -> getString(R.string.text_redeem)
                            TransactionType2.DPS_SELF_DEPOSIT -> getString(R.string.text_dps_self_deposit)
                            else -> {
                                getString(R.string.common_error_text)
                            }
                        }
                    } else {
                        activityTitle = getString(R.string.common_error_text)
                    }

                    (activity as DfsAppCompatActivity).showErrorDialog(activityTitle, messageEvent!!.arg1!!)
                }
                // Restores the confirm area the same way failures do, but shows arg1 as a toast
                // and logs nothing.
                MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                    hideProgressView()
                    resetConfirmView()
                    (activity as DfsAppCompatActivity).showToastInActivity(messageEvent!!.arg1!!)
                }
                // Same restore as above, followed by the host's no-internet dialog instead of a
                // message.
                MessageEventType.NO_INTERNET -> {
                    hideProgressView()
                    resetConfirmView()
                    (activity as DfsAppCompatActivity).showNoInternetDialog()
                }
                else -> {
                }
            }
        })

        // Keeps the operator logo in step with later mnoType changes; showTransactionView sets the
        // same image once from the current value.
        viewModel.mnoType.observe(this, Observer { mnoType: MnoValue? ->
            requireView().findViewById<AppCompatImageView>(R.id.mno_iv).setImageResource(
                DfsDisplayUtils.getMnoImageId(
                    mnoType!!
                )
            )
        })
    }

    // Fills the secondary progress while the confirm area is held and notifies the listener once it is full.
    inner class TapHoldTask(private val onTapAndHoldCompleted: CompletionListener): TimerTask() {
        /**
         * Runs on the Timer's own background thread every 4 ms. Each tick while held adds one to
         * progressValue and mirrors it into secondaryProgress until the value reaches 500. The
         * first tick that sees 500 cancels the timer, clears the fill and calls the listener.
         * progressValue itself stays at 500 here.
         */
        override fun run() {
            // The completion check runs before the increment. After 500 incrementing ticks, tick
            // 501 completes, and the increment check below then fails because the value is still
            // 500.
            if (progressValue == 500 && tapHeld) {
                timer.cancel()
                timer.purge()
                requireView().findViewById<ProgressBar>(R.id.confirmation_progress_bar).secondaryProgress = 0

                onTapAndHoldCompleted.onCompleted()
            }
            if (progressValue < 500 && tapHeld) {
                progressValue++
                view?.findViewById<ProgressBar>(R.id.confirmation_progress_bar)?.secondaryProgress =
                    progressValue
            }
        }
    }

    /**
     * The host field and the view model must be set before initView, because the show methods and
     * observers read them. The binding receives the view model so layout expressions can use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity is TransactionActivity) {
            txActivity = activity as TransactionActivity
        } else if (activity is BillPayTxActivity) {
            billPayTxActivity = activity as BillPayTxActivity
        } else if (activity is DpsTransactionActivity) {
            dpsTxActivity = activity as DpsTransactionActivity
        }
        viewModel = (activity as BaseTransactionActivity).txViewModel
        viewBinding.setTxViewModel(viewModel)
        initView()
    }

    /**
     * Called from TapHoldTask on the timer thread. The processing flag is set at once, and
     * confirmTransaction is posted to the main looper so the view-model calls and logging run on
     * the UI thread.
     */
    override fun onCompleted() {
        viewModel.setTrxOnProcessing(true)

        Handler(Looper.getMainLooper())
            .post(Runnable {
                confirmTransaction(this)
            })
    }
}
