package com.bradavio.dfs.model2

/**
 * Maps the single micro-business merchant category to the integer code 8.
 */
enum class MerchantCategory(val code: Int) {
    MICRO_BUSINESS(8);
}
