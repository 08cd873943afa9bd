package com.bradavio.konapayment.sdk.map.client.enums;

public enum CustomerSegment {
    BASIC, ISLAMIC;

    /** The name itself is the code sent to and read from the server. */
    public String getCode() {
        return name();
    }

    /** The segment with the given code; an unknown code gives BASIC. */
    public static CustomerSegment getCustomerSegment(String code) {
        for (CustomerSegment segment : values()) {
            if (segment.name().equals(code)) {
                return segment;
            }
        }
        return BASIC;
    }

}
