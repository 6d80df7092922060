/*
 * URLSpan for text links whose click builds a custom-tabs intent with a toolbar color taken from
 * the app's primary color resource.
 */
package app.model2;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.URLSpan;
import android.view.View;

import fast.safe.guard.vpn.R;

import w4.a0_2;

public final class LinkSpan extends URLSpan {

    public LinkSpan(String str) {
        super(str);
    }

    @Override
    public final void onClick(View widget) {
        a0_2.r(widget, "widget");
        // Opens the link in a custom tab, falls back to the default handling on failure.
        try {
            Context context = widget.getContext();
            a0_2.q(context, "widget.context");
            String url = getURL();
            a0_2.q(url, "url");
            // OR-ing 0xff000000 forces the alpha byte to full, so a translucent primary color
            // still gives an opaque toolbar.
            Integer color = ContextCompat.getColor(context, R.color.colorPrimary) | 0xff000000;
            androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
            Bundle bundle = new Bundle();
            if (color != null) {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            }
            builder.setToolbarColor(bundle.getInt("android.support.customtabs.extra.TOOLBAR_COLOR"));
            builder.build().launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            // URLSpan's own onClick sends an ACTION_VIEW intent for the URL, so any exception
            // above still leads to an attempt to open the link.
            super.onClick(widget);
        }
    }
}
