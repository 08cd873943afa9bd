/*
 * Stores a single secure element model.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.SeModel;

public interface SeModelDao {
    void save(SeModel defaultSeModel);
}
