package com.bradavio.dfs.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.ui.news.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy policy and news pages load the addresses of the app's remote config defaults. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private static String loaded(Class<? extends Activity> screen) {
        Activity page = Robolectric.buildActivity(screen).setup().get();
        return shadowOf((WebView) page.findViewById(IdResources.privacy_policy_web_view)).getLastLoadedUrl();
    }

    @Test
    public void policyAndNewsShowTheirConfiguredPages() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        // The app's remote config defaults: pages of the stand-in server at its default address.
        assertEquals("http://127.0.0.1:8089/page/privacy-policy", loaded(PrivacyPolicyActivity.class));
        assertEquals("http://127.0.0.1:8089/page/news", loaded(NewsActivity.class));
    }
}
