/*
 * Turns HTML markup into styled Spanned text. From API 24 (N) on it calls the flag-taking
 * Html.fromHtml, and on older devices the single-argument form.
 */
package com.bradavio.dfs.sdk.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlUtils {
    private HtmlUtils() {
    }

    /** Parses HTML markup into styled text; null is read as "". */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY keeps the older parser's block spacing, so the output looks
            // the same across API levels.
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}
