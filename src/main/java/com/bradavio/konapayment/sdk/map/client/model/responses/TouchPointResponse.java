/*
 * Wraps a list of ContentBean entries, each holding a name, address, counter number, business
 * hours and a location map URL as strings.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.util.List;

/** The service points (touch points) the platform lists for contact-us. */
public class TouchPointResponse extends ApiGateWayResponse {
    /**
     * Null until populated from outside, and may also arrive empty, so callers should check for
     * both.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String name;
        private String address;
        /**
         * Counter number and business hours are free-form strings; nothing here parses the hours
         * or validates the map URL.
         */
        private String counterNo;
        private String businessHours;
        private String locationMapUrl;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCounterNo() {
            return counterNo;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public String getLocationMapUrl() {
            return locationMapUrl;
        }
    }
}
