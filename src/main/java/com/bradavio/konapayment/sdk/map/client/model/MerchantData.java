/*
 * Carries a merchant's name, id, logo link and mobile number so it can be passed between Android
 * components as a Parcel; only the logo link can be changed after construction.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantData implements Parcelable {
    private String name;
    private String merchantId;
    private String logoUrl;
    private String mobileNo;

    public MerchantData() {
    }

    public MerchantData(String name, String merchantId, String logoUrl, String mobileNo) {
        this.name = name;
        this.merchantId = merchantId;
        this.logoUrl = logoUrl;
        this.mobileNo = mobileNo;
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them; reordering one side
     * alone would swap merchant values.
     */
    protected MerchantData(Parcel in) {
        name = in.readString();
        merchantId = in.readString();
        logoUrl = in.readString();
        mobileNo = in.readString();
    }

    /**
     * CREATOR is what Android calls to rebuild a MerchantData or an array of them from a Parcel.
     */
    public static final Creator<MerchantData> CREATOR = new Creator<MerchantData>() {
        @Override
        public MerchantData createFromParcel(Parcel in) {
            return new MerchantData(in);
        }

        @Override
        public MerchantData[] newArray(int size) {
            return new MerchantData[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(merchantId);
        dest.writeString(logoUrl);
        dest.writeString(mobileNo);
    }
}
