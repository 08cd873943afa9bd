/*
 * Single-method hook for clearing data; what the boolean flag changes is left to implementations.
 */
package com.bradavio.dfs.sdk.service;

public interface DataClearer {
    void clearData(boolean withHandset);
}
