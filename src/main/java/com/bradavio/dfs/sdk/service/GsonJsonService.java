/*
 * Turns any object into a Gson JsonElement tree, using one Gson instance created with each service
 * object.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;

import javax.inject.Inject;

public class GsonJsonService implements JsonService, Serializable {


    Gson gson = new Gson();

    @Inject
    public GsonJsonService() {
    }

    @Override
    public JsonElement toJsonTree(Object object) {
        return gson.toJsonTree(object);
    }


}
