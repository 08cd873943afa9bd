/*
 * Carries a fee and commission quote as strings and lets it cross Android component boundaries as
 * a Parcelable. The parcel constructor and writeToParcel must move the seven string fields in
 * exactly the same order, including updatedBalance and vat, which are declared lower in the class.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/** The fee and commission quoted for an amount, with the balance they leave. */
public class FeeCommissionResponse extends ApiGateWayResponse implements Parcelable {
    private String amount;
    private String fee;
    private String commission;
    private String totalAmount;
    private String availableBalance;

    public FeeCommissionResponse() {
    }

    /**
     * Read order is amount, fee, commission, totalAmount, availableBalance, updatedBalance, vat;
     * parcels are positional, so this must mirror writeToParcel exactly.
     */
    protected FeeCommissionResponse(Parcel in) {
        amount = in.readString();
        fee = in.readString();
        commission = in.readString();
        totalAmount = in.readString();
        availableBalance = in.readString();
        // Fields declared further down can be assigned here, since Java places no
        // declaration-order limit on assignments inside a constructor.
        updatedBalance = in.readString();
        vat = in.readString();
    }

    public static final Creator<FeeCommissionResponse> CREATOR = new Creator<FeeCommissionResponse>() {
        @Override
        public FeeCommissionResponse createFromParcel(Parcel in) {
            return new FeeCommissionResponse(in);
        }

        @Override
        public FeeCommissionResponse[] newArray(int size) {
            return new FeeCommissionResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(fee);
        dest.writeString(commission);
        dest.writeString(totalAmount);
        dest.writeString(availableBalance);
        // Anything inherited from ApiGateWayResponse is not written, so only these seven values
        // survive a parcel round trip.
        dest.writeString(updatedBalance);
        dest.writeString(vat);
    }

    public String getAmount() {
        return amount;
    }

    public String getFee() {
        return fee;
    }

    public String getCommission() {
        return commission;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    /**
     * Like every amount here it is a string; nothing in the class converts it to a number.
     */
    private String updatedBalance;

    public String getUpdatedBalance() {
        return updatedBalance;
    }

    /** The VAT part of the fee. */
    private String vat;

    public String getVat() {
        return vat;
    }
}
