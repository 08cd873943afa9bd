/*
 * Operator short names, each holding an identical string in mno.
 */
package com.bradavio.dfs.model2

enum class MnoName(val mno : String) {
    GP("GP"),
    TTALK("TTALK"),
    ROBI("ROBI"),
    BLINK("BLINK"),
    AIRTEL("AIRTEL")
}
