package ui;

import android.app.Activity;

import browser.BrowserLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Used when an app reference cannot be started (not installed, or the launch failed): its web link
 * is opened instead.
 */
public final class OpenAppFallback extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final String appPackageName;
    public final String title;
    public final String link;

    public OpenAppFallback(Activity activity, String appPackageName, String title, String link) {
        super(0);
        this.activity = activity;
        this.appPackageName = appPackageName;
        this.title = title;
        this.link = link;
    }

    @Override
    public Unit invoke() {
        BrowserLauncher.openLink(activity, link, title);
        return Unit.INSTANCE;
    }
}
