/*
 * Holds app-wide constants: the default language code, timing spans in milliseconds for progress
 * and balance displays, contact column projections, and a map from transaction type to the contact
 * filters offered by the recipient picker. All of these live in the companion, so they are reached
 * as AppConstants.NAME without an instance.
 */
package com.bradavio.dfs.util

import android.provider.ContactsContract
import com.bradavio.dfs.model2.ContactFilter
import com.bradavio.dfs.model2.TransactionType2

class AppConstants {

    companion object {
        val APPLICATION_DEFAULT_LANGUAGE_CODE: String = "bn"
        val BALANCE_INQUIRY_PROGRESS_TIME_SPAN: Long = 500
        /**
         * changeBtnToSuccessState uses this as the delay before it removes the scrim after
         * success.
         */
        val SCRIM_DURATION_IN_PROGRESS_BTN: Long = 50
        /**
         * Companion properties initialize top to bottom, so BALANCE_INQUIRY_PROGRESS_TIME_SPAN
         * must stay declared above this line: 500 + 5000 gives 5500, and the failure span below is
         * 2000 + 500 = 2500.
         */
        val BALANCE_SHOW_TIME_SPAN = AppConstants.BALANCE_INQUIRY_PROGRESS_TIME_SPAN + 5000
        val BALANCE_INQUIRY_FAILURE_SHOW_TIME_SPAN = 2000 + AppConstants.BALANCE_INQUIRY_PROGRESS_TIME_SPAN

        /**
         * Column arrays for contact queries, one with display name and phone number, the other
         * with display name only.
         */
        val CONTACT_PROJECTION = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
        val CONTACT_PROJECTION_NAME_ONLY = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)

        /**
         * One shared mutable map, built once. A type with no entry returns null from get, and
         * changing a returned list changes it for every later reader.
         */
        val RECIPIENT_PICKER_HASH_MAP = HashMap<String, ArrayList<ContactFilter>>().apply {
            val recentDefault:ContactFilter =ContactFilter.RECENT
            val favourite:ContactFilter =ContactFilter.FAVOURITE
            val all:ContactFilter =ContactFilter.ALL
            val own:ContactFilter =ContactFilter.OWN
            put(TransactionType2.SEND_MONEY.type, arrayListOf<ContactFilter>(recentDefault, favourite, all))
            put(TransactionType2.M2M.type, arrayListOf<ContactFilter>(recentDefault, favourite, all))
            put(TransactionType2.TOP_UP.type, arrayListOf<ContactFilter>(own, recentDefault, favourite, all))
            put(TransactionType2.ADD_MONEY_VIA_CARD.type, arrayListOf<ContactFilter>(own,all))
            put(TransactionType2.DPS_REFER.type, arrayListOf<ContactFilter>(all))
            put(TransactionType2.CONTACTS.type, arrayListOf<ContactFilter>(all))
            put(TransactionType2.CASH_OUT.type, arrayListOf<ContactFilter>(recentDefault,ContactFilter.SAVED_AGENT))
            put(TransactionType2.PAYMENT.type, arrayListOf<ContactFilter>(recentDefault,ContactFilter.SAVED_MERCHANT))
            put(TransactionType2.REFERRAL.type, arrayListOf<ContactFilter>(ContactFilter.ALL))
            put(TransactionType2.BILL_PAY.type, arrayListOf<ContactFilter>(recentDefault))
            put(TransactionType2.CASH_IN.type, arrayListOf<ContactFilter>(recentDefault, favourite, all))
            put(TransactionType2.BILL_PAY_PHONEBOOK.type, arrayListOf<ContactFilter>(recentDefault, favourite, all))
            put(TransactionType2.EMI_PAY_PHONEBOOK.type, arrayListOf<ContactFilter>(recentDefault, favourite, all))
        }
    }
}
