package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.util.List;

/** The charge table of a user segment. */
public class DfsChargeResponse extends ApiGateWayResponse {
    private List<ChargeInfo> chargeInfo;

    public List<ChargeInfo> getChargeInfo() {
        return chargeInfo;
    }

    /** One row of the table; viewType tells the screen whether it is the header (0), a charge (1) or the banner (2). */
    public static class ChargeInfo {
        private transient int viewType;
        private String serviceName;
        private String appCharge;
        private String ussdCharge;

        public ChargeInfo(int viewType) {
            this.viewType = viewType;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getAppCharge() {
            return appCharge;
        }

        public String getUssdCharge() {
            return ussdCharge;
        }
    }
}
