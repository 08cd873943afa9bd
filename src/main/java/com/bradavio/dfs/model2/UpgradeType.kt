/*
 * Upgrade kinds, with VERSION_UPGRADE as the only constant.
 */
package com.bradavio.dfs.model2

enum class UpgradeType{
    VERSION_UPGRADE
}
