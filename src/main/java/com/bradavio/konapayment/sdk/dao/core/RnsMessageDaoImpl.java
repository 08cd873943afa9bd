/*
 * Appends each handled id to one JSON list under a single key, reading and rewriting the whole
 * list on every call.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The ids of the push messages already handled. */
class RnsMessageDaoImpl implements RnsMessageDao {
    private static final String RNS_MESSAGE_IDS = "RNS_MESSAGE_IDS";

    @Override
    public void saveRnsMessageId(String rnsMessageId) {
        List<String> ids = SdkStore.read(RNS_MESSAGE_IDS, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (ids == null) {
            ids = new ArrayList<>();
        }
        // Duplicates are not checked, so saving the same id twice stores it twice and the list
        // only grows.
        ids.add(rnsMessageId);
        SdkStore.write(RNS_MESSAGE_IDS, ids);
    }
}
