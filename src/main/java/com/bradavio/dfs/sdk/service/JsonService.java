/*
 * Abstraction for converting an arbitrary object into a Gson JsonElement tree.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;

public interface JsonService {
    JsonElement toJsonTree(Object object);
}
