/*
 * Record states: active, inactive or deleted, with no attached data.
 */
package com.bradavio.dfs.model2

enum class RecordStatus{
    ACTIVE,INACTIVE,DELETED
}
