/*
 * Models the saved favourite bill products returned by the gateway, together with the time the
 * list was last updated. Each FavouriteProduct carries its ids, name variants with En and Bn
 * suffixes, a reference contact, a status and a list of UserSavedData entries, each a key and
 * value with display settings. No class at any of the three levels assigns its fields, so every
 * getter returns the Java default (null, 0 or false) until the object is filled from outside.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import java.util.List;
import java.util.Map;

public class FavoriteBillResponse extends ApiGateWayResponse {
    private List<FavouriteProduct> favouriteProducts;
    /**
     * Kept as a raw string; this class neither parses nor validates the timestamp format.
     */
    private String lastUpdateTime;

    public List<FavouriteProduct> getFavouriteProducts() {
        return favouriteProducts;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public static class FavouriteProduct {
        /**
         * Primitive long: when never assigned it reads 0, not null, so 0 cannot be told apart from
         * a missing id.
         */
        private long favouriteProductId;
        private String productId;
        private String productLogoUrl;
        private String productName;
        private String productLocalizedNameEn;
        private String productLocalizedNameBn;
        private String productNumber;
        private String productType;
        private String referenceMobileNo;
        private String referenceName;
        private String status;
        private String created;
        /**
         * May be null as well as empty, so callers that iterate it should check for both.
         */
        private List<UserSavedData> userSavedDataList;

        public long getFavouriteProductId() {
            return favouriteProductId;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductLogoUrl() {
            return productLogoUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductLocalizedNameEn() {
            return productLocalizedNameEn;
        }

        public String getProductLocalizedNameBn() {
            return productLocalizedNameBn;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public String getProductType() {
            return productType;
        }

        public String getReferenceMobileNo() {
            return referenceMobileNo;
        }

        public String getReferenceName() {
            return referenceName;
        }

        public String getStatus() {
            return status;
        }

        public String getCreated() {
            return created;
        }

        public List<UserSavedData> getUserSavedDataList() {
            return userSavedDataList;
        }

        public static class UserSavedData {
            private String attributeKey;
            private String attributeValue;
            private String displayNameEn;
            private String displayNameBn;
            /**
             * Primitive boolean defaulting to false when never set; its getter is named
             * getDisplayTxt rather than isDisplayTxt.
             */
            private boolean displayTxt;
            private String displayType;
            /**
             * String keys to string values; getOptionData returns this same map reference, so
             * changes a caller makes show through later calls.
             */
            private Map<String, String> optionData;

            public String getAttributeKey() {
                return attributeKey;
            }

            public String getAttributeValue() {
                return attributeValue;
            }

            public String getDisplayNameEn() {
                return displayNameEn;
            }

            public String getDisplayNameBn() {
                return displayNameBn;
            }

            public boolean getDisplayTxt() {
                return displayTxt;
            }

            public String getDisplayType() {
                return displayType;
            }

            public Map<String, String> getOptionData() {
                return optionData;
            }
        }
    }
}
