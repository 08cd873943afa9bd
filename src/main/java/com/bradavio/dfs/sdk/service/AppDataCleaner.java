/*
 * Wipes persisted state in a fixed order: default shared preferences, then every table of
 * DfsDatabase, then the payment SDK's retained data. When forceCleanup is true on KitKat or later,
 * it finally asks ActivityManager to clear all of the application's user data.
 */
package com.bradavio.dfs.sdk.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

/**
 * clears the local as well as fetched data
 */
public class AppDataCleaner implements DataClearer {
    @Inject
    Context context;
    @Inject
    DfsDatabase dfsDatabase;
    @Inject
    KonaPaymentDataProvider konaPaymentDataProvider;

    @Inject
    public AppDataCleaner() {
    }

    @SuppressLint("ApplySharedPref")
    private void clearLocalData() {
        // clear preferences
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        // commit writes synchronously, which is why the ApplySharedPref lint warning is
        // suppressed. The cleared preferences are on disk before the database step starts.
        editor.commit();

        dfsDatabase.beginTransaction();
        dfsDatabase.clearAllTables();
        dfsDatabase.setTransactionSuccessful();
        dfsDatabase.endTransaction();
    }

    /**
     * clear all persisted data, e.g., database, shared preference, retained data in konapayment sdk etc.
     */
    @Override
    public void clearData(boolean forceCleanup) {
        clearLocalData();
        konaPaymentDataProvider.clearAllData();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // clearApplicationUserData exists only from API 19 (KitKat), so older devices skip it even
        // when cleanup is forced.
        if (forceCleanup && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activityManager.clearApplicationUserData();
        }
    }
}
