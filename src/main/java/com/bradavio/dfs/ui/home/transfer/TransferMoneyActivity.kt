/*
 * Builds the Intent that opens TransferMoneyActivity, packing the merchant, the transfer-money
 * flag and an optional biller into extras stored under three fixed string keys that the reading
 * side must use too.
 */
package com.bradavio.dfs.ui.home.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.MerchantData

class TransferMoneyActivity {
    companion object {
        fun newInstance(
            context: Context,
            merchantData: MerchantData,
            isFromTransferMoney: Boolean,
            billerData: BillerData?
        ): Intent {
            val bundle = Bundle()
            bundle.putParcelable("PARCELABLE_MERCHANT_DATA", merchantData)
            bundle.putBoolean("IS_FROM_TRANSFER_MONEY", isFromTransferMoney)
            // billerData may be null, and the key is still written, so a reader gets null back for
            // it.
            bundle.putParcelable("BILLER_DATA", billerData)
            val intent = Intent(context, TransferMoneyActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }
}
