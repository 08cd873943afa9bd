/*
 * Carries a fee and VAT string pair through a Parcel, writing and reading the two values in the
 * same fixed order.
 */
package com.bradavio.dfs.model

import android.os.Parcel
import android.os.Parcelable

class FeeVatData(val fee: String?, val vat: String?) : Parcelable {

    /**
     * Reads in the order writeToParcel writes, fee then vat; reordering either side swaps the two
     * values.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fee)
        dest.writeString(vat)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeVatData> = object : Parcelable.Creator<FeeVatData> {
            override fun createFromParcel(source: Parcel): FeeVatData = FeeVatData(source)
            override fun newArray(size: Int): Array<FeeVatData?> = arrayOfNulls(size)
        }
    }
}
