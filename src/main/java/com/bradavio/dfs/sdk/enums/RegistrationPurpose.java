package com.bradavio.dfs.sdk.enums;

/** The code sent to and compared with the server is the constant's name. */
public enum RegistrationPurpose {
    AGENT_INITIATED_Registration, SELF_INITIATED_REGISTRATION;

    public String getCode() {
        return name();
    }
}
