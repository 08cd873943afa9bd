/*
 * Mutable holder of three strings, all empty by default; unlike its sibling models it is not
 * Serializable.
 */
package com.bradavio.dfs.model

data class AgentAccountInfo(var accountNumber: String = "",
                            var agentType: String = "",
                            var photoUrl: String = "")
