/*
 * Short operator codes, each giving the same text through valueString.
 */
package com.bradavio.dfs.model2

enum class MnoValue(val valueString : String) {
    GP("GP"),
    TTALK("TTALK"),
    ROBI("ROBI"),
    BLINK("BLINK"),
    AIRTEL("AIRTEL")
}
