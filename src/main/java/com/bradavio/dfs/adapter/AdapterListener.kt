package com.bradavio.dfs.adapter

/**
 * Every adapter item can have a listener that will carry out a specific action on the item
 * e.g. card click action.
 * All this listeners must extend from this interface.
 */
 interface AdapterListener {
 }
