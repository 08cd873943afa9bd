package com.bradavio.dfs.customer;

import com.bradavio.dfs.DfsApplication;

/** The agent flavour's application, for @Config(application = ...) in that build's screen tests. */
public class AgentBuild extends DfsApplication {
    @Override
    public String getFlavorName() {
        return "agent";
    }
}
