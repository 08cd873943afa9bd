/*
 * Base service kinds, each paired with a mixed-case valueString such as Robi_Base.
 */
package com.bradavio.dfs.model2

enum class ServiceBaseType(val valueString: String) {
    ROBI_BASE("Robi_Base"),
    GP_BASE("GP_Base"),
    BLINK_BASE("Blink_Base"),
    PORICHOY_BASE("Porichoy_Base")
}
