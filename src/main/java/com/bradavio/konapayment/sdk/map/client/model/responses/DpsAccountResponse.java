/*
 * Gateway response describing one DPS account by number, face amount and product name, which
 * Android can also pass between components as a Parcelable.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class DpsAccountResponse extends ApiGateWayResponse implements Parcelable {
    private String dpsNumber;
    private String faceAmount;
    private String productName;

    public DpsAccountResponse() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other puts values into the wrong fields.
     */
    protected DpsAccountResponse(Parcel in) {
        dpsNumber = in.readString();
        faceAmount = in.readString();
        productName = in.readString();
    }

    /**
     * Android uses this creator to rebuild single instances and typed arrays from a parcel.
     */
    public static final Creator<DpsAccountResponse> CREATOR = new Creator<DpsAccountResponse>() {
        @Override
        public DpsAccountResponse createFromParcel(Parcel in) {
            return new DpsAccountResponse(in);
        }

        @Override
        public DpsAccountResponse[] newArray(int size) {
            return new DpsAccountResponse[size];
        }
    };

    public String getDpsNumber() {
        return dpsNumber;
    }

    public String getFaceAmount() {
        return faceAmount;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three fields are written, so any state inherited from ApiGateWayResponse does
        // not survive a parcel round trip.
        dest.writeString(dpsNumber);
        dest.writeString(faceAmount);
        dest.writeString(productName);
    }
}
