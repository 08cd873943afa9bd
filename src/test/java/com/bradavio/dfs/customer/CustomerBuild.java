package com.bradavio.dfs.customer;

import com.bradavio.dfs.DfsApplication;

/** The customer flavour's application, for @Config(application = ...) in the customer build's screen tests. */
public class CustomerBuild extends DfsApplication {
    @Override
    public String getFlavorName() {
        return "customer";
    }
}
