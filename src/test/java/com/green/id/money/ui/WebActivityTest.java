/*
 * Builds WebActivity through bindIntent with a title and a URL. It checks that the toolbar shows
 * the title and that the WebView last loaded that exact URL. It then checks that the back icon
 * finishes the activity.
 */
package com.green.id.money.ui;

import android.webkit.WebView;
import android.widget.TextView;

import com.green.id.money.Await;
import com.green.id.money.R;
import com.green.id.money.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsTitleLoadsUrlAndBackCloses() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, WebActivity.bindIntent(
                RuntimeEnvironment.getApplication(), "Dana Kilat", "https://danakilat.example/apply")).setup().get();
        assertEquals("Dana Kilat", ((TextView) activity.findViewById(R.id.tv_title_toolbar)).getText().toString());
        // The Robolectric WebView shadow records the last URL passed to it, so no page is actually
        // fetched.
        assertEquals("https://danakilat.example/apply", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        Await.click(activity.findViewById(R.id.iv_back_toolbar));
        assertTrue(activity.isFinishing());
    }
}
