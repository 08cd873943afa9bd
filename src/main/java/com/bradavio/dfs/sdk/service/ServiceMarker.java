/*
 * Declares no methods, so implementing it, as PaymentDaoHolder does, adds only a type.
 */
package com.bradavio.dfs.sdk.service;

public interface ServiceMarker {
}
