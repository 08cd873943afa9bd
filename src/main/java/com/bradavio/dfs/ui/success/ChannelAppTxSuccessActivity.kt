/*
 * Shows the result screen after a successful transaction. It fills the rows from intent extras and
 * chooses which rows are visible from the feature name and the app flavor. onCreate inflates the
 * layout, runs initView, and then wires the continue, receipt, call and SMS controls. initView
 * copies the extras into the recipientMobileNo, featureName, txResponse and dpsAccount fields,
 * which the click handlers read later. Calls and SMS use the recipient, the SMS body uses the
 * feature plus the response or DPS account, and the receipt uses the response and the BILLER_TYPE
 * extra.
 */
package com.bradavio.dfs.ui.success

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptActivity
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.home.HomeActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.nagad.dh.R
import java.text.SimpleDateFormat
import java.util.Locale

class ChannelAppTxSuccessActivity : DfsAppCompatActivity() {

    /**
     * Set from the RECIPIENT extra only when the feature is not BILL_PAY; it stays null otherwise,
     * and sendSms then does nothing because it checks for an empty value.
     */
    var recipientMobileNo: String? = null
        private set
    /**
     * Read from the FEATURE_NAME extra and compared against ServiceType values both to choose
     * which rows to hide and to pick the SMS template in buildSmsBody.
     */
    var featureName: String? = null
        private set
    var txResponse: TxResponse? = null
        private set
    /**
     * Only filled when a DPS_ACCOUNT extra is passed; its faceAmount feeds both the instalment
     * amount row and the DPS instalment SMS body.
     */
    private var dpsAccount: DpsAccountResponse? = null

    /**
     * Day, English month abbreviation, year, 12-hour time with milliseconds, AM/PM marker and zone
     * offset. Locale.ENGLISH keeps month names and AM/PM parseable on any device language;
     * showTxDetails repeats the same literal, so the two must change together.
     */
    private val dateTimePattern = "dd MMM yyyy, hh:mm:ss.SSS a Z"

