/*
 * Wraps free address text so that printing it never yields null.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class Address implements Serializable {
    private final String text;

    public Address(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text == null ? "" : text;
    }
}
