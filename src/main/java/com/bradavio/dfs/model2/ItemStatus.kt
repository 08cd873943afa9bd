/*
 * Item lifecycle states: INACTIVE, ACTIVE or DELETE, with no attached data.
 */
package com.bradavio.dfs.model2

enum class ItemStatus{
    INACTIVE,
    ACTIVE,
    DELETE
}