    /**
     * initView must run after setContentView because every lookup in it searches the inflated
     * layout; the listeners are attached afterwards and only read fields that initView has already
     * filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_app_tx_success)
        initView()
        linkAppBar(getString(R.string.dashboard_nagad_title))
        findViewById<Button>(IdResources.continue_btn)
                ?.setOnClickListener { view -> onContinueClicked(view) }
        // This lookup has no safe call, unlike its neighbours, so the layout must contain
        // receipt_btn.
        findViewById<Button>(IdResources.receipt_btn)
                .setOnClickListener { view -> onReceiptClicked(view) }
        findViewById<LinearLayout>(IdResources.tx_call_action_view)?.setOnClickListener { view -> onCallClicked(view) }
        findViewById<LinearLayout>(IdResources.tx_sms_action_view)?.setOnClickListener { view -> onSmsClicked(view) }

    }

    /**
     * Runs a fixed series of passes over the extras, and several passes touch the same views, so
     * order matters. For example, the DPS_INSTALLMENT_PAY pass near the end re-shows the ID and
     * amount rows and overwrites the header text set by the first step.
     */
    private fun initView() {
        // set transaction header msg
        if (intent.hasExtra("SUCCESS_MESSAGE")) {
            findViewById<TextView>(IdResources.header_textView)?.apply {
                text = intent.getStringExtra("SUCCESS_MESSAGE")
            }
        }

        // The cast throws a ClassCastException if the extra holds a different Parcelable type.
        if (intent.hasExtra("DPS_ACCOUNT")) {
            dpsAccount = intent.getParcelableExtra("DPS_ACCOUNT") as DpsAccountResponse
        }

        if (intent.hasExtra("FEATURE_NAME")) {
            featureName = intent.getStringExtra("FEATURE_NAME")
        }

        // B2B hides both commission and fee rows while DMO2 hides only commission; the customer
        // flavor check below then hides commission again for every feature.
        if (!TextUtils.isEmpty(featureName)) {
            if (featureName == ServiceType.B2B.value) {
                findViewById<LinearLayout>(IdResources.commission_holder_ll)?.apply {
                    visibility = View.GONE
                }
                findViewById<LinearLayout>(IdResources.fee_holder_ll)?.apply {
                    visibility = View.GONE
                }
            } else if (featureName == ServiceType.DMO2.value) {
                findViewById<LinearLayout>(IdResources.commission_holder_ll)?.apply {
                    visibility = View.GONE
                }
            }
        }

        // Read once here and reused by the commission check and by the recipient branches further
        // down.
        val flavorName = DfsApplication.instance.flavorName
        if (flavorName.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
            findViewById<LinearLayout>(IdResources.commission_holder_ll)?.apply {
                visibility = View.GONE
            }
        }

        // Decides how the recipient row is shown. BILL_PAY shows the biller name as given and
        // hides the call/SMS actions; another feature with a valid mobile number shows it
        // formatted with the actions; anything else goes through the virtual card formatter with
        // the actions hidden.
        if (intent.hasExtra("RECIPIENT")) {
            if (featureName == ServiceType.BILL_PAY.value) {
                val billerName = intent.getStringExtra("RECIPIENT")
                findViewById<TextView>(IdResources.recipient_textView)?.apply {
                    text = billerName
                }

                findViewById<LinearLayout>(IdResources.action_view_holder)?.apply {
                    visibility = View.GONE
                }
                // Only this path in the code makes the receipt button visible, and only when
                // BILLER_TYPE is present, which onReceiptClicked later reads with a non-null
                // assertion.
                if (intent.hasExtra("BILLER_TYPE")) {
                    val type = intent.getStringExtra("BILLER_TYPE")
                    if (type == TransactionType3.BILL_PAY.name || type == TransactionType3.EMI.name) {
                        findViewById<Button>(IdResources.receipt_btn).apply {
                            visibility = View.VISIBLE
                        }
                    }
                }
            } else if (InputValidator.isValidMobileNumber(intent.getStringExtra("RECIPIENT").also { recipientMobileNo = it })) { // stores the recipient in recipientMobileNo before validating it
                findViewById<TextView>(IdResources.recipient_textView)?.apply {
                    text = FormatUtils.getFormattedMobileNumber(recipientMobileNo)
                }
                findViewById<LinearLayout>(IdResources.action_view_holder)?.apply {
                    visibility = View.VISIBLE
                }
            } else {
                // At this point recipientMobileNo holds the RECIPIENT value that failed mobile
                // validation, so it is shown through the virtual card formatter rather than the
                // phone formatter.
                findViewById<TextView>(IdResources.recipient_textView)?.apply {
                    text = FormatUtils.convertAnyNumberToVirtualCardNumber(recipientMobileNo)
                }
                findViewById<LinearLayout>(IdResources.action_view_holder)?.apply {
                    visibility = View.GONE
                }
            }
        } else {
            // With no RECIPIENT extra there is no number to call or message, so the actions are
            // hidden and the row content depends on the flavor.
            findViewById<LinearLayout>(IdResources.action_view_holder)?.apply {
                visibility = View.GONE
            }
            if (flavorName.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
                findViewById<TextView>(IdResources.recipient_textView)?.apply {
                    text = getString(R.string.tx_success_recipient_dh)
                }
            } else if (flavorName.equals(Flavors.FLAVOR_AGENT, ignoreCase = true)) {
                // In the agent flavor only B2B keeps the recipient row, with the fixed DSO text;
                // DMO and every other feature hide it.
                if (featureName == ServiceType.DMO.value) {
                    findViewById<LinearLayout>(IdResources.recipient_holder)?.apply {
                        visibility = View.GONE
                    }
                } else if (featureName == ServiceType.B2B.value) {
                    findViewById<TextView>(IdResources.recipient_textView)?.apply {
                        text = getString(R.string.tx_success_recipient_dso)
                    }
                } else {
                    findViewById<LinearLayout>(IdResources.recipient_holder)?.apply {
                        visibility = View.GONE
                    }
                }

            } else if (flavorName.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                // Both branches hide the recipient row, so in the customer flavor it is hidden for
                // every feature when RECIPIENT is absent.
                if (featureName == ServiceType.DMO.value || featureName == ServiceType.DPO.value) {
                    findViewById<LinearLayout>(IdResources.recipient_holder)?.apply {
                        visibility = View.GONE
                    }
                } else {
                    findViewById<LinearLayout>(IdResources.recipient_holder)?.apply {
                        visibility = View.GONE
                    }
                }
            }
        }
        // showTxDetails fills the time, reference and amount rows first, so that the feature
        // passes below can hide or relabel them.
        if (intent.hasExtra("TX_SUCCESS_DETAILS")) {
            txResponse = intent.getSerializableExtra("TX_SUCCESS_DETAILS") as TxResponse
            showTxDetails(txResponse)
        }

        if (!TextUtils.isEmpty(featureName)) {
            // Overwrites the recipient text with the formatted number. Since REFERRAL is not
            // BILL_PAY, recipientMobileNo holds the RECIPIENT value when that extra was present
            // and is null when it was absent.
            if (featureName == ServiceType.REFERRAL.value) {
                findViewById<TextView>(IdResources.recipient_textView)?.apply {
                    text = FormatUtils.getFormattedMobileNumber(recipientMobileNo)
                }
            }
        }

        // For DPS_REFERRAL every transaction row, the action row and the separator are hidden. The
        // header instead names the referred product, and the time row shows the current moment.
        if (featureName == ServiceType.DPS_REFERRAL.value) {
            findViewById<LinearLayout>(IdResources.trx_id_holder_ll).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(IdResources.trx_amount_holder_ll).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(IdResources.fee_holder_ll).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(IdResources.commission_holder_ll).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(IdResources.available_balance_holder_ll).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(IdResources.action_view_holder).apply {
                visibility = View.GONE
            }
            findViewById<View>(IdResources.view_seperator).apply {
                visibility = View.GONE
            }
            if (intent != null && intent.hasExtra("DPS_PRODUCT")) {
                val data = intent.getParcelableExtra("DPS_PRODUCT") as DpsProductData
                val template = getString(R.string.text_refer_success_desc)
                // The template's format specifier receives the product name taken from the
                // DPS_PRODUCT extra.
                val msg = String.format(template, data.productName)
                findViewById<TextView>(IdResources.header_textView)?.apply {
                    text = msg
                }
            }
            // The current time is formatted to text and parsed back with the same pattern, so the
            // display helper receives the current moment as a Date, just as showTxDetails passes
            // it a parsed responseTime.
            val parser = SimpleDateFormat(dateTimePattern, Locale.ENGLISH)
            val date = parser.format(System.currentTimeMillis())
            findViewById<TextView>(IdResources.tx_time_textView).apply {
                text = DfsDisplayUtils.getFormattedDateTimeFromDate(this@ChannelAppTxSuccessActivity, parser.parse(date))
            }
        }
        // For DPS instalment payments the ID and amount rows are shown and fee, commission and
        // balance are hidden, whatever earlier passes set.
        if (featureName == ServiceType.DPS_INSTALLMENT_PAY.value) {
            findViewById<LinearLayout>(IdResources.trx_id_holder_ll).apply {
                visibility = View.VISIBLE
            }
            findViewById<LinearLayout>(IdResources.trx_amount_holder_ll).apply {
                visibility = View.VISIBLE
            }
            findViewById<LinearLayout>(IdResources.fee_holder_ll).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(IdResources.commission_holder_ll).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(IdResources.available_balance_holder_ll).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(IdResources.action_view_holder).apply {
                // This shows the call/SMS row only for a valid recipientMobileNo, like the
                // RECIPIENT branch above.
                visibility = if (InputValidator.isValidMobileNumber(recipientMobileNo)) View.VISIBLE else View.GONE
            }
            // This resets the header from SUCCESS_MESSAGE even though the first step already did;
            // if the extra is absent, getStringExtra returns null and the header ends up empty.
            val success_msg = intent.getStringExtra("SUCCESS_MESSAGE")
            findViewById<TextView>(IdResources.header_textView)?.apply {
                text = success_msg
            }
            // With a DPS account, the amount row is relabelled as the total instalment amount and
            // shows faceAmount. Without one, the amount written by showTxDetails stays.
            dpsAccount?.apply {
                findViewById<TextView>(IdResources.row_tx_amount_label_tv).apply {
                    text = getString(R.string.text_total_instalment_amount)
                }

                findViewById<TextView>(IdResources.row_tx_amount_content_tv).apply {
                    text = FormatUtils.formatAsDisplayAmountWithCurrency(this@ChannelAppTxSuccessActivity, dpsAccount?.faceAmount.toString())
                }
            }
            val parser = SimpleDateFormat(dateTimePattern, Locale.ENGLISH)
            val date = parser.format(System.currentTimeMillis())
            findViewById<TextView>(IdResources.tx_time_textView).apply {
                text = DfsDisplayUtils.getFormattedDateTimeFromDate(this@ChannelAppTxSuccessActivity, parser.parse(date))
            }
        }

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * involved. resolveActivity is checked first because startActivity would throw
     * ActivityNotFoundException on a device with no dialer.
     */
    private fun dialRecipient() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$recipientMobileNo")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showErrorDialog(R.string.common_error_text, R.string.common_error_dialler_not_available)
        }
    }

    /**
     * Picks a string template by featureName and fills its placeholder with the formatted amount.
     * P2P, B2B and DMO2 share the send template, DPS instalments use dpsAccount's faceAmount
     * instead of the response amount, and an unmatched feature gives an empty body.
     */
    private fun buildSmsBody(): String {
        return when {
            featureName == ServiceType.P2P.value -> {
                getString(R.string.sms_transfer_send).format(FormatUtils.formatAsDisplayAmountWithCurrency(this, txResponse?.txInfo?.txAmount))
            }
            featureName == ServiceType.CASH_OUT.value -> {
                getString(R.string.sms_transfer_cash_out).format(FormatUtils.formatAsDisplayAmountWithCurrency(this, txResponse?.txInfo?.txAmount))

            }
            featureName == ServiceType.TOP_UP.value -> {
                getString(R.string.sms_transfer_top_up).format(FormatUtils.formatAsDisplayAmountWithCurrency(this, txResponse?.txInfo?.txAmount))

            }
            featureName == ServiceType.B2B.value -> {
                getString(R.string.sms_transfer_send).format(FormatUtils.formatAsDisplayAmountWithCurrency(this, txResponse?.txInfo?.txAmount))

            }
            featureName == ServiceType.DMO2.value -> {
                getString(R.string.sms_transfer_send).format(FormatUtils.formatAsDisplayAmountWithCurrency(this, txResponse?.txInfo?.txAmount))
            }
            featureName == ServiceType.CASH_IN.value -> {
                return getString(R.string.sms_transfer_cash_in).format(FormatUtils.formatAsDisplayAmountWithCurrency(this, txResponse?.txInfo?.txAmount))
            }
            featureName == ServiceType.DPS_INSTALLMENT_PAY.value -> {
                return getString(R.string.sms_transfer_dps_emi_send).format(FormatUtils.formatAsDisplayAmountWithCurrency(this, dpsAccount?.faceAmount.toString()))
            }
            else -> ""
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every activity in the task before HomeActivity starts, so
     * Back cannot return to the transaction screens.
     */
    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * In the DSO flavor, a B2B result with a recipient just closes this screen and returns to
     * whatever lies beneath it; every other case resets the task to home.
     */
    private fun onContinueClicked(view: View) {
        if (DfsApplication.instance.flavorName.equals(Flavors.FLAVOR_DSO, ignoreCase = true)) {
            if (featureName!! == ServiceType.B2B.value && !TextUtils.isEmpty(recipientMobileNo)) {
                finish()
                return
            }
        }
        goToHome()
    }

    /**
     * Builds the receipt from the response. approvalDate goes through the display helper with the
     * yyyyMMdd pattern and is then parsed as a Long, while transactionDateTime keeps the raw
     * approvalDate, or 0 when there is no response.
     */
    private fun onReceiptClicked(view: View) {
        val receiptData = BillerReceiptListResponse.BillReceiptData().apply {
            approvalDate = DfsDisplayUtils.formatBirthDate("yyyyMMdd", txResponse?.approvalDate).toLong()
            transactionDateTime = txResponse?.approvalDate ?: 0
            transactionId = txResponse?.trxReferenceNumber
        }
        // The non-null assertion throws if BILLER_TYPE is missing; initView only shows this button
        // when that extra exists.
        val type = intent.getStringExtra("BILLER_TYPE")!!
        startActivity(BillReceiptActivity.newInstance(this, receiptData,type)
        )
    }

    private fun onCallClicked(view: View) {
        dialRecipient()
    }

    private fun onSmsClicked(view: View) {
        sendSms()
    }

    /**
     * Returns early on a null response, and each block runs only when its own field is non-null,
     * so a missing field leaves that row with the layout's default text.
     */
    private fun showTxDetails(response: TxResponse?) {
        response ?: return
        // set date time
        response.responseTime?.apply {
            val parser = SimpleDateFormat("dd MMM yyyy, hh:mm:ss.SSS a Z", Locale.ENGLISH)
            // parse throws ParseException when responseTime does not match the pattern, so the
            // server text must follow the dateTimePattern layout exactly.
            val date = parser.parse(response.responseTime)
            findViewById<TextView>(IdResources.tx_time_textView).apply {
                text = DfsDisplayUtils.getFormattedDateTimeFromDate(this@ChannelAppTxSuccessActivity, date)
            }
        }
        // set tx ref
        response.trxReferenceNumber?.apply {
            findViewById<TextView>(IdResources.row_tx_ref_content_tv).apply {
                text = response.trxReferenceNumber
            }
        }
        // set tx amount
        response.txInfo?.apply {
            findViewById<TextView>(IdResources.row_tx_amount_content_tv).apply {
                text = FormatUtils.formatAsDisplayAmountWithCurrency(this@ChannelAppTxSuccessActivity, response.txInfo.txAmount)
            }
            // Fee and commission are written even when initView has hidden their rows, which keeps
            // this method independent of the feature checks.
            findViewById<TextView>(IdResources.row_fee_content_tv).apply {
                text = FormatUtils.formatAsDisplayAmountWithCurrency(this@ChannelAppTxSuccessActivity, response.txInfo.fee)
            }
            findViewById<TextView>(IdResources.row_commission_content_tv).apply {
                text = FormatUtils.formatAsDisplayAmountWithCurrency(this@ChannelAppTxSuccessActivity, response.txInfo.commission)
            }
            findViewById<TextView>(IdResources.row_remaining_balance_content_tv).apply {
                text = FormatUtils.formatAsDisplayAmountWithCurrency(this@ChannelAppTxSuccessActivity, response.txInfo.fromAccountBalance)
            }
        }
    }

    private fun sendSms() {
        // An empty or null recipient makes the tap do nothing. With ACTION_SENDTO and an smsto URI
        // only messaging apps can handle the intent, and sms_body prefills the text from
        // buildSmsBody.
        if (!TextUtils.isEmpty(recipientMobileNo)) {
            val uri = Uri.parse("smsto:$recipientMobileNo")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.putExtra("sms_body", buildSmsBody())
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                showErrorDialog(R.string.common_error_text, R.string.common_error_application_not_available)
            }
        }

    }
}
