/*
 * Adds a list of TitleTypeConfig entries to ApiGateWayResponse. Each entry has an int id, keyId,
 * keyName, status, approvalStatus and a list of ConfigModel items, and each ConfigModel pairs a
 * lang string with a title.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import java.util.List;

public class DisbursementTypeTitleResponse extends ApiGateWayResponse {
    private List<TitleTypeConfig> titleTypeConfigList;

    public List<TitleTypeConfig> getTitleTypeConfigList() {
        return titleTypeConfigList;
    }

    /**
     * id is a primitive int and reads 0 when absent. No method here picks a title by lang, so a
     * reader must scan configModelList itself and handle a missing language or a null list.
     */
    public static class TitleTypeConfig {
        private int id;
        private String keyId;
        private String keyName;
        private String status;
        private String approvalStatus;
        private List<ConfigModel> configModelList;

        public int getId() {
            return id;
        }

        public String getKeyId() {
            return keyId;
        }

        public String getKeyName() {
            return keyName;
        }

        public String getStatus() {
            return status;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public List<ConfigModel> getConfigModelList() {
            return configModelList;
        }
    }

    /**
     * A static nested class, so instances need no enclosing response object and can be created and
     * used on their own.
     */
    public static class ConfigModel {
        private String lang;
        private String title;

        public String getLang() {
            return lang;
        }

        public String getTitle() {
            return title;
        }
    }
}
