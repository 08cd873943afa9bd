/*
 * Holds fixed lowercase string keys, one for each app flavor, read through the interface's
 * companion object FlavorValues.
 */
package com.bradavio.dfs.constants

interface Flavors {

    companion object FlavorValues {
        val FLAVOR_DH: String = "dh"
        val FLAVOR_AGENT: String = "agent"
        val FLAVOR_CUSTOMER: String = "customer"
        val MERCHANT: String = "merchant"
        val FLAVOR_DSO: String = "dso"
    }
}
