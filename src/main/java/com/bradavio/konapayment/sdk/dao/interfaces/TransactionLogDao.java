/*
 * Declares no methods, so an implementation provides nothing.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

public interface TransactionLogDao {
}
