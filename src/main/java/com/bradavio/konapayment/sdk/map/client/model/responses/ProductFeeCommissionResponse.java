/*
 * Parcelable gateway response carrying five payout figures as strings. encashmentAmount comes
 * first in both parcel methods even though its getter is declared above the other fields; the read
 * and write sequences must stay aligned field for field.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/** What a DPS account would pay out now: the installments paid, the profit, the closing fee and the net amount. */
public class ProductFeeCommissionResponse extends ApiGateWayResponse implements Parcelable {
    /**
     * Kept as a string; the class does no arithmetic, so totalAmount is never checked against the
     * other figures.
     */
    private String encashmentAmount;

    public String getEncashmentAmount() {
        return encashmentAmount;
    }

    private String installmentPaidAmt;
    private String profit;
    private String closingFee;
    private String totalAmount;

    public ProductFeeCommissionResponse() {
    }

    /**
     * Reads encashmentAmount, installmentPaidAmt, profit, closingFee, totalAmount in that order,
     * mirroring writeToParcel; since parcels are positional, a mismatch silently shifts values
     * into the wrong fields.
     */
    protected ProductFeeCommissionResponse(Parcel in) {
        encashmentAmount = in.readString();
        installmentPaidAmt = in.readString();
        profit = in.readString();
        closingFee = in.readString();
        totalAmount = in.readString();
    }

    public static final Creator<ProductFeeCommissionResponse> CREATOR = new Creator<ProductFeeCommissionResponse>() {
        @Override
        public ProductFeeCommissionResponse createFromParcel(Parcel in) {
            return new ProductFeeCommissionResponse(in);
        }

        @Override
        public ProductFeeCommissionResponse[] newArray(int size) {
            return new ProductFeeCommissionResponse[size];
        }
    };

    public String getInstallmentPaidAmt() {
        return installmentPaidAmt;
    }

    public String getProfit() {
        return profit;
    }

    public String getClosingFee() {
        return closingFee;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the five fields declared here are written; inherited ApiGateWayResponse state is
        // dropped on a round trip.
        dest.writeString(encashmentAmount);
        dest.writeString(installmentPaidAmt);
        dest.writeString(profit);
        dest.writeString(closingFee);
        dest.writeString(totalAmount);
    }
}
