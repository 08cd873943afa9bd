package com.bradavio.konapayment.sdk.map.client.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A DPS product; screens pass it between each other as the DPS_PRODUCT extra, so it is Parcelable. */
public class DpsProductData implements Parcelable {

    public DpsProductData() {
    }

    protected DpsProductData(Parcel in) {
    }

    public static final Creator<DpsProductData> CREATOR = new Creator<DpsProductData>() {
        @Override
        public DpsProductData createFromParcel(Parcel in) {
            return new DpsProductData(in);
        }

        @Override
        public DpsProductData[] newArray(int size) {
            return new DpsProductData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
