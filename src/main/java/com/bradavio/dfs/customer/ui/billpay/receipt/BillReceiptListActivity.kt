/*
 * Shows a month-by-month list of bill receipts for one biller type, which is passed in the
 * launching intent's BILLER_TYPE extra. onCreate binds the layout and view model, initView asks
 * for the current month and wires the arrows, search box and scroll watcher, and observeEvents
 * sends view-model events to handleEvent, which switches between the list, the progress footer and
 * the retry or no-internet view. The arrow taps move the shown month through monthOffset,
 * yearMonth and monthName, which shiftMonth keeps in step, and each move resets paging and fetches
 * again. Scrolling to the end asks for the next page while nextPageIndex is above -1, and tapping
 * a row opens that receipt.
 */
package com.bradavio.dfs.customer.ui.billpay.receipt

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.SharedLayoutBinding
import com.bradavio.dfs.listener.BottomScrollWatcher
import com.bradavio.dfs.listener.ItemClickListener
import com.bradavio.dfs.listener.ScrollEndListener
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse
import com.bradavio.nagad.dh.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class BillReceiptListActivity : DfsAppCompatActivity(), View.OnClickListener,
    ItemClickListener<BillerReceiptListResponse.BillReceiptData>, ScrollEndListener {
    private lateinit var mViewModel: BillReceiptListViewModel
    private lateinit var mViewBinding: SharedLayoutBinding
    private var calendar: Calendar? = null
    /**
     * Counts how many months the shown month lies before the current one: 0 at start, raised by
     * the left arrow and lowered by the right arrow.
     */
    private var monthOffset = 0
    private lateinit var monthName: String
    /**
     * Shown month as yyyyMM; it is set first in initView, and shiftMonth, isNotFutureMonth,
     * resetSearch and paging all read it afterwards.
     */
    private lateinit var yearMonth: String
    private var adapter: BillReceiptRowAdapter? = null

    @SuppressLint("SimpleDateFormat")
    private fun initView() {
        linkAppBar(getString(R.string.text_receipt))
        enableHomeAsBackAction()
        // The screen opens on the current month, so moving forward starts out disabled.
        mViewBinding.bodyFrame.findViewById<ImageButton>(IdResources.iv_arrow_right).isEnabled = false
        val date = getCurrentYearMonth(true)
        // getCurrentYearMonth(true) also stores yearMonth, so the lateinit field is set before any
        // arrow, retry or scroll handler reads it. A missing BILLER_TYPE extra makes the !! throw
        // here.
        mViewModel.getAllBillReceipt(date, intent.getStringExtra("BILLER_TYPE")!!)
        mViewBinding.contentLayout.setOnClickListener(this)
        mViewBinding.bodyFrame.findViewById<ImageButton>(IdResources.iv_arrow_left)
            .setOnClickListener(this)
        mViewBinding.bodyFrame.findViewById<ImageButton>(IdResources.iv_arrow_right)
            .setOnClickListener(this)
        BottomScrollWatcher(mViewBinding.itemList, this)
        // The validator message is set as the input layout's error text from the start, not only
        // after a failed check.
        findViewById<TextInputLayout>(IdResources.biller_number_input_layout_view).error =
            getString(R.string.validator_bill_receipt_search_text)

        mViewBinding.itemList.layoutManager = LinearLayoutManager(this)
        // shiftMonth works through this calendar with safe calls, so the arrow handlers depend on
        // initView having set it.
        calendar = GregorianCalendar()

        findViewById<TextInputEditText>(IdResources.biller_number_input_view).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit is passed to the current adapter's filter. Before the first list
                // arrives, mAdapter is null and the text is ignored.
                mAdapter?.filter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }
        })
        findViewById<TextInputEditText>(IdResources.biller_number_input_view).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        val instance = GregorianCalendar()
        instance.time = Date()

        // No locale is given here, so the month name follows the device's default locale, unlike
        // the fixed-English yyyyMM keys.
        val monthFormat = SimpleDateFormat("MMMM yyyy")
        monthName = monthFormat.format(instance.time)
        findViewById<TextView>(IdResources.tv_month_name).text = monthName
    }

    @SuppressLint("SimpleDateFormat")
    private fun getCurrentYearMonth(saveDate: Boolean): String {

        val instance = GregorianCalendar()
        instance.time = Date()

        val monthFormat = SimpleDateFormat("yyyyMM", Locale.ENGLISH)
        if (saveDate) {
            yearMonth = monthFormat.format(instance.time)
            return yearMonth
        }
        return monthFormat.format(instance.time)
    }

    // true: go monthOffset months back from today; false: one month after the shown month
    @SuppressLint("SimpleDateFormat")
    private fun shiftMonth(forward: Boolean): String {
        val receivedFormatter = SimpleDateFormat("yyyyMM", Locale.ENGLISH)
        val monthFormat = SimpleDateFormat("MMMM yyyy")
        // The shown month is parsed before the calendar is changed, because the false branch needs
        // the old value.
        val shownMonth = receivedFormatter.parse(yearMonth)
        if (forward) {
            // The month is rebuilt from today minus monthOffset, not from the shown month. For
            // example, after two left taps the offset is 2 and the result is the month two before
            // today.
            calendar?.time = Date()
            calendar?.add(Calendar.MONTH, -monthOffset)
            monthName = monthFormat.format(calendar?.time)
            yearMonth = receivedFormatter.format(calendar?.time)
            return receivedFormatter.format(calendar?.time)

        } else {
            // Parsing yyyyMM gives the first day of the shown month, so adding one month lands on
            // the first day of the next month. This keeps a day-of-month overflow from skipping a
            // month.
            calendar?.time = shownMonth
            calendar?.add(Calendar.MONTH, 1)
            monthName = monthFormat.format(calendar?.time)
            yearMonth = receivedFormatter.format(calendar?.time)
            return receivedFormatter.format(calendar?.time)
        }
    }

    private fun populateList(receipts: List<BillerReceiptListResponse.BillReceiptData>) {
        // A new adapter is built for each successful load and given the whole billReceiptList, so
        // the rows always reflect the view model's accumulated list.
        adapter = BillReceiptRowAdapter(this, mViewModel.getBaseUrl())
        adapter?.setItems(receipts)
        adapter?.setListener(this)
        mViewBinding.itemList.adapter = adapter
    }

    private fun isNotFutureMonth(): Boolean {
        val receivedFormatter = SimpleDateFormat("yyyyMM", Locale.ENGLISH)
        // The parsed value is midnight on the first day of the shown month. It is therefore before
        // now for every month up to and including the current one, and the check is false only for
        // later months.
        val date: Date = receivedFormatter.parse(yearMonth)
        val instance = GregorianCalendar()
        instance.time = Date()
        return (date.before(instance.time) || date == instance.time)
    }

    private fun observeEvents() {
        mViewModel.messageEventSender.observe(this, Observer { event ->
            handleEvent(event)
        })
    }

    private fun handleEvent(event: MessageEvent) {
        when (event.eventType) {

            MessageEventType.BILL_RECEIPT_LIST_RETRIEVE_SUCCESS -> {
                mViewBinding.itemList.visibility = View.VISIBLE
                mViewBinding.contentLayout.visibility = View.GONE
                // Retrying, paging and changing month all end here. Because the list is cleared
                // before each month change, it holds only the shown month's pages.
                populateList(mViewModel.billReceiptList)
            }
            MessageEventType.BILL_RECEIPT_LIST_RETRIEVE_FAILURE -> showRetryView()
            MessageEventType.NO_INTERNET -> showNoInternet()
            MessageEventType.SHOW_PROGRESS_VIEW -> {
                mViewBinding.contentLayout.visibility = View.GONE
                mViewBinding.itemList.visibility = View.GONE
                mViewBinding.footerFrame.visibility = View.VISIBLE
            }

            MessageEventType.HIDE_PROGRESS_VIEW -> {
                mViewBinding.footerFrame.visibility = View.GONE
            }

            else -> {

            }
        }
    }

    /**
     * It works on the activity passed in, not on this. onClick passes this after a 200 ms delay.
     */
    private fun resetSearch(receiptActivity: BillReceiptListActivity) {
        receiptActivity.mViewBinding.contentLayout.visibility = View.GONE
        val editText = receiptActivity.mViewBinding.frameContainer
            .findViewById<TextInputEditText>(IdResources.biller_number_input_view)
            .text
        editText?.clear()
        // The same month is requested again, with no paging reset.
        receiptActivity.mViewModel.getAllBillReceipt(
            receiptActivity.yearMonth,
            receiptActivity.intent.getStringExtra("BILLER_TYPE")!!
        )
    }

    private fun showRetryView() {
        mViewBinding.footerFrame.visibility = View.GONE
        mViewBinding.contentLayout.visibility = View.VISIBLE
        mViewBinding.itemList.visibility = View.GONE
    }

    private fun showNoInternet() {
        mViewBinding.footerFrame.visibility = View.GONE
        mViewBinding.contentLayout.visibility = View.VISIBLE
        mViewBinding.itemList.visibility = View.GONE
        mViewBinding.iconImage.setImageResource(R.drawable.ic_no_internet)
        mViewBinding.titleText.text = getString(R.string.common_no_internet_text)
    }

    val mAdapter get() = adapter
    /**
     * Each arrow tap empties the search text, resets nextPageIndex to 0 and clears both the
     * adapter and the view model's list before fetching, so old rows and the old filter do not mix
     * with the new month.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_arrow_left -> {
                findViewById<TextInputEditText>(IdResources.biller_number_input_view).setText("")
                mViewModel.nextPageIndex = 0
                mViewBinding.bodyFrame.findViewById<ImageButton>(IdResources.iv_arrow_right).isEnabled = true
                // The offset is raised before shiftMonth(true), which reads it to work out the
                // target month.
                monthOffset++
                mViewModel.billReceiptList.clear()
                adapter?.clear()
                val date = shiftMonth(true)
                mViewModel.getAllBillReceipt(date, intent.getStringExtra("BILLER_TYPE")!!)
                findViewById<TextView>(IdResources.tv_month_name).text = monthName
            }

            R.id.iv_arrow_right -> {
                // Paging and the list are reset only when the shown month is not a future month.
                if (isNotFutureMonth()) {
                    findViewById<TextInputEditText>(IdResources.biller_number_input_view).setText("")
                    mViewModel.nextPageIndex = 0
                    adapter?.clear()
                    monthOffset--
                    mViewModel.billReceiptList.clear()
                    val date = shiftMonth(false)
                    mViewModel.getAllBillReceipt(date, intent.getStringExtra("BILLER_TYPE")!!)
                    findViewById<TextView>(IdResources.tv_month_name).text = monthName
                    // When the new month equals the current month, forward moves are disabled
                    // again, matching the state set in initView.
                    if (getCurrentYearMonth(false) == yearMonth) {
                        mViewBinding.bodyFrame.findViewById<ImageButton>(IdResources.iv_arrow_right).isEnabled =
                            false
                    }
                }
            }

            R.id.no_data_container -> {
                // The handler is created without a looper, so it binds to the main thread's
                // looper, on which onClick runs.
                val handler = Handler()
                handler.postDelayed(
                    { resetSearch(this) },
                    200
                )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bill_receipt)

        // The view model comes from viewModelFactory and is scoped to this activity. initView
        // needs both the binding and the view model, so it must run after these two lines.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(BillReceiptListViewModel::class.java)

        initView()
        observeEvents()
    }

    override fun onScrollToBottomEnd() {
        // A nextPageIndex of -1 means no more pages. Any other value fetches the next page of the
        // shown month, and the result arrives again through BILL_RECEIPT_LIST_RETRIEVE_SUCCESS.
        if (mViewModel.nextPageIndex > -1) {
            mViewModel.getAllBillReceipt(
                yearMonth,
                intent.getStringExtra("BILLER_TYPE")!!,
                false
            )
        }
    }

    override fun onClickListener(item: BillerReceiptListResponse.BillReceiptData) {
        // The detail screen gets the tapped item and the same biller type this list was opened
        // with.
        startActivity(BillReceiptActivity.newInstance(this, item, intent.getStringExtra("BILLER_TYPE")!!))
    }

    companion object {
        /**
         * Callers should start this screen only through this intent. Every fetch reads BILLER_TYPE
         * with !!, so an intent without the extra fails at startup.
         */
        fun newInstance(context: Context, billerType: String): Intent {
            val intent = Intent(context, BillReceiptListActivity::class.java)
            intent.putExtra("BILLER_TYPE", billerType)
            return intent
        }
    }

}
