package com.bradavio.dfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application start that every screen waits on (the activities on appInitStatus, splash on sdkInitStatus). */
@RunWith(RobolectricTestRunner.class)
public class DfsApplicationTest {
  @Test
  public void startInitializesTheSdksWithoutAServer() {
    DfsApplication app = (DfsApplication) RuntimeEnvironment.getApplication();
    assertSame(app, DfsApplication.AppHolder.getInstance());
    assertEquals("SUCCESS", DfsApplication.appInitStatus);
    // DfsSdk.init builds its component against the server setting; nothing is called yet.
    assertEquals("SUCCESS", DfsApplication.AppHolder.sdkInitStatus);
  }
}
