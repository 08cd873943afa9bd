package com.bradavio.dfs.customer;

import com.bradavio.dfs.DfsApplication;

/** The merchant flavour's application, for @Config(application = ...) in that build's screen tests. */
public class MerchantBuild extends DfsApplication {
    @Override
    public String getFlavorName() {
        return "merchant";
    }
}
