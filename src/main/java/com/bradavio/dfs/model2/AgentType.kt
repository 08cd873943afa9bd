/*
 * Three agent categories as plain constants with no attached data.
 */
package com.bradavio.dfs.model2

enum class AgentType{
    UDDOKTA,CONTACT,MERCHANT
}
