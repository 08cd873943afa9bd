package com.bradavio.dfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.bradavio.dfs.ui.DfsAppCompatActivity;
import com.bradavio.dfs.ui.b2b.B2bActivity;
import com.bradavio.dfs.ui.home2.HomeActivity2;
import com.bradavio.dfs.ui.login.LoginActivity;
import com.bradavio.dfs.ui.splash.SplashActivity;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: the launcher's splash hands the distributor to the login screen, and the graph injects every screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void splashLeadsTheDistributorToTheInjectedLoginScreen() throws Exception {
    DfsApplication app = (DfsApplication) RuntimeEnvironment.getApplication();
    StartApp.createProviders(app);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    // The splash waits a second, then polls the SDK's start state.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());

    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    assertSame(app.uiSessionManager, login.getUiSessionManager());
    // A first start: the two-step layout asks for the mobile number and holds the PIN back.
    assertEquals(View.VISIBLE, login.findViewById(R.id.mobile_no_input_layout).getVisibility());
    assertEquals(View.GONE, login.findViewById(R.id.pin_input_layout_view).getVisibility());
  }

  @Test
  public void everyActivityOfTheManifestIsInjected() throws Exception {
    DfsApplication app = (DfsApplication) RuntimeEnvironment.getApplication();
    ActivityInfo[] activities = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
    int injected = 0;
    for (ActivityInfo info : activities) {
      Class<?> type = Class.forName(info.name);
      // HomeActivity2 is a dummy subclass with no screen of its own; the graph has no injector for it.
      if (!DfsAppCompatActivity.class.isAssignableFrom(type) || type == HomeActivity2.class) {
        continue;
      }
      Intent intent = new Intent(app, type);
      if (type == B2bActivity.class) {
        // The transfer's two sides come with the intent, as the home screen starts it.
        intent.putExtra("SOURCE_ACCOUNT_TYPE", AccountType.DISTRIBUTOR).putExtra("DESTINATION_ACCOUNT_TYPE", AccountType.AGENT);
      }
      DfsAppCompatActivity activity =
          (DfsAppCompatActivity) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).get();
      // What AndroidInjection.inject does in the activity's onCreate.
      app.androidInjector().inject(activity);
      assertNotNull(info.name, activity.getViewModelFactory());
      assertSame(info.name, app.uiSessionManager, activity.getUiSessionManager());
      injected++;
    }
    assertEquals(90, injected);
  }
}
