/*
 * Wraps one private SharedPreferences file, named after the app's package, behind a lazily created
 * shared instance and typed get and set helpers. The preferences reference lives in the companion,
 * so init must run before any read or write, or the !! calls throw NullPointerException; later
 * init calls are ignored. The constant strings are the keys stored here, including the loader
 * colour settings that ProgressBarHandler reads.
 */
package com.torriren.native_sdk.view.utils

import android.content.Context
import android.content.SharedPreferences
import nativelib.NativeLib

class SharedPrefHeaderSingleton {

    /**
     * native-lib can't be had: its stand-in NativeLib gives the key from a setting.
     */
    fun getEncKey(): String? = NativeLib.getEncKey()

    fun init(context: Context) {
        if (mSharedPref == null)
            mSharedPref =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * commit writes synchronously on the calling thread, and its success result is discarded here
     * and in the other setters.
     */
    fun setData(key: String?, value: String?) {
        val prefsPrivateEditor = mSharedPref!!.edit()
        prefsPrivateEditor.putString(key, value)
        prefsPrivateEditor.commit()
    }

    fun getData(key: String?, defValue: String?): String? {
        return mSharedPref!!.getString(key, defValue)
    }

    /**
     * A null value throws NullPointerException at the !! before anything is written; setLongData
     * behaves the same way.
     */
    fun setIntData(key: String?, value: Int?) {
        val prefsPrivateEditor = mSharedPref!!.edit()
        prefsPrivateEditor.putInt(key, value!!).commit()
    }

    fun getIntData(key: String?, defValue: Int): Int? {
        return mSharedPref!!.getInt(key, defValue)
    }

    fun setLongData(key: String?, value: Long?) {
        val prefsPrivateEditor = mSharedPref!!.edit()
        prefsPrivateEditor.putLong(key, value!!).commit()
    }

    fun getLongData(key: String?, defValue: Long): Long? {
        return mSharedPref!!.getLong(key, defValue)
    }

    fun setBoolData(key: String?, value: Boolean) {
        val prefsPrivateEditor = mSharedPref!!.edit()
        prefsPrivateEditor.putBoolean(key, value)
        prefsPrivateEditor.commit()
    }

    fun getBoolData(key: String?, defValue: Boolean): Boolean {
        return mSharedPref!!.getBoolean(key, defValue)
    }

    companion object {
        private var mSharedPref: SharedPreferences? = null
        private val instanceLazy: SharedPrefHeaderSingleton by lazy { SharedPrefHeaderSingleton() }
        const val lang = "lang"
        const val loaderColorValue = "loaderColorValue"
        const val isLoaderChange = "isLoaderChange"
        const val isTextboxActive = "isTextboxActive"
        const val saveCLData = "saveCLData"
        const val bypassUrl = "bypassUrl"
        fun getInstance(): SharedPrefHeaderSingleton {
            return instanceLazy
        }
    }

}
