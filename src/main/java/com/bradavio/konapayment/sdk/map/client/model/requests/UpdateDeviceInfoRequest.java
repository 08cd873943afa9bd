/*
 * Holds a userId, a rooted flag, and OS version and osFirmwireBuild strings; all four are
 * write-only.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class UpdateDeviceInfoRequest {
    private String userId;
    private boolean rooted;
    private String osFirmwireBuild;
    private String osVersion;

    public void setOsFirmwireBuild(String osFirmwireBuild) {
        this.osFirmwireBuild = osFirmwireBuild;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * rooted is a primitive, so it reads false when never set, unlike the boxed flag in
     * WalletInitializationRequest.
     */
    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
