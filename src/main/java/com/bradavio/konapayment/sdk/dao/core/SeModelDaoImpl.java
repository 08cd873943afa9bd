/*
 * Writes the model as JSON under one key and replaces any earlier model; this store has no method
 * that reads it back.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.model.data.SeModel;

/** The wallet's secure element (HCE by default). */
class SeModelDaoImpl implements SeModelDao {
    private static final String SE_MODEL = "SE_MODEL";

    @Override
    public void save(SeModel seModel) {
        SdkStore.write(SE_MODEL, seModel);
    }
}
