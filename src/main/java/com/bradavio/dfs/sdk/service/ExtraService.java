/*
 * Declares an empty service interface with no methods.
 */
package com.bradavio.dfs.sdk.service;

public interface ExtraService {
}
