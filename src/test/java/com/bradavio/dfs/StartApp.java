package com.bradavio.dfs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import walletserver.WalletServer;

/**
 * Start command (README): starts the stand-in server (stubs/server) in-process on a free port, points
 * the app at it, starts the app from the manifest's launcher activity, follows each activity it
 * starts, and prints every screen reached with its visible text. Not a test of its own (Surefire's
 * default patterns leave it out); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  private static final int MAX_SCREENS = Integer.getInteger("start.screens", 5);
  private static final long WAIT_MS = Long.getLong("start.waitMs", 15000L);

  private static WalletServer server;

  /** Runs before Robolectric creates the application, so DfsApplication reads the address set here. */
  @BeforeClass
  public static void startServer() throws IOException {
    server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
    System.setProperty(DfsApplication.SERVER_URL_KEY, server.baseUrl());
    System.setProperty("native_sdk.base_url", server.baseUrl() + "api/v1/");
    System.out.println("Server: " + server.baseUrl());
  }

  @AfterClass
  public static void stopServer() {
    System.clearProperty(DfsApplication.SERVER_URL_KEY);
    System.clearProperty("native_sdk.base_url");
    server.stop();
  }

  /**
   * What a device does before the first activity and Robolectric leaves out: it is a Dalvik VM, which Retrofit reads as
   * it loads to post its callbacks on the main thread (the card SDK), and it creates the manifest's content providers
   * (among them Firebase's, which starts the default app, and the Facebook SDK's, which the activities' event logger
   * needs).
   */
  public static void createProviders(Application app) throws Exception {
    // OkHttp reads the same name: it is loaded first and keeps to the JVM's platform.
    Class.forName("okhttp3.internal.platform.Platform");
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    Class.forName("retrofit2.Platform");
    System.setProperty("java.vm.name", vm);
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
    for (ProviderInfo provider : info.providers) {
      Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
    }
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    createProviders(app);
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
      Class<? extends Activity> type =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      Intent next = null;
      for (long waited = 0; next == null && waited < WAIT_MS && !activity.isFinishing(); waited += 100) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        next = shadowOf(activity).getNextStartedActivity();
      }
      System.out.println("Screen: " + type.getName());
      for (String text : visibleText(activity.getWindow().getDecorView(), new ArrayList<>())) {
        System.out.println("  " + text);
      }
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        System.out.println("  Dialog:");
        for (String text : visibleText(dialog.getWindow().getDecorView(), new ArrayList<>())) {
          System.out.println("    " + text);
        }
      }
      intent = next;
    }
  }

  private static List<String> visibleText(View view, List<String> out) {
    if (!view.isShown()) {
      return out;
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      CharSequence value = text.getText().length() > 0 ? text.getText() : text.getHint();
      if (value != null && value.length() > 0) {
        out.add(value.toString());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        visibleText(group.getChildAt(i), out);
      }
    }
    return out;
  }
}
