/*
 * Holds one device-and-account snapshot as a plain mutable bean: each private field has a getter
 * and a setter that read or assign it directly, with no checks, conversion or shared state. Until
 * a setter runs, the int fields read 0 and the String and ApplicationState fields read null, so an
 * unset int cannot be told apart from a stored 0.
 */
package com.bradavio.dfs.sdk.model2;

import com.bradavio.dfs.sdk.enums.ApplicationState;

public class DeviceProfile {
    private ApplicationState appState;
    /**
     * The balance is kept as text, so any sum or comparison needs parsing first.
     */
    private String basicCardBalance;
    private String basicCardId;
    private String basicCardPar;
    private int notificationCount;
    /**
     * Read and written only through getOsFirmwireBuild and setOsFirmwireBuild, whose spelling
     * differs from the field name.
     */
    private String osFirmwareBuild;
    private String osVersion;
    private int securityStatus;
    private int uid;

    public ApplicationState getAppState() {
        return this.appState;
    }

    public String getBasicCardBalance() {
        return this.basicCardBalance;
    }

    public String getBasicCardId() {
        return this.basicCardId;
    }

    public String getBasicCardPar() {
        return this.basicCardPar;
    }

    public int getNotificationCount() {
        return this.notificationCount;
    }

    public String getOsFirmwireBuild() {
        return this.osFirmwareBuild;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public int getSecurityStatus() {
        return this.securityStatus;
    }

    public int getUid() {
        return this.uid;
    }

    public void setAppState(ApplicationState applicationState) {
        this.appState = applicationState;
    }

    public void setBasicCardBalance(String basicCardBalance) {
        this.basicCardBalance = basicCardBalance;
    }

    public void setBasicCardId(String basicCardId) {
        this.basicCardId = basicCardId;
    }

    public void setBasicCardPar(String basicCardPar) {
        this.basicCardPar = basicCardPar;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setOsFirmwireBuild(String osFirmwareBuild) {
        this.osFirmwareBuild = osFirmwareBuild;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSecurityStatus(int securityStatus) {
        this.securityStatus = securityStatus;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
