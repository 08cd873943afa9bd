package com.bradavio.dfs.sdk.service;

/**
 * An empty tag interface.
 */
public interface DfsServiceTag {
}
