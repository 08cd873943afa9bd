/*
 * Carries a DPS product offer: id, name, face and matured amounts, description and installment
 * count, all as text, so it can be passed between Android components as a Parcel. Every field has
 * a setter, so an instance can be filled in by hand and then parcelled.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DpsProductData implements Parcelable {
    private String productId;
    private String productName;
    private String faceAmount;
    private String maturedAmount;
    private String shortDescription;
    /**
     * The installment count is a string here, while DpsAccountData keeps the same count as a long,
     * so moving a value between them needs parsing.
     */
    private String totalInstallmentCnt;

    public DpsProductData() {
    }

    /**
     * Reads the six strings in the order writeToParcel writes them; the two must change together.
     */
    protected DpsProductData(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        faceAmount = in.readString();
        maturedAmount = in.readString();
        shortDescription = in.readString();
        totalInstallmentCnt = in.readString();
    }

    /**
     * CREATOR is the hook Android uses to rebuild instances and arrays from a Parcel.
     */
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFaceAmount() {
        return faceAmount;
    }

    public void setFaceAmount(String faceAmount) {
        this.faceAmount = faceAmount;
    }

    public String getMaturedAmount() {
        return maturedAmount;
    }

    public void setMaturedAmount(String maturedAmount) {
        this.maturedAmount = maturedAmount;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getTotalInstallmentCnt() {
        return totalInstallmentCnt;
    }

    public void setTotalInstallmentCnt(String totalInstallmentCnt) {
        this.totalInstallmentCnt = totalInstallmentCnt;
    }

    /**
     * Zero marks the parcel as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(faceAmount);
        dest.writeString(maturedAmount);
        dest.writeString(shortDescription);
        dest.writeString(totalInstallmentCnt);
    }
}
