/*
 * Click callback that dialogs receive as a Parcelable in their arguments; isCalledOnce lets a
 * dialog ignore repeated clicks.
 */
package com.bradavio.dfs.sdk.ui.dialog

import android.os.Parcel
import android.os.Parcelable

abstract class DfsDialogClickListener() : Parcelable{

    var isCalledOnce: Boolean = false

    abstract fun onClick(which: Int)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
