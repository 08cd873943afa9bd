/*
 * Supplies a SessionTracker to Dagger. Each get() pulls a SessionManager from the held provider
 * and routes it through bindAppSessionManager, which hands back that same object.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.di2.SessionManager;
import com.bradavio.dfs.di2.SessionTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSessionManagerFactory implements Factory<SessionTracker> {
    private final Provider<SessionManager> sessionManagerProvider;

    public AppSessionManagerFactory(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * The return value of AppProvidersModule.bindAppSessionManager is not used. The result is the
     * argument itself, cast to SessionTracker, so a null argument passes the cast but throws
     * NullPointerException in checkNotNull.
     */
    public static SessionTracker bindAppSessionManager(SessionManager sessionHandler) {
        AppProvidersModule.bindAppSessionManager(sessionHandler);
        return (SessionTracker) Preconditions.checkNotNull(sessionHandler, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call, because each one wraps its own provider.
     */
    public static AppSessionManagerFactory create(Provider<SessionManager> sessionManagerProvider) {
        return new AppSessionManagerFactory(sessionManagerProvider);
    }

    @Override
    public SessionTracker get() {
        return bindAppSessionManager(sessionManagerProvider.get());
    }
}
