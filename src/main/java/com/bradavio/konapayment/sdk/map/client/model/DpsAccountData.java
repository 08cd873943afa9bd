/*
 * Carries one DPS account: its number, product, amounts, installment counts, activation date and
 * paid amount, so it can be passed between Android components as a Parcel. Values arrive through
 * the Parcel constructor only; the shown code has no setters.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DpsAccountData implements Parcelable {
    private long id;
    private String dpsNumber;
    private String productId;
    private String productName;
    private String faceAmount;
    private String maturedAmount;
    private String shortDescription;
    /**
     * Counts are longs defaulting to 0; for example 12 total with 5 paid leaves 7 to pay, worked
     * out by the caller since no method here does it.
     */
    private long totalInstallmentCnt;
    private long installmentPaidCnt;
    /**
     * Activation date is a boxed Long so it can be null; the Parcel code writes it with writeValue
     * and reads it with readValue for that reason, as readLong cannot carry a null.
     */
    private Long activationDate;
    private String installmentPaidAmt;

    public DpsAccountData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; the eleven values must stay aligned, or
     * each later field takes its neighbour's data.
     */
    protected DpsAccountData(Parcel in) {
        id = in.readLong();
        dpsNumber = in.readString();
        productId = in.readString();
        productName = in.readString();
        faceAmount = in.readString();
        maturedAmount = in.readString();
        shortDescription = in.readString();
        totalInstallmentCnt = in.readLong();
        installmentPaidCnt = in.readLong();
        activationDate = (Long) in.readValue(Long.class.getClassLoader());
        installmentPaidAmt = in.readString();
    }

    public static final Creator<DpsAccountData> CREATOR = new Creator<DpsAccountData>() {
        @Override
        public DpsAccountData createFromParcel(Parcel in) {
            return new DpsAccountData(in);
        }

        @Override
        public DpsAccountData[] newArray(int size) {
            return new DpsAccountData[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getDpsNumber() {
        return dpsNumber;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getFaceAmount() {
        return faceAmount;
    }

    public String getMaturedAmount() {
        return maturedAmount;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public long getTotalInstallmentCnt() {
        return totalInstallmentCnt;
    }

    public long getInstallmentPaidCnt() {
        return installmentPaidCnt;
    }

    public Long getActivationDate() {
        return activationDate;
    }

    public String getInstallmentPaidAmt() {
        return installmentPaidAmt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(dpsNumber);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(faceAmount);
        dest.writeString(maturedAmount);
        dest.writeString(shortDescription);
        dest.writeLong(totalInstallmentCnt);
        dest.writeLong(installmentPaidCnt);
        dest.writeValue(activationDate);
        dest.writeString(installmentPaidAmt);
    }
}
