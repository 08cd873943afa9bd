package com.bradavio.dfs.model2

/**
 * Lists the three recharge kinds: voice, internet and bundle.
 */
enum class RechargeType {
    VOICE,
    INTERNET,
    BUNDLE;
}
