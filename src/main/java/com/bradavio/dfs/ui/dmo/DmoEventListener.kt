/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.bradavio.dfs.ui.dmo

interface DmoEventListener
