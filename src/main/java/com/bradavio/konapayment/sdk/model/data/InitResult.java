/*
 * Reports whether an initialization succeeded, with an optional error code and message.
 */
package com.bradavio.konapayment.sdk.model.data;

public class InitResult {
    private String errorCode;
    private String errorMsg;
    private boolean success;

    /**
     * Leaves success false and both error fields null.
     */
    public InitResult() {
    }

    /**
     * Sets only success; with no setter for it, success is fixed once constructed, while the error
     * fields are filled afterwards.
     */
    public InitResult(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }
}
