/*
 * Carries a biller's name, product number, id, merchant details, logo link and category so it can
 * be passed between Android components as a Parcel. Constructors build it from a name and product
 * number up to an id and logo, each longer one chaining to the shorter; the other fields are set
 * only by reading a Parcel.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BillerData implements Parcelable {
    private String name;
    private String productNumber;
    private long id;
    private String merchantId;
    private String merchantMobileNo;
    private String logoUrl;
    private String categoryCode;

    public BillerData() {
    }

    public BillerData(String name, String productNumber) {
        this.name = name;
        this.productNumber = productNumber;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either order without
     * the other shifts every later value into the wrong field.
     */
    protected BillerData(Parcel in) {
        name = in.readString();
        productNumber = in.readString();
        id = in.readLong();
        merchantId = in.readString();
        merchantMobileNo = in.readString();
        logoUrl = in.readString();
        categoryCode = in.readString();
    }

    /**
     * CREATOR lets Android rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BillerData> CREATOR = new Creator<BillerData>() {
        @Override
        public BillerData createFromParcel(Parcel in) {
            return new BillerData(in);
        }

        @Override
        public BillerData[] newArray(int size) {
            return new BillerData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(productNumber);
        dest.writeLong(id);
        dest.writeString(merchantId);
        dest.writeString(merchantMobileNo);
        dest.writeString(logoUrl);
        dest.writeString(categoryCode);
    }

    public String getName() {
        return name;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public long getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantMobileNo() {
        return merchantMobileNo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public BillerData(String name, String productNumber, String logoUrl) {
        this(name, productNumber);
        this.logoUrl = logoUrl;
    }

    /**
     * The int id widens to the long field, so every int value fits.
     */
    public BillerData(int id, String name, String productNumber, String logoUrl) {
        this(name, productNumber, logoUrl);
        this.id = id;
    }
}
