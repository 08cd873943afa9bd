package com.bradavio.konapayment.sdk.model.data;

/** The subject of the device's certificate request, as an X.500 name. */
public class SubjectName {
    private String emailAddress;

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /** The name in RFC 2253 form, e.g. EMAILADDRESS=1711000001. */
    @Override
    public String toString() {
        return "EMAILADDRESS=" + emailAddress;
    }
}
