/*
 * Static setter that fills DistributorListActivity's dfsApplication field by direct assignment,
 * without null checks; the private constructor blocks instantiation.
 */
package com.bradavio.dfs.ui.superior.distributor.distributorlist;

import com.bradavio.dfs.DfsApplication;

/** Writes DistributorListActivity's injected dfsApplication field. */
public final class DistributorListActivity_MembersInjector {
    private DistributorListActivity_MembersInjector() {
    }

    public static void injectDfsApplication(DistributorListActivity instance, DfsApplication dfsApplication) {
        instance.dfsApplication = dfsApplication;
    }
}
