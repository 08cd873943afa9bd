/*
 * Holds a serial number and an amount as a long, both read-only.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class DpoInfo implements Serializable {
    private String serialNo;
    private long amount;

    public String getSerialNo() {
        return serialNo;
    }

    public long getAmount() {
        return amount;
    }
}
