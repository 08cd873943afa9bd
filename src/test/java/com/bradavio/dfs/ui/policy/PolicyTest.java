package com.bradavio.dfs.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.ui.news.NewsActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy policy and news pages load the addresses remote config gives. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private static String loaded(Class<? extends Activity> screen) {
        Activity page = Robolectric.buildActivity(screen).setup().get();
        return shadowOf((WebView) page.findViewById(IdResources.privacy_policy_web_view)).getLastLoadedUrl();
    }

    @Test
    public void policyAndNewsShowTheirConfiguredPages() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        Map<String, Object> config = new HashMap<>();
        config.put("PRIVACY_POLICY_URL", "https://wallet.example/privacy");
        config.put("NEWS_URL", "https://wallet.example/news");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        assertEquals("https://wallet.example/privacy", loaded(PrivacyPolicyActivity.class));
        assertEquals("https://wallet.example/news", loaded(NewsActivity.class));
    }
}
