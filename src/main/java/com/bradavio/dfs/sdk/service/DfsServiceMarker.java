package com.bradavio.dfs.sdk.service;

/**
 * An empty marker interface.
 */
public interface DfsServiceMarker {
}
