package com.bradavio.dfs;

import android.app.Application;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.dfs.di.AppComponentImpl;
import com.bradavio.dfs.di2.ForegroundTracker;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.di2.UiVisibilityTracker;
import com.bradavio.dfs.model.IncomingSms;
import com.bradavio.dfs.provider.ProfileConfig;
import com.bradavio.dfs.provider.RequestHeaderProvider;
import com.bradavio.dfs.receiver.DfsNotificationReceiver;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.service.IntentHolder;
import com.bradavio.dfs.service.ServiceFactory;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.ui.event.PushNotificationEvent;
import com.bradavio.konapayment.sdk.enums.AccountType;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Builds the app component, starts the payment and app SDKs and serves activity injection.
 * The server address comes from the system property or manifest meta-data "dfs.server.url".
 */
public class DfsApplication extends Application implements HasAndroidInjector {
  public static final String SERVER_URL_KEY = "dfs.server.url";

  public static DfsApplication instance;

  /** "SUCCESS" once the component is built and the application injected. */
  public static String appInitStatus;

  public static final InitState appHolder = new InitState();

  DispatchingAndroidInjector<Object> dispatchingActivityInjector;

  FirebaseRemoteConfig firebaseRemoteConfig;

  UserPreferences preferenceRepository;

  public SessionTracker uiSessionManager;

  IntentHolder deeplinkProviderService;

  private ForegroundTracker uiVisibilityTracker;

  private final MutableLiveData<PushNotificationEvent> notificationBroadcaster = new MutableLiveData<>();

  private final MutableLiveData<IncomingSms> incomingSmsBroadcaster = new MutableLiveData<>();

  private final DsoAppSession dsoAppSession = new DsoAppSession();

  public static DfsApplication getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    AppHolder.instance = this;
    // Read by the component while it injects this application.
    uiVisibilityTracker = new ForegroundTracker(this);
    uiVisibilityTracker.startTracking();
    // Started before the component: the session manager it injects takes the SDK's DfsApiService.
    DfsSdk sdk = DfsSdk.getInstance();
    sdk.init(this, null, getServerUrl(), getApplicationType(),
        new ProfileConfig(new RequestHeaderProvider(this, ServiceFactory.newInstance(this)), BuildConfig.DEBUG));
    AppHolder.sdkInitStatus = sdk.isInitialized() ? "SUCCESS" : "FAILURE";
    AppComponentImpl.builder().application(this).build().inject(this);
    // The payment SDK broadcasts its push messages locally, with the package name as the action.
    LocalBroadcastManager.getInstance(this)
        .registerReceiver(new DfsNotificationReceiver(), new IntentFilter(getPackageName()));
    appInitStatus = "SUCCESS";
  }

  private String getServerUrl() {
    String url = System.getProperty(SERVER_URL_KEY);
    if (url == null) {
      try {
        ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        url = info.metaData == null ? null : info.metaData.getString(SERVER_URL_KEY);
      } catch (PackageManager.NameNotFoundException e) {
        url = null;
      }
    }
    return url;
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return dispatchingActivityInjector;
  }

  public UiVisibilityTracker getUiVisibilityTracker() {
    return uiVisibilityTracker;
  }

  public String getFlavorName() {
    return BuildConfig.FLAVOR_app;
  }

  public AccountType getApplicationType() {
    switch (getFlavorName()) {
      case "customer":
        return AccountType.CUSTOMER;
      case "merchant":
        return AccountType.MERCHANT;
      case "agent":
        return AccountType.AGENT;
      case "dso":
        return AccountType.DSO;
      default:
        return AccountType.DISTRIBUTOR;
    }
  }

  /** The user type code the server expects for this flavour (AG, CU, DH, MC or SD). */
  public String getUserTypeCode() {
    switch (getFlavorName()) {
      case "customer":
        return "CU";
      case "merchant":
        return "MC";
      case "agent":
        return "AG";
      case "dso":
        return "SD";
      default:
        return "DH";
    }
  }

  public MutableLiveData<PushNotificationEvent> getNotificationBroadcaster() {
    return notificationBroadcaster;
  }

  public MutableLiveData<IncomingSms> getIncomingSmsBroadcaster() {
    return incomingSmsBroadcaster;
  }

  public DsoAppSession getDsoAppSession() {
    return dsoAppSession;
  }

  /** Static access to the application and the SDK start state. */
  public static final class AppHolder {
    public static DfsApplication instance;

    /** "SUCCESS" once DfsSdk.init has finished without error. */
    public static String sdkInitStatus;

    public static DfsApplication getInstance() {
      return instance;
    }
  }

  /** The same state as AppHolder, reached through the appHolder instance. */
  public static final class InitState {
    public DfsApplication getInstance() {
      return instance;
    }

    public String getAppInitStatus() {
      return appInitStatus;
    }
  }

  /** The DSO's session: the agent it checked in at. */
  public static final class DsoAppSession {
    private String checkedInAgentNumber;

    public String getCheckedInAgentNumber() {
      return checkedInAgentNumber;
    }

    public void setCheckedInAgentNumber(String checkedInAgentNumber) {
      this.checkedInAgentNumber = checkedInAgentNumber;
    }
  }
}
