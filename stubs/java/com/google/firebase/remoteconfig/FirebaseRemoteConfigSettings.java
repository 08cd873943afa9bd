// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfigSettings, 19.x API), which no
// registry serves here. Written from its callers: only the members the app calls.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  private final boolean developerModeEnabled;

  private FirebaseRemoteConfigSettings(Builder builder) {
    developerModeEnabled = builder.developerModeEnabled;
  }

  public boolean isDeveloperModeEnabled() {
    return developerModeEnabled;
  }

  public static class Builder {
    private boolean developerModeEnabled;

    public Builder setDeveloperModeEnabled(boolean enabled) {
      developerModeEnabled = enabled;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
