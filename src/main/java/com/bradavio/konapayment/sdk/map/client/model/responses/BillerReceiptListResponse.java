/*
 * Adds a page of bill receipts and a totalPages count to ApiGateWayResponse. Each receipt is a
 * BillReceiptData that can travel through an Android Parcel: writeToParcel writes its eight fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. BillReceiptData also implements BaseModel.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.util.List;

public class BillerReceiptListResponse extends ApiGateWayResponse {
    private List<BillReceiptData> content;
    /**
     * A boxed Integer, so it is null when the count is absent, and unboxing it to an int then
     * throws a NullPointerException.
     */
    private Integer totalPages;

    public List<BillReceiptData> getContent() {
        return content;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    /** One paid bill; handed between screens as a Parcelable. */
    public static class BillReceiptData implements Parcelable, BaseModel {
        private String transactionId;
        private long approvalDate;
        private long transactionDateTime;
        private String productName;
        private String status;
        private String transactionCategory;
        private String transactionAmount;
        private String merchantLogoUrl;

        /**
         * Leaves the strings null and both longs 0; only transactionId, approvalDate and
         * transactionDateTime can be set afterwards.
         */
        public BillReceiptData() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Parcel data carries no
         * field names, so a swapped or added field must change at the same position in both
         * methods; otherwise values land in the wrong fields, for example a long read where a
         * string was written.
         */
        protected BillReceiptData(Parcel in) {
            transactionId = in.readString();
            approvalDate = in.readLong();
            transactionDateTime = in.readLong();
            productName = in.readString();
            status = in.readString();
            transactionCategory = in.readString();
            transactionAmount = in.readString();
            merchantLogoUrl = in.readString();
        }

        /**
         * Android requires this public static CREATOR to rebuild instances from a Parcel and to
         * allocate typed arrays of them.
         */
        public static final Creator<BillReceiptData> CREATOR = new Creator<BillReceiptData>() {
            @Override
            public BillReceiptData createFromParcel(Parcel in) {
                return new BillReceiptData(in);
            }

            @Override
            public BillReceiptData[] newArray(int size) {
                // Returns an array of the given size whose slots are all null, ready to be filled.
                return new BillReceiptData[size];
            }
        };

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public long getApprovalDate() {
            return approvalDate;
        }

        public void setApprovalDate(long approvalDate) {
            this.approvalDate = approvalDate;
        }

        public long getTransactionDateTime() {
            return transactionDateTime;
        }

        public void setTransactionDateTime(long transactionDateTime) {
            this.transactionDateTime = transactionDateTime;
        }

        public String getProductName() {
            return productName;
        }

        public String getStatus() {
            return status;
        }

        public String getTransactionCategory() {
            return transactionCategory;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getMerchantLogoUrl() {
            return merchantLogoUrl;
        }

        /** The list is searched by the biller name and the paid amount each row shows. */
        @Override
        public String getFirstParam() {
            return productName;
        }

        @Override
        public String getSecondParam() {
            return transactionAmount;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors, which matches a class whose fields are
            // only strings and longs.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must stay in step with the Parcel constructor: transactionId,
            // approvalDate, transactionDateTime, productName, status, transactionCategory,
            // transactionAmount, merchantLogoUrl.
            dest.writeString(transactionId);
            dest.writeLong(approvalDate);
            dest.writeLong(transactionDateTime);
            dest.writeString(productName);
            dest.writeString(status);
            dest.writeString(transactionCategory);
            dest.writeString(transactionAmount);
            dest.writeString(merchantLogoUrl);
        }
    }
}
