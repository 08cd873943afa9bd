/*
 * Two security modes, SYSTEM and SECURE, with no attached values.
 */
package com.bradavio.dfs.model2

enum class SecurityMode {
    SYSTEM,SECURE
}
