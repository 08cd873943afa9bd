/*
 * A fixed set of exactly two biller kinds, declared in this order.
 */
package com.bradavio.dfs.model2;

public enum BillerType {
    NORMAL_BILLER,
    ROBI_EASY_LOAD
}
