/*
 * Builds the app's providers and a login screen, then starts the UI session. It then advances the
 * main looper's clock twice and reports a user interaction after each step. Each time it checks
 * whether the session is still alive and whether a login screen was started.
 */
package com.bradavio.dfs.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The session the app's graph hands every screen: an interaction after the remote-config timeout (300 s by default)
 * ends it and sends the user back to login. SessionManager's clock is Robolectric's, so the test can pass the time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.bradavio.dfs.di2")
public class SessionManagerTest extends StandInServer {
  @Test
  public void anInteractionAfterTheTimeoutEndsTheSessionAndReturnsToLogin() throws Exception {
    DfsApplication app = (DfsApplication) RuntimeEnvironment.getApplication();
    // Providers are created before the activity is built and before the session is read from the
    // application.
    StartApp.createProviders(app);
    LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    SessionTracker session = app.uiSessionManager;
    session.startSession();

    // 299 s is under the 300 s default, so this interaction still counts as inside the session and
    // no activity is started.
    ShadowLooper.idleMainLooper(299, TimeUnit.SECONDS);
    screen.onUserInteraction();
    assertTrue(session.isSessionAlive());
    assertNull(shadowOf(app).getNextStartedActivity());

    // Another 301 s pass, so the gap is over 300 s whether it is counted from the start or from
    // the last interaction. The next interaction therefore ends the session.
    ShadowLooper.idleMainLooper(301, TimeUnit.SECONDS);
    screen.onUserInteraction();
    assertFalse(session.isSessionAlive());
    Intent login = shadowOf(app).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    // Because the default is false, a missing UI_SESSION_EXPIRED extra fails this check as surely
    // as a false one.
    assertTrue(login.getBooleanExtra("UI_SESSION_EXPIRED", false));
  }
}
