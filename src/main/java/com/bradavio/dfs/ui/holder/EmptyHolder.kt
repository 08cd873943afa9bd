/*
 * Declares an empty class with no members or behaviour.
 */
package com.bradavio.dfs.ui.holder

class EmptyHolder
