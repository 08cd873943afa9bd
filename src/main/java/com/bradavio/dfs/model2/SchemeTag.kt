/*
 * A single constant whose tag string equals its own lowercase name.
 */
package com.bradavio.dfs.model2

enum class SchemeTag(val tag: String) {
    scheme("scheme")
}
