// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfig, 19.x API), which no registry
// serves here. Written from its callers: only the members the app calls. Values come from the
// defaults XML (<defaultsMap><entry><key/><value/></entry>); no Remote Config backend exists on this
// machine, so fetch() fails and the defaults stay in effect.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Context context;
  private final Map<String, String> defaults = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  FirebaseRemoteConfig(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
    }
    return instance;
  }

  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    if (settings != null) {
      this.settings = settings;
    }
  }

  public FirebaseRemoteConfigSettings getInfo() {
    return settings;
  }

  public void setDefaults(int resourceId) {
    Map<String, String> values = new HashMap<>();
    try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlResourceParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlResourceParser.TEXT) {
          if ("key".equals(tag)) {
            key = parser.getText();
          } else if ("value".equals(tag)) {
            value = parser.getText();
          }
        } else if (event == XmlResourceParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null) {
            values.put(key, value == null ? "" : value);
            key = null;
            value = null;
          }
          tag = null;
        }
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("Cannot read remote config defaults " + resourceId, e);
    }
    synchronized (defaults) {
      defaults.clear();
      defaults.putAll(values);
    }
  }

  public Task<Void> fetch(long cacheExpirationSeconds) {
    return Tasks.forException(new IllegalStateException("No Remote Config backend is available"));
  }

  /** Nothing is ever fetched, so there is nothing to activate. */
  public boolean activateFetched() {
    return false;
  }

  public String getString(String key) {
    synchronized (defaults) {
      String value = defaults.get(key);
      return value == null ? "" : value;
    }
  }

  public boolean getBoolean(String key) {
    String value = getString(key).trim();
    return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes")
        || value.equalsIgnoreCase("on");
  }

  public long getLong(String key) {
    try {
      return Long.parseLong(getString(key).trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}
