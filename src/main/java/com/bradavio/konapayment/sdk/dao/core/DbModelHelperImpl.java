/*
 * Wipes the SDK's preference file in one edit, which drops every record the other stores keep
 * there.
 */
package com.bradavio.konapayment.sdk.dao.core;

import android.content.Context;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.image.CryptoHelper;

/** Wipes all the SDK's local records (the wallet is withdrawn). */
class DbModelHelperImpl implements DbModelHelper {
    @Override
    public void clearAllData() {
        // apply() clears the in-memory preferences at once and writes to disk asynchronously, so
        // reads right after this call already see empty data.
        KonaPaymentSdk.getInstance().getApplicationContext()
                .getSharedPreferences(CryptoHelper.PREFERENCE_FILE, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
