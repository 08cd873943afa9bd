/*
 * Lists tracked user actions as enum constants, each carrying two strings: an event name in event
 * and a token in appToken. The event names are written out in full for each constant because their
 * prefixes, casing and wording vary between entries. Most constants form groups that share a name
 * suffix (_SM, _AM, _CO, _RECHARGE, _MP, _BP, _DONATION, _AR, _EMI), and each group follows the
 * steps of one flow. Single-tap events, app-wide events and feature taps fill the rest of the
 * list.
 */
package com.bradavio.dfs.model2

/**
 * Every non-empty appToken is EVENT_TOKEN_ followed by the constant name without its EV_ prefix:
 * EV_TAP_SM gives EVENT_TOKEN_TAP_SM, and EV_RECIPIENT_AM gives EVENT_TOKEN_RECIPIENT_AM. The
 * event string does not follow this rule. Each constant's ordinal is its position in this list, so
 * inserting an entry in the middle shifts the ordinal of every entry after it.
 */
enum class AnalyticsEvent(val event: String, val appToken: String) {
    /**
     * The _SM group has seven entries, declared as tap, recipient input, amount input, PIN input,
     * transaction confirmation, successful and unsuccessful. The _CO, _MP and _DONATION groups end
     * with the same three entries: confirmation, successful and unsuccessful.
     */
    EV_TAP_SM("v2_custom_tap_sm", "EVENT_TOKEN_TAP_SM"),
    EV_RECIPIENT_INPUT_SM("v2_custom_recipient_input_sm", "EVENT_TOKEN_RECIPIENT_INPUT_SM"),
    EV_AMOUNT_INPUT_SM("v2_custom_amount_input_sm", "EVENT_TOKEN_AMOUNT_INPUT_SM"),
    /**
     * PIN is upper case inside this event string and inside every other PIN_input event string in
     * the list, and QR is upper case in the _MP scan event. Event names are therefore
     * case-sensitive and cannot be rebuilt by lower-casing a constant name.
     */
    EV_PIN_INPUT_SM("v2_custom_PIN_input_sm", "EVENT_TOKEN_PIN_INPUT_SM"),
    EV_TXN_CONFIRMATION_SM("v2_custom_txn_confirmation_sm", "EVENT_TOKEN_TXN_CONFIRMATION_SM"),
    EV_SUCCESSFUL_SM("v2_custom_successful_sm", "EVENT_TOKEN_SUCCESSFUL_SM"),
    EV_UNSUCCESSFUL_SM("v2_custom_unsuccessful_sm", "EVENT_TOKEN_UNSUCCESSFUL_SM"),
    /**
     * The _AM group has six entries and ends at bank selection.
     */
    EV_TAP_AM("v2_custom_tap_am", "EVENT_TOKEN_TAP_AM"),
    EV_CARD_TO_NAGAD_AM("v2_custom_card_to_nagad_am", "EVENT_TOKEN_CARD_TO_NAGAD_AM"),
    /**
     * The event string here reads recipient_input but the constant and token read only RECIPIENT,
     * so get the name from the constant, not from a string built out of it.
     */
    EV_RECIPIENT_AM("v2_custom_recipient_input_am", "EVENT_TOKEN_RECIPIENT_AM"),
    EV_AMOUNT_INPUT_AM("v2_custom_amount_input_am", "EVENT_TOKEN_AMOUNT_INPUT_AM"),
    EV_BANK_TO_NAGAD_AM("v2_custom_bank_to_nagad_am", "EVENT_TOKEN_BANK_TO_NAGAD_AM"),
    EV_SELECT_BANK_AM("v2_custom_select_bank_am", "EVENT_TOKEN_SELECT_BANK_AM"),
    EV_TAP_CO("v2_custom_tap_co", "EVENT_TOKEN_TAP_CO"),
    EV_AGENT_INPUT_CO("v2_custom_agent_input_co", "EVENT_TOKEN_AGENT_INPUT_CO"),
    EV_AMOUNT_INPUT_CO("v2_custom_amount_input_co", "EVENT_TOKEN_AMOUNT_INPUT_CO"),
    EV_PIN_INPUT_CO("v2_custom_PIN_input_co", "EVENT_TOKEN_PIN_INPUT_CO"),
    EV_TXN_CONFIRMATION_CO("v2_custom_txn_confirmation_co", "EVENT_TOKEN_TXN_CONFIRMATION_CO"),
    EV_SUCCESSFUL_CO("v2_custom_successful_co", "EVENT_TOKEN_SUCCESSFUL_CO"),
    EV_UNSUCCESSFUL_CO("v2_custom_unsuccessful_co", "EVENT_TOKEN_UNSUCCESSFUL_CO"),
    /**
     * Between amount input and PIN input, the _RECHARGE group has voice, internet and bundle
     * entries, whose names match the three RechargeType values.
     */
    EV_TAP_RECHARGE("v2_custom_tap_recharge", "EVENT_TOKEN_TAP_RECHARGE"),
    EV_RECIPIENT_INPUT_RECHARGE("v2_custom_recipient_input_recharge", "EVENT_TOKEN_RECIPIENT_INPUT_RECHARGE"),
    EV_AMOUNT_INPUT_RECHARGE("v2_custom_amount_input_recharge", "EVENT_TOKEN_AMOUNT_INPUT_RECHARGE"),
    EV_VOICE_RECHARGE("v2_custom_voice_recharge", "EVENT_TOKEN_VOICE_RECHARGE"),
    EV_INTERNET_RECHARGE("v2_custom_internet_recharge", "EVENT_TOKEN_INTERNET_RECHARGE"),
    EV_BUNDLE_RECHARGE("v2_custom_bundle_recharge", "EVENT_TOKEN_BUNDLE_RECHARGE"),
    EV_PIN_INPUT_RECHARGE("v2_custom_PIN_input_recharge", "EVENT_TOKEN_PIN_INPUT_RECHARGE"),
    EV_TXN_CONFIRMATION_RECHARGE("v2_custom_txn_confirmation_recharge", "EVENT_TOKEN_TXN_CONFIRMATION_RECHARGE"),
    EV_SUCCESSFUL_RECHARGE("v2_custom_successful_recharge", "EVENT_TOKEN_SUCCESSFUL_RECHARGE"),
    EV_UNSUCCESSFUL_RECHARGE("v2_custom_unsuccessful_recharge", "EVENT_TOKEN_UNSUCCESSFUL_RECHARGE"),
    EV_TAP_MP("v2_custom_tap_mp", "EVENT_TOKEN_TAP_MP"),
    EV_RECIPIENT_INPUT_MP("v2_custom_recipient_input_mp", "EVENT_TOKEN_RECIPIENT_INPUT_MP"),
    EV_QR_SCAN_MP("v2_custom_QR_scan_mp", "EVENT_TOKEN_QR_SCAN_MP"),
    EV_AMOUNT_INPUT_MP("v2_custom_amount_input_mp", "EVENT_TOKEN_AMOUNT_INPUT_MP"),
    EV_PIN_INPUT_MP("v2_custom_PIN_input_mp", "EVENT_TOKEN_PIN_INPUT_MP"),
    EV_TXN_CONFIRMATION_MP("v2_custom_txn_confirmation_mp", "EVENT_TOKEN_TXN_CONFIRMATION_MP"),
    EV_SUCCESSFUL_MP("v2_custom_successful_mp", "EVENT_TOKEN_SUCCESSFUL_MP"),
    EV_UNSUCCESSFUL_MP("v2_custom_unsuccessful_mp", "EVENT_TOKEN_UNSUCCESSFUL_MP"),
    /**
     * With sixteen entries, the _BP group is the largest. Saved-bill paths have their own PIN
     * input and confirmation events next to the ordinary ones. Amount input comes in a WOB variant
     * and a WB variant.
     */
    EV_TAP_BP("v2_custom_tap_bp", "EVENT_TOKEN_TAP_BP"),
    EV_VIEW_RECEIPT_BP("v2_custom_view_receipt_bp", "EVENT_TOKEN_VIEW_RECEIPT_BP"),
    EV_BILLER_SELECTION_BP("v2_custom_biller_selection_bp", "EVENT_TOKEN_BILLER_SELECTION_BP"),
    EV_VIEW_SAVED_BILL_BP("v2_custom_view_saved_bill_bp", "EVENT_TOKEN_VIEW_SAVED_BILL_BP"),
    /**
     * This appToken is an empty string. Six entries in all have one: this one, EV_T20_QUIZ,
     * EV_MERCHANT_SELECTED_EMI, EV_BILLER_SELECTION_EMI, EV_VIEW_SAVED_RECEIPT_EMI, and one in the
     * feature-tap block. Code that reads appToken cannot assume it is non-empty.
     */
    EV_VIEW_SAVED_RECEIPT_BP("v2_custom_view_saved_receipt_bp", ""),
    EV_DELETE_SAVED_BP("v2_custom_delete_saved_bp", "EVENT_TOKEN_DELETE_SAVED_BP"),
    EV_INITIATE_SAVED_BILL_BP("v2_custom_initiate_saved_bill_bp", "EVENT_TOKEN_INITIATE_SAVED_BILL_BP"),
    EV_INFORMATION_INPUT_BP("v2_custom_information_input_bp", "EVENT_TOKEN_INFORMATION_INPUT_BP"),
    EV_AMOUNT_INPUT_WOB_BP("v2_custom_amount_input_wob_bp", "EVENT_TOKEN_AMOUNT_INPUT_WOB_BP"),
    EV_AMOUNT_INPUT_WB_BP("v2_custom_amount_input_wb_bp", "EVENT_TOKEN_AMOUNT_INPUT_WB_BP"),
    EV_PIN_INPUT_BP("v2_custom_PIN_input_bp", "EVENT_TOKEN_PIN_INPUT_BP"),
    EV_PIN_INPUT_SAVED_BP("v2_custom_PIN_input_saved_bp", "EVENT_TOKEN_PIN_INPUT_SAVED_BP"),
    EV_TXN_CONFIRMATION_BP("v2_custom_txn_confirmation_bp", "EVENT_TOKEN_TXN_CONFIRMATION_BP"),
    EV_TXN_CONFIRMATION_SAVED_BP("v2_custom_txn_confirmation_saved_bp", "EVENT_TOKEN_TXN_CONFIRMATION_SAVED_BP"),
    EV_SUCCESSFUL_BP("v2_custom_successful_bp", "EVENT_TOKEN_SUCCESSFUL_BP"),
    EV_UNSUCCESSFUL_BP("v2_custom_unsuccessful_bp", "EVENT_TOKEN_UNSUCCESSFUL_BP"),
    /**
     * EV_TAP_DPS is a single entry with no step events after it.
     */
    EV_TAP_DPS("v2_custom_tap_dps", "EVENT_TOKEN_TAP_DPS"),
    EV_TAP_DONATION("v2_custom_tap_donation", "EVENT_TOKEN_TAP_DONATION"),
    EV_MERCHANT_SELECTION_DONATION("v2_custom_merchant_selection_donation", "EVENT_TOKEN_MERCHANT_SELECTION_DONATION"),
    EV_AMOUNT_INPUT_DONATION("v2_custom_amount_input_donation", "EVENT_TOKEN_AMOUNT_INPUT_DONATION"),
    EV_PIN_INPUT_DONATION("v2_custom_PIN_input_donation", "EVENT_TOKEN_PIN_INPUT_DONATION"),
    EV_TXN_CONFIRMATION_DONATION("v2_custom_txn_confirmation_donation", "EVENT_TOKEN_TXN_CONFIRMATION_DONATION"),
    EV_SUCCESSFUL_DONATION("v2_custom_successful_donation", "EVENT_TOKEN_SUCCESSFUL_DONATION"),
    EV_UNSUCCESSFUL_DONATION("v2_custom_unsuccessful_donation", "EVENT_TOKEN_UNSUCCESSFUL_DONATION"),
    /**
     * The tap entry ends in _AYKOR, but the eight step entries after it end in _AR. Those steps
     * run from user input and operator selection through NID submission, scanned data, additional
     * info, photo, documents and signature.
     */
    EV_TAP_AYKOR("v2_custom_tap_aykor", "EVENT_TOKEN_TAP_AYKOR"),
    EV_USER_INPUT_AR("v2_custom_user_input_ar", "EVENT_TOKEN_USER_INPUT_AR"),
    EV_OPERATOR_SELECTION_AR("v2_custom_operator_selection_ar", "EVENT_TOKEN_OPERATOR_SELECTION_AR"),
    EV_NID_SUBMISSION_AR("v2_custom_nid_submission_ar", "EVENT_TOKEN_NID_SUBMISSION_AR"),
    EV_SCANNED_DATA_AR("v2_custom_scanned_data_ar", "EVENT_TOKEN_SCANNED_DATA_AR"),
    EV_ADDITIONAL_INFO_AR("v2_custom_additional_info_ar", "EVENT_TOKEN_ADDITIONAL_INFO_AR"),
    EV_PERSONAL_PHOTO_UPLOAD_AR("v2_custom_personal_photo_upload_ar", "EVENT_TOKEN_PERSONAL_PHOTO_UPLOAD_AR"),
    EV_ADDITIONAL_DOCUMENTS_AR("v2_custom_additional_documents_ar", "EVENT_TOKEN_ADDITIONAL_DOCUMENTS_AR"),
    EV_SIGNATURE_AR("v2_custom_signature_ar", "EVENT_TOKEN_SIGNATURE_AR"),
    /**
     * Not every event string starts with v2_custom_. Others are sign_up here,
     * custom_tap_deshjanta, v2_app_update and custom_tap_gl_insurance below, and one more in the
     * feature-tap block. A consumer must neither strip nor expect that prefix.
     */
    EV_SIGN_UP("sign_up", "EVENT_TOKEN_SIGN_UP"),
    /**
     * From here through EV_TAP_CHECK_BALANCE, each entry is a single tap event with no step events
     * after it.
     */
    EV_TAP_NAGAD_KHOBOR("v2_custom_tap_nagadkhobor", "EVENT_TOKEN_TAP_NAGAD_KHOBOR"),
    EV_TAP_JOGAJOGKORUN("v2_custom_tap_jogajogkorun", "EVENT_TOKEN_TAP_JOGAJOGKORUN"),
    EV_TAP_LIMITOCHARGE("v2_custom_tap_limitocharge", "EVENT_TOKEN_TAP_LIMITOCHARGE"),
    EV_TAP_DESH_JANTA("custom_tap_deshjanta", "EVENT_TOKEN_TAP_DESH_JANTA"),
    EV_TAP_SUROKKHA("v2_custom_tap_surokkha", "EVENT_TOKEN_TAP_SUROKKHA"),
    EV_TAP_LABHCALCULATOR("v2_custom_tap_labhcalculator", "EVENT_TOKEN_TAP_LABHCALCULATOR"),
    EV_TAP_CHECK_BALANCE("v2_custom_tap_check_balance", "EVENT_TOKEN_TAP_CHECK_BALANCE"),
    EV_T20_QUIZ("v2_custom_tap_t20quiz", ""),
    /**
     * The _EMI group has seventeen entries laid out like _BP, including the saved-bill PIN and
     * confirmation variants. It has a single amount input and adds company and merchant selection.
     * Its receipt constant is EV_CUSTOM_VIEW_RECEIPT_EMI, but its event string is
     * v2_custom_view_receipt_emi.
     */
    EV_TAP_EMI("v2_custom_tap_emi", "EVENT_TOKEN_TAP_EMI"),
    EV_COMPANY_SELECTED_EMI("v2_custom_company_selected_emi", "EVENT_TOKEN_COMPANY_SELECTED_EMI"),
    EV_MERCHANT_SELECTED_EMI("v2_custom_merchant_selected_emi", ""),
    EV_CUSTOM_VIEW_RECEIPT_EMI("v2_custom_view_receipt_emi", "EVENT_TOKEN_CUSTOM_VIEW_RECEIPT_EMI"),
    EV_BILLER_SELECTION_EMI("v2_custom_biller_selection_emi", ""),
    EV_VIEW_SAVED_BILL_EMI("v2_custom_view_saved_bill_emi", "EVENT_TOKEN_VIEW_SAVED_BILL_EMI"),
    EV_VIEW_SAVED_RECEIPT_EMI("v2_custom_view_saved_receipt_emi", ""),
    EV_DELETE_SAVED_EMI("v2_custom_delete_saved_emi", "EVENT_TOKEN_DELETE_SAVED_EMI"),
    EV_INITIATE_SAVED_BILL_EMI("v2_custom_initiate_saved_bill_emi", "EVENT_TOKEN_INITIATE_SAVED_BILL_EMI"),
    EV_INFORMATION_INPUT_EMI("v2_custom_information_input_emi", "EVENT_TOKEN_INFORMATION_INPUT_EMI"),
    EV_AMOUNT_INPUT_EMI("v2_custom_amount_input_emi", "EVENT_TOKEN_AMOUNT_INPUT_EMI"),
    EV_PIN_INPUT_EMI("v2_custom_PIN_input_emi", "EVENT_TOKEN_PIN_INPUT_EMI"),
    EV_PIN_INPUT_SAVED_EMI("v2_custom_PIN_input_saved_emi", "EVENT_TOKEN_PIN_INPUT_SAVED_EMI"),
    EV_TXN_CONFIRMATION_EMI("v2_custom_txn_confirmation_emi", "EVENT_TOKEN_TXN_CONFIRMATION_EMI"),
    EV_TXN_CONFIRMATION_SAVED_EMI("v2_custom_txn_confirmation_saved_emi", "EVENT_TOKEN_TXN_CONFIRMATION_SAVED_EMI"),
    EV_SUCCESSFUL_EMI("v2_custom_successful_emi", "EVENT_TOKEN_SUCCESSFUL_EMI"),
    EV_UNSUCCESSFUL_EMI("v2_custom_unsuccessful_emi", "EVENT_TOKEN_UNSUCCESSFUL_EMI"),
    /**
     * The following entries belong to no payment flow. They cover login, app update, three taps,
     * language change, account-type change and profit.
     */
    EV_APP_LOGIN("v2_custom_app_login", "EVENT_TOKEN_APP_LOGIN"),
    EV_APP_UPDATE("v2_app_update", "EVENT_TOKEN_APP_UPDATE"),
    EV_TAP_TRANSACTIONS("v2_custom_tap_transactions", "EVENT_TOKEN_TAP_TRANSACTIONS"),
    EV_TAP_PEOPLE("v2_custom_tap_people", "EVENT_TOKEN_TAP_PEOPLE"),
    EV_TAP_MYNAGAD("v2_custom_tap_mynagad", "EVENT_TOKEN_TAP_MYNAGAD"),
    EV_LANGUAGE_CHAGE("v2_custom_language_chage", "EVENT_TOKEN_LANGUAGE_CHAGE"),
    EV_ACCOUNT_TYPE_CHANGE("v2_custom_account_type_change", "EVENT_TOKEN_ACCOUNT_TYPE_CHANGE"),
    EV_PROFIT("v2_custom_profit", "EVENT_TOKEN_PROFIT"),
    /**
     * The remaining entries are single feature taps with mixed event-string patterns. Most start
     * v2_custom_tap_, one starts custom_tap_gl_, and one puts _tap at the end. Keep each one
     * exactly as written.
     */
    EV_LIVE_CONCERT("v2_custom_tap_liveconcert", "EVENT_TOKEN_LIVE_CONCERT"),
    EV_INSURANCE("custom_tap_gl_insurance", "EVENT_TOKEN_INSURANCE"),
    EV_ISLAMIC_QUIZ("v2_custom_tap_islamicquiz", "EVENT_TOKEN_ISLAMIC_QUIZ"),
    EV_ISLAMIC_HAJJ_GUIDE("v2_custom_tap_hajj", "EVENT_TOKEN_ISLAMIC_HAJJ_GUIDE"),
    EV_ZAKAT_CALCULATOR("v2_custom_tap_zakatcalculator", "EVENT_TOKEN_ZAKAT_CALCULATOR"),
    EV_IBADAT_DAILY("v2_custom_tap_dailyibadat", "EVENT_TOKEN_IBADAT_DAILY"),
    EV_ISLAMIC_LIFE("v2_custom_tap_islamiclife", "EVENT_TOKEN_ISLAMIC_LIFE"),
    EV_NAGAD_MELA("v2_custom_tap_nagadmela", "EVENT_TOKEN_NAGAD_MELA"),
    EV_NAGAD_MORE_SERVICES("v2_custom_tap_moreservices", "EVENT_TOKEN_NAGAD_MORE_SERVICES"),
    EV_NAGAD_BMW_VOTING("v2_custom_tap_votebmw", "EVENT_TOKEN_NAGAD_BMW_VOTING"),
    EV_NAGAD_E_JITUN("v2_nagade_jitun_tap", ""),
    EV_NAGAD_10_TAKA_ICON("v2_custom_tap_10tkdour", "EVENT_TOKEN_NAGAD_10_TAKA_ICON"),
    EV_NAGAD_HOLY_QURAN("v2_custom_tap_holyquran", "EVENT_TOKEN_NAGAD_HOLY_QURAN"),
    EV_NAGAD_GAMES_ICON("v2_custom_tap_games", "EVENT_TOKEN_NAGAD_GAMES_ICON"),
    EV_NAGAD_FOOTBALL_STAR_ICON("v2_custom_tap_footballstar", "EVENT_TOKEN_NAGAD_FOOTBALL_STAR_ICON");
}
