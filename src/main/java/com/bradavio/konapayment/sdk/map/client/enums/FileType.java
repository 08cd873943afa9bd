/*
 * Lists the file types known to this client; only JPG is defined.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum FileType {
JPG;}
