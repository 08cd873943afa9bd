package com.bradavio.dfs.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.news.NewsActivity;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy policy and news pages load the addresses of the app's remote config defaults. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(IdResources.privacy_policy_web_view)).getLastLoadedUrl();
    }

    @Test
    public void policyAndNewsShowTheirConfiguredPages() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        // The app's remote config defaults: pages of the stand-in server at its default address.
        Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("http://127.0.0.1:8089/page/privacy-policy", loaded(policy));
        assertEquals("http://127.0.0.1:8089/page/news", loaded(Robolectric.buildActivity(NewsActivity.class).setup().get()));

        // While the page loads the screen says so; the word goes once the page is there.
        String wait = policy.getString(R.string.common_wait_text);
        StandInServer.seen(policy.getWindow().getDecorView(), wait);
        WebView page = policy.findViewById(IdResources.privacy_policy_web_view);
        shadowOf(page).getWebViewClient().onPageFinished(page, loaded(policy));
        assertFalse(policy.findViewById(IdResources.loading_indicator_view).isShown());
    }
}
