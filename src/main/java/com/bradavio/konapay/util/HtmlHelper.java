/*
 * Turns an HTML string into a Spanned for display, using the Html API that matches the running
 * Android version.
 */
package com.bradavio.konapay.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlHelper {
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String htmlString) {
        Spanned result;
        // API level 24 added the overload that takes flags. FROM_HTML_MODE_LEGACY keeps the
        // behaviour of the older single-argument call.
        if (Build.VERSION.SDK_INT >= 24) {
            result = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(htmlString);
        }
        return result;
    }
}
