/*
 * Carries one appRefId with a getter only; it is null unless filled from outside this class.
 */
package com.bradavio.konapayment.sdk.model.data;

public class DpCompletedData {
    private String appRefId;

    public String getAppRefId() {
        return appRefId;
    }
}
