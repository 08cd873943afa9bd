package com.bradavio.dfs.customer;

import com.bradavio.dfs.DfsApplication;

/** The dso flavour's application, for @Config(application = ...) in that build's screen tests. */
public class DsoBuild extends DfsApplication {
    @Override
    public String getFlavorName() {
        return "dso";
    }
}
