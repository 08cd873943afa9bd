/*
 * Shows the confirmation screen after a finished transaction and fills it entirely from the
 * launching Intent's extras. onCreate inflates the data-bound layout, obtains FavoriteViewModel
 * and binds it, then calls initView. initView takes one of two paths: a recipient path keyed by
 * the recipient picker type, or a biller path. It then fills the amount and time rows and wires
 * the buttons. The call, SMS and save-favourite actions read the recipient number and name that
 * initView stored in the view model, and the receipt button reads approvalTime and
 * txSuccessContent. All of these depend on initView having run first.
 */
package com.bradavio.dfs.ui.success

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptActivity
import com.bradavio.dfs.databinding.TxSuccessBinding
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model2.ServiceType
import com.bradavio.dfs.model.FeeVatData
import com.bradavio.dfs.model.RecipientData
import com.bradavio.dfs.model.TxSuccessContent
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.home.HomeActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.enums.MerchantOrgType
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.konapayment.sdk.map.client.model.MerchantData
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse
import com.bradavio.nagad.dh.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public class TransactionSuccessActivity : DfsAppCompatActivity() {

    /**
     * Holds the recipient name and number that the layout binding and the call and SMS actions
     * read, and saves the favourite agent or merchant when the continue button is tapped.
     */
    lateinit var txSuccessViewModel: FavoriteViewModel

    lateinit var viewBinding: TxSuccessBinding

    /**
     * Initialised only when the TX_SUCCESS_DETAILS extra is present, so the receipt button and
     * buildSmsBody need that extra.
     */
    lateinit var txSuccessContent: TxSuccessContent

    /**
     * Initialised only on the RECIPIENT path; the continue-button handler reads
     * recipientPickerType from it.
     */
    lateinit var recipientData: RecipientData

    /**
     * Initialised only on the BILL_INFO path, where its name becomes the displayed recipient name.
     */
    lateinit var billInfo: BillerData
    /**
     * Stays null unless VAT_FEE_DATA is passed; the cash-out rows then show an empty fee and VAT.
     */
    private var vatData: FeeVatData? = null

    /**
     * Epoch value taken from the APPROVAL_TIME extra on the biller path; it stays 0 otherwise and
     * feeds the bill receipt.
     */
    var approvalTime: Long = 0L
        private set

    /**
     * Value of the FEATURE_NAME extra; buildSmsBody matches it to pick the SMS template.
     */
    private var featureName: String? = null

    /**
     * Builds headerTitle and bodyMsg while walking the extras, and writes bodyMsg to the header
     * only near the end. Any per-type block that reassigns bodyMsg therefore decides the final
     * heading. With neither RECIPIENT nor BILL_INFO present, bodyMsg stays empty.
     */
    private fun initView() {
        var headerTitle = ""
        var bodyMsg = ""
        if (intent.hasExtra("VAT_FEE_DATA")) {
            vatData = intent.getParcelableExtra("VAT_FEE_DATA")
        }
        if (intent.hasExtra("RECIPIENT")) {
            recipientData = intent.getSerializableExtra("RECIPIENT") as RecipientData
            txSuccessViewModel.recipientName.set(FormatUtils.getFormattedName(recipientData.name))
            txSuccessViewModel.recipientNumber.set(FormatUtils.getFormattedMobileNumber(recipientData.recipientNo))
            // The number shown is first formatted as a mobile number, then replaced: as a virtual
            // card number if the unformatted digits validate as one, otherwise as a mobile number
            // if they validate as one, otherwise the raw recipientNo is kept.
            if (InputValidator.isValidVirtualCardNumber(FormatUtils.clearFormatting(recipientData.recipientNo))) {
                txSuccessViewModel.recipientNumber.set(FormatUtils.convertAnyNumberToVirtualCardNumber(FormatUtils.clearFormatting(recipientData.recipientNo)))
            } else if (InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(recipientData.recipientNo))) {
                txSuccessViewModel.recipientNumber.set(FormatUtils.getFormattedMobileNumber(FormatUtils.clearFormatting(recipientData.recipientNo)))
            } else {
                txSuccessViewModel.recipientNumber.set(recipientData.recipientNo)
            }
            run {
                // Offer to save the recipient as a favourite unless it is already one
                when (recipientData.recipientPickerType) {
                    TransactionType2.PAYMENT, TransactionType2.CASH_OUT -> {
                        // A missing favourites list counts as "not yet a favourite", so the save
                        // checkbox is offered.
                        if (intent.hasExtra("FAVORITE_NUMBER_LIST")) {
                            val numbers: List<String?> =
                                intent.getStringArrayListExtra("FAVORITE_NUMBER_LIST")!!
                            // The comparison uses the number with formatting cleared, so list
                            // entries must be stored in that same cleared form to match.
                            if (numbers.contains(FormatUtils.clearFormatting(recipientData.recipientNo))) {
                                findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).setVisibility(View.GONE)
                            } else {
                                setSaveCheckboxText()
                            }
                        } else {
                            setSaveCheckboxText()
                        }
                    }
                    else -> {
                        findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).setVisibility(View.GONE)
                    }
                }
                // Call and SMS actions appear only when the number now held in the view model,
                // stripped of formatting, passes mobile-number validation. A number kept in
                // virtual card form shows them only if it also passes that check.
                if ((InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(txSuccessViewModel.recipientNumber.get())))) {
                    findViewById<LinearLayout>(R.id.action_view_holder).setVisibility(View.VISIBLE)
                } else {
                    findViewById<LinearLayout>(R.id.action_view_holder).setVisibility(View.GONE)
                }
                // The recipient name row is hidden when the name held in challengeCode is null or
                // empty. This check runs before the per-type blocks below, including M2B, which
                // sets a name later.
                val challengeCode = txSuccessViewModel.recipientName.get()
                if ((challengeCode == null) || challengeCode.isEmpty()) {
                    findViewById<TextView>(R.id.recipient_name_textView).setVisibility(View.GONE)
                }
                // Default heading, for example "<title> <success message>". The per-type blocks
                // below replace bodyMsg for referral, add money, DPS, M2B and bank cases.
                headerTitle =
                    DfsDisplayUtils.getActivityTitleByRecipientType(this, recipientData.recipientPickerType)

                if (recipientData.recipientPickerType === TransactionType2.REFERRAL) {
                    bodyMsg =
                        getString(R.string.refer_success_header_text)
                } else {
                    bodyMsg =
                        headerTitle + " " + getString(R.string.common_success_message)
                }

                // A card add-money success hides the transaction id, charge and total rows and
                // shows the card type. It needs the PARCELABLE_MERCHANT_DATA extra, because the !!
                // throws when it is absent.
                if (recipientData.recipientPickerType === TransactionType2.ADD_MONEY_VIA_CARD) {
                    findViewById<TextView>(R.id.tv_add_money_description).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.header_textView).setText(getString(R.string.text_add_money_successful_header))
                    findViewById<LinearLayout>(R.id.item_trx_id).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.charge_holder_ll).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.total_holder_ll).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.item_card_type).setVisibility(View.VISIBLE)
                    bodyMsg = getString(R.string.text_add_money_successful_header)
                    findViewById<TextView>(R.id.recipient_number_text_view).setVisibility(View.VISIBLE)
                    val merchantData: MerchantData =
                        getIntent()?.getExtras()?.getParcelable<MerchantData>("PARCELABLE_MERCHANT_DATA")!!
                    txSuccessViewModel.merchantData = merchantData
                }
                if (recipientData.recipientPickerType === TransactionType2.CASH_OUT) {
                    viewBinding.container.setVisibility(View.VISIBLE)
                    viewBinding.detailsLayout.setVisibility(View.VISIBLE)

                    // Fee and VAT fall back to an empty string when no VAT_FEE_DATA was passed,
                    // and both are shown through the currency formatter.
                    val fee = vatData?.fee ?: ""
                    viewBinding?.labelServiceCharge?.setText(
                            FormatUtils.formatAsDisplayBalanceWithCurrency(
                                    this,
                                    fee
                            )
                    )
                    val vat = vatData?.vat ?: ""
                    viewBinding.txtTo.setText(
                            FormatUtils.formatAsDisplayBalanceWithCurrency(
                                    this,
                                    vat
                            )
                    )
                    viewBinding.labelTo.setText(getString(R.string.total_charge_with_condition_place_holder_text))
                    val current = DfsApplication.AppHolder.getInstance().flavorName
                    // The flavour comparison ignores case, and a null flavour name is treated as
                    // empty, so it does not match.
                    if ((current ?: "").equals(Flavors.FLAVOR_CUSTOMER, true)
                    ) {
                        txSuccessViewModel.themeWiseCashOutBannerVisibility()
                        viewBinding.detailsLayoutContainer.cardView.setVisibility(View.GONE)
                        viewBinding.vwLine.setVisibility(View.VISIBLE)
                        // Only "en" and "bn" are handled. Any other language leaves the disclaimer
                        // text and both images as the layout defines them. The disclaimer text
                        // comes from remote config under a language-specific key.
                        when (txSuccessViewModel.preferenceRepository.getCurrentLanguage()) {
                            "en" -> {
                                viewBinding.detailsLayoutContainer.labelView.setText(
                                        txSuccessViewModel.remoteConfig.getString(
                                                "CHARGE_DISCLAIMER_INFO_ENG_FOR_TRANSACTION_FLOW"
                                        )
                                )
                                viewBinding.detailsLayoutContainer.iconView.setImageResource(
                                        R.drawable.img_app_cashout_eng
                                )
                                viewBinding.detailsLayoutContainer.trailingIconView.setImageResource(
                                        R.drawable.img_ussd_cashout_eng
                                )
                            }
                            "bn" -> {
                                viewBinding.detailsLayoutContainer.labelView.setText(
                                        txSuccessViewModel.remoteConfig.getString(
                                                "CHARGE_DISCLAIMER_INFO_BNG_TRANSACTION_FLOW"
                                        )
                                )
                                viewBinding.detailsLayoutContainer.iconView.setImageResource(
                                        R.drawable.img_app_cashout_bangla
                                )
                                viewBinding.detailsLayoutContainer.trailingIconView.setImageResource(
                                        R.drawable.img_ussd_cashout_bangla
                                )
                            }
                        }
                    }
                }

                // A DPS referral shows only the referred number row and a description built from
                // the DPS_PRODUCT product name; the transaction, amount, charge, total and
                // recipient rows are hidden.
                if (recipientData.recipientPickerType === TransactionType2.DPS_REFER) {
                    findViewById<LinearLayout>(R.id.item_trx_id).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.item_amount).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.charge_holder_ll).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.total_holder_ll).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.action_view_holder).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.referred_holder_ll).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.row_referred_tv).setText(recipientData.recipientNo)
                    findViewById<TextView>(R.id.tv_add_money_description).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.recipient_holder).setVisibility(View.GONE)
                    // The description is filled only when DPS_PRODUCT is present. If the extra key
                    // exists but holds null, the !! below throws.
                    if (getIntent() != null && getIntent().hasExtra("DPS_PRODUCT")) {
                        val product: DpsProductData? =
                            getIntent().getParcelableExtra("DPS_PRODUCT")
                        val fm = getString(R.string.text_refer_success_desc)
                        val bodymsg1 = String.format(fm, product!!.productName)
                        findViewById<TextView>(R.id.tv_add_money_description).setText(bodymsg1)
                    }
                    bodyMsg = getString(R.string.success_heading_text)
                }

                // A DPS self deposit keeps the transaction id and amount rows. Its description is
                // built from the DPS_ACCOUNT product name using the installment template.
                if (recipientData.recipientPickerType === TransactionType2.DPS_SELF_DEPOSIT) {
                    findViewById<LinearLayout>(R.id.charge_holder_ll).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.total_holder_ll).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.action_view_holder).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.referred_holder_ll).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tv_add_money_description).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.recipient_holder).setVisibility(View.GONE)
                    if (getIntent() != null && getIntent().hasExtra("DPS_ACCOUNT")) {
                        val product: DpsAccountData? =
                            getIntent().getParcelableExtra("DPS_ACCOUNT")
                        val fm = getString(R.string.text_installment_success_desc)
                        val bodymsg1 = String.format(fm, product!!.productName)
                        findViewById<TextView>(R.id.tv_add_money_description).setText(bodymsg1)
                    }
                    bodyMsg = getString(R.string.success_heading_text)
                }

                // A DPS subscription hides the same rows as a referral and writes recipientNo into
                // the referred row. It does not change the visibility of the referred row's
                // holder.
                if (recipientData.recipientPickerType === TransactionType2.DPS_SUBSCRIBE) {
                    findViewById<LinearLayout>(R.id.item_trx_id).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.item_amount).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.charge_holder_ll).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.total_holder_ll).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.action_view_holder).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.row_referred_tv).setText(recipientData.recipientNo)
                    findViewById<TextView>(R.id.tv_add_money_description).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.recipient_holder).setVisibility(View.GONE)
                    if (getIntent() != null && getIntent().hasExtra("DPS_PRODUCT")) {
                        val product: DpsProductData? =
                            getIntent().getParcelableExtra("DPS_PRODUCT")
                        val fm = getString(R.string.text_subscribe_successful)
                        val bodymsg1 = String.format(fm, product!!.productName)
                        findViewById<TextView>(R.id.tv_add_money_description).setText(bodymsg1)
                    }
                    bodyMsg = getString(R.string.success_heading_text)
                }

                // A DPS redeem keeps the charge and total rows visible. Its description comes from
                // the DPS_ACCOUNT product name using the redeem template.
                if (recipientData.recipientPickerType === TransactionType2.DPS_REDEEM) {
                    findViewById<LinearLayout>(R.id.action_view_holder).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.referred_holder_ll).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tv_add_money_description).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.recipient_holder).setVisibility(View.GONE)
                    if (getIntent() != null && getIntent().hasExtra("DPS_ACCOUNT")) {
                        val product: DpsAccountData? =
                            getIntent().getParcelableExtra("DPS_ACCOUNT")
                        val fm = getString(R.string.text_redeem_success_desc)
                        val bodymsg1 = String.format(fm, product!!.productName)
                        findViewById<TextView>(R.id.tv_add_money_description).setText(bodymsg1)
                    }
                    bodyMsg = getString(R.string.success_heading_text)
                }

                // For M2B the displayed recipient name is replaced by a fixed string resource, and
                // the recipient row is forced visible.
                if (recipientData.recipientPickerType === TransactionType2.M2B) {
                    bodyMsg =
                        getString(R.string.text_payment_successful)
                    findViewById<LinearLayout>(R.id.recipient_holder).setVisibility(View.VISIBLE)
                    txSuccessViewModel.recipientName.set(getString(R.string.text_dso_receiver))
                }

                // The merchant type comparison is case-sensitive. Only the exact HO name hides the
                // recipient row and shows the head-office description.
                if (recipientData.recipientPickerType === TransactionType2.M2M && getIntent().hasExtra(
                                "TO_MERCHANT_TYPE"
                            )
                ) {
                    if (getIntent().getStringExtra("TO_MERCHANT_TYPE")
                                    .equals(MerchantOrgType.HO.name, false)
                    ) {
                        findViewById<LinearLayout>(R.id.recipient_holder).setVisibility(View.GONE)
                        findViewById<TextView>(R.id.tv_add_money_description).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tv_add_money_description).setText(getString(R.string.text_to_ho_merchant))
                    }
                }

                // For a bank add-money the charge row is reused to show the account number label.
                // The transaction-id text is cleared here, but the TX_SUCCESS_DETAILS block below
                // runs later and writes txId into the same view when that extra exists.
                if (recipientData.recipientPickerType === TransactionType2.ADD_MONEY_VIA_BANK) {
                    findViewById<LinearLayout>(R.id.charge_holder_ll).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.total_holder_ll).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.row_fee_label_tv).setText(getString(R.string.text_account_number))
                    findViewById<TextView>(R.id.row_tx_id_content_tv).setText("")
                    findViewById<LinearLayout>(R.id.action_view_holder).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).setVisibility(View.GONE)
                    bodyMsg = getString(
                            R.string.bank_text_add_money_successful
                    )
                }
            }
        } else if (getIntent().hasExtra("BILL_INFO")) {
            // The biller path blanks the recipient number. Because of that, sendSms does nothing,
            // and the call, SMS and save controls are hidden.
            billInfo = getIntent().getParcelableExtra("BILL_INFO")!!
            txSuccessViewModel.recipientName.set(billInfo.name)
            txSuccessViewModel.recipientNumber.set("")
            findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.action_view_holder).setVisibility(View.GONE)
            findViewById<TextView>(R.id.recipient_number_text_view).setVisibility(View.GONE)
            if (getIntent().hasExtra("BILLER_TYPE")) {
                val name =
                    getIntent().getStringExtra("BILLER_TYPE")
                // The receipt button appears only for BILL_PAY or EMI, matched case-sensitively.
                // LOAN_EMI and TRANSFER_MONEY get a heading but no receipt.
                if ((name.equals(TransactionType3.BILL_PAY.name, false)) || name.equals(
                                TransactionType3.EMI.name, false
                        )
                ) {
                    findViewById<Button>(R.id.receipt_btn).setVisibility(View.VISIBLE)
                }
                // An unrecognised biller type, or a missing BILLER_TYPE extra, leaves headerTitle
                // empty. The heading then becomes a single space followed by the success message.
                headerTitle = if ((name == TransactionType3.BILL_PAY.name)
                        || (name == TransactionType3.LOAN_EMI.name)
                ) {
                    getString(R.string.activity_title_bill_pay)
                } else if (name == TransactionType3.EMI.name) {
                    getString(R.string.tx_type_emi_pay)
                } else if (name == TransactionType3.TRANSFER_MONEY.name) {
                    getString(R.string.activity_title_transfer_money)
                } else {
                    ""
                }
            }
            bodyMsg = headerTitle + " " + getString(R.string.common_success_message)
            if (getIntent().hasExtra("APPROVAL_TIME")) {
                approvalTime = getIntent().getLongExtra("APPROVAL_TIME", 0L)
            }
        }
        if (getIntent().hasExtra("TX_SUCCESS_DETAILS")) {
            txSuccessContent = getIntent().getSerializableExtra("TX_SUCCESS_DETAILS") as TxSuccessContent
            findViewById<TextView>(R.id.row_tx_amount_content_tv).setText(txSuccessContent.txAmount)
            findViewById<TextView>(R.id.row_fee_content_tv).setText(txSuccessContent.txCharge)
            findViewById<TextView>(R.id.row_total_amount_tv).setText(txSuccessContent.txTotal)
            findViewById<TextView>(R.id.row_tx_id_content_tv).setText(txSuccessContent.txId)
            if (txSuccessContent.txTime != null) {
                Log.d("TIME_DATE", txSuccessContent.txTime!!)
                // txTime must follow this English-locale pattern: day, abbreviated month name,
                // four-digit year, 12-hour time with milliseconds, AM/PM marker and a numeric zone
                // offset. SimpleDateFormat.parse throws ParseException for text that does not fit.
                // The parsed Date is then reformatted for display by DfsDisplayUtils.
                val sdf = SimpleDateFormat("dd MMM yyyy, hh:mm:ss.SSS a Z", Locale.ENGLISH)
                val date: Date = sdf.parse(txSuccessContent.txTime)
                val txTimeTv = findViewById<TextView>(R.id.row_time_content_tv)
                txTimeTv.text = DfsDisplayUtils.getFormattedDateTimeFromDate(this, date)
            }
        }
        // Written only after every branch above, so the last assignment to bodyMsg is the one
        // shown.
        findViewById<TextView>(R.id.header_textView).setText(bodyMsg)

        if (getIntent().hasExtra("FEATURE_NAME")) {
            featureName = getIntent().getStringExtra("FEATURE_NAME")
        }

        findViewById<Button>(R.id.continue_btn).setOnClickListener {
            // The checkbox decides whether to save. For CASH_OUT the recipient is saved as a
            // favourite agent, for PAYMENT as a favourite merchant, and other types save nothing.
            // Home is opened in every case.
            if (findViewById<AppCompatCheckBox>(R.id.save_uddokta_checkbox).isChecked) {
                when (recipientData.recipientPickerType) {
                    TransactionType2.CASH_OUT -> {
                        txSuccessViewModel.saveFavoriteAgent()
                    }
                    TransactionType2.PAYMENT -> {
                        txSuccessViewModel.saveFavoriteMerchant()
                    }
                    else -> {
                    }
                }
            }
            goToHome()
        }
        findViewById<Button>(R.id.receipt_btn).setOnClickListener {
            // Builds a receipt from the values stored earlier. transactionDateTime gets the raw
            // approvalTime, and approvalDate gets the same instant rendered as yyyyMMdd digits and
            // parsed to a Long, so it reads as year, month and day in one eight-digit number.
            val receiptData = BillerReceiptListResponse.BillReceiptData()
            val trx_date = DfsDisplayUtils.formatBirthDate("yyyyMMdd", approvalTime).toLong()
            receiptData.transactionDateTime = approvalTime
            receiptData.approvalDate = trx_date
            receiptData.transactionId = txSuccessContent.txId
            // The BILLER_TYPE extra is passed on to BillReceiptActivity and must be present,
            // because of the !!.
            startActivity(BillReceiptActivity.newInstance(this, receiptData, getIntent().getStringExtra(
                    "BILLER_TYPE")!!))
        }
        findViewById<LinearLayout>(R.id.tx_call_action_view).setOnClickListener { callRecipient() }
        findViewById<LinearLayout>(R.id.tx_sms_action_view).setOnClickListener { sendSms() }
        // Runs after every path above, so for the merchant flavour it hides the save checkbox even
        // where setSaveCheckboxText had shown it. The comparison is case-sensitive.
        if (DfsApplication.AppHolder.getInstance().flavorName.equals(Flavors.MERCHANT, false)
        ) {
            findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).setVisibility(View.GONE)
        }
    }

    /**
     * Opens the dialler pre-filled with the number exactly as displayed, formatting included. It
     * shows an error dialog instead when no activity can handle ACTION_DIAL.
     */
    private fun callRecipient() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + txSuccessViewModel.recipientNumber.get())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showErrorDialog(R.string.common_error_text, R.string.common_error_dialler_not_available)
        }
    }

    /**
     * Chooses an SMS template by featureName and fills it with txSuccessContent.txAmount formatted
     * with currency. It returns an empty string when featureName is null or matches none of the
     * service types. B2B and card add-money share the send-money template. The card add-money case
     * is compared against the enum name rather than its value.
     */
    private fun buildSmsBody(): String {
        var smsBody = ""
        if (featureName == ServiceType.P2P.value) {
            smsBody = java.lang.String.format(getString(R.string.sms_transfer_send), FormatUtils.formatAsDisplayAmountWithCurrency(this, txSuccessContent.txAmount))
        } else if (featureName == ServiceType.CASH_OUT.value) {
            smsBody = java.lang.String.format(getString(R.string.sms_transfer_cash_out), FormatUtils.formatAsDisplayAmountWithCurrency(this, txSuccessContent.txAmount))
        } else if (featureName == ServiceType.TOP_UP.value) {
            smsBody = java.lang.String.format(getString(R.string.sms_transfer_top_up), FormatUtils.formatAsDisplayAmountWithCurrency(this, txSuccessContent.txAmount))
        } else if ((featureName == ServiceType.B2B.value) || (featureName == ServiceType.ADD_MONEY_VIA_CARD.name)) {
            smsBody = java.lang.String.format(getString(R.string.sms_transfer_send), FormatUtils.formatAsDisplayAmountWithCurrency(this, txSuccessContent.txAmount))
        } else if (featureName == ServiceType.CASH_IN.value) {
            smsBody = java.lang.String.format(getString(R.string.sms_transfer_cash_in), FormatUtils.formatAsDisplayAmountWithCurrency(this, txSuccessContent.txAmount))
        } else if (featureName == ServiceType.PAYMENT.value) {
            smsBody = java.lang.String.format(getString(R.string.sms_transfer_payment), FormatUtils.formatAsDisplayAmountWithCurrency(this, txSuccessContent.txAmount))
        }
        return smsBody
    }

    /**
     * CLEAR_TASK together with NEW_TASK removes every activity in the current task before
     * HomeActivity starts. finish then closes this screen as well.
     */
    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
        finish()
    }

    /**
     * Does nothing when the stored number is null or empty, as on the biller path. Otherwise it
     * opens an SMS app addressed to the displayed number and passes the built message under the
     * commonly read "sms_body" extra.
     */
    private fun sendSms() {
        if (!TextUtils.isEmpty(txSuccessViewModel.recipientNumber.get())) {
            val intent = Intent(
                Intent.ACTION_SENDTO,
                Uri.parse(("smsto:" + txSuccessViewModel.recipientNumber.get()))
            )
            intent.putExtra("sms_body", buildSmsBody())
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                showErrorDialog(
                    R.string.common_error_text,
                    R.string.common_error_application_not_available
                )
            }
        }
    }

    /**
     * Makes the save checkbox row visible and sets its label to "save agent" text for CASH_OUT or
     * "save merchant" text for PAYMENT. Other types leave the label from the layout.
     */
    private fun setSaveCheckboxText() {
        findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).setVisibility(View.VISIBLE)
        when (recipientData.recipientPickerType) {
            TransactionType2.CASH_OUT -> {
                findViewById<AppCompatCheckBox>(R.id.save_uddokta_checkbox).text =
                    getString(R.string.save_uddokta_text)
            }
            TransactionType2.PAYMENT -> {
                findViewById<AppCompatCheckBox>(R.id.save_uddokta_checkbox).text =
                    getString(R.string.save_merchant_text)
            }
            else -> {
            }
        }
    }

    /**
     * Fades in the check icon once the window is attached, overriding the loaded animation's
     * duration to 500 ms.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val bounceAnimation =
            AnimationUtils.loadAnimation(DfsApplication.AppHolder.getInstance().applicationContext, R.anim.view_fade_in)
        bounceAnimation.duration = 500
        findViewById<AppCompatImageView>(R.id.check_iv).startAnimation(bounceAnimation)
    }

    /**
     * The view model must be obtained and bound before initView runs, because initView writes the
     * recipient name and number into it and reads them back for visibility decisions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ViewDataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_transaction_success)
        // The cast requires the generated binding for activity_transaction_success to be
        // TxSuccessBinding, and it throws ClassCastException otherwise.
        viewBinding = binding as TxSuccessBinding
        txSuccessViewModel = ViewModelProviders.of(this, viewModelFactory).get(
                FavoriteViewModel::class.java
        )
        viewBinding.setTxSuccessViewModel(txSuccessViewModel)
        initView()
    }
}
