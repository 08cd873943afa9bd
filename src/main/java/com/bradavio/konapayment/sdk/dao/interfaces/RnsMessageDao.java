/*
 * Records one handled push message id per call.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

public interface RnsMessageDao {
    void saveRnsMessageId(String rnsMessageId);
}
