package com.ixlaro.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import fast.safe.guard.vpn.R;
import servers.GeoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start, shared by the start command and the tests: the device state a phone
 * has, MainActivity launched with an intent, the main looper run, and what is on screen read back.
 */
public final class AppHost {
    private AppHost() {
    }

    // A phone has a shared storage volume, mounted (and emptied: Robolectric keeps its folder across
    // tests), and maps the app's uid to its package.
    public static File prepareDevice() {
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        clear(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        return storage;
    }

    private static void clear(File folder) {
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            clear(file);
            file.delete();
        }
    }

    // A user past the onboarding (the code counts its closed paywalls) who agreed to the terms:
    // a shortcut then opens its feature instead of the onboarding.
    public static void returningUser() {
        pastOnboarding();
        settings().edit().putBoolean("hasAgree", true).commit();
    }

    // A user past the onboarding who has seen the launch-time limited offer; the consent dialog
    // still comes on home.
    public static void pastOnboarding() {
        settings().edit().putInt("numberAppLaunch", 3).putLong("keyOfferActivationTime", 1L).commit();
    }

    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.ixlaro.libsettings_settings", Context.MODE_PRIVATE);
    }

    // The user allows (AppOpsManager.MODE_ALLOWED) or refuses all-files access in the system settings.
    public static void allFilesAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    // The launcher intent when action is empty, else the intent of the shortcut with that action
    // (VPN, ANTIVIRUS, JUNK, RAM) that MainActivity's android.app.shortcuts meta-data declares.
    public static Intent launchIntent(String action) {
        return action.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : shortcutIntent(action);
    }

    private static Intent shortcutIntent(String action) {
        Context app = RuntimeEnvironment.getApplication();
        String android = "http://schemas.android.com/apk/res/android";
        try {
            ActivityInfo info = app.getPackageManager().getActivityInfo(
                    new ComponentName(app, MainActivity.class), PackageManager.GET_META_DATA);
            XmlResourceParser xml = app.getResources().getXml(info.metaData.getInt("android.app.shortcuts"));
            for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG && xml.getName().equals("intent")
                        && action.equals(xml.getAttributeValue(android, "action"))) {
                    return new Intent(action).setClassName(xml.getAttributeValue(android, "targetPackage"),
                            xml.getAttributeValue(android, "targetClass"));
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no shortcut with the action " + action);
    }

    public static FragmentActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    public static void run(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    // Runs the main looper a second at a time until the destination is reached or time runs out.
    public static boolean runUntil(Activity activity, String destination, int seconds) {
        for (int second = 0; second <= seconds; second++) {
            if (destination.equals(destination(activity))) {
                return true;
            }
            run(Duration.ofSeconds(1));
        }
        return false;
    }

    // Billing is off in a restricted country: the IP-country lookup answers Iran for this machine.
    public static GeoServer restrictedCountry() throws Exception {
        GeoServer geoServer = new GeoServer();
        geoServer.put("127.0.0.0/8", "IR");
        System.setProperty("geo.base.url", geoServer.start());
        return geoServer;
    }

    // The lookup points at this machine's closed port again, as in the other tests.
    public static void stopGeoServer(GeoServer geoServer) {
        System.setProperty("geo.base.url", "http://127.0.0.1:9/");
        geoServer.stop();
    }

    // Job 14 on a result screen: the locked VPN card's offer, closed, brings the limited offer; that
    // closed too, the result screen is left with no offer over it.
    public static void closeVpnOffers(FragmentActivity activity, String resultScreen) {
        activity.findViewById(R.id.clVpn).performClick();
        run(Duration.ofSeconds(1));
        assertEquals("bannerFragmentVpn", destination(activity));
        currentDialog(activity).findViewById(R.id.ivClose).performClick();
        run(Duration.ofSeconds(1));
        assertEquals("alvaNoFragmentVpn", destination(activity));
        currentDialog(activity).findViewById(R.id.ivClose).performClick();
        run(Duration.ofSeconds(1));
        assertEquals(resultScreen, destination(activity));
        assertNull(currentDialog(activity));
    }

    public static NavController navController(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    public static String destination(Activity activity) {
        NavDestination destination = navController(activity).getCurrentDestination();
        return destination == null ? "none" : activity.getResources().getResourceEntryName(destination.getId());
    }

    // The fragment the NavHost shows now.
    public static Fragment currentFragment(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // The dialog of the dialog destination shown now, or null.
    public static Dialog currentDialog(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Dialog shown = null;
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                shown = ((DialogFragment) fragment).getDialog();
            }
        }
        return shown;
    }

    // The visible texts of the activity and of a dialog over it, one a line.
    public static String texts(FragmentActivity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = currentDialog(activity);
        if (dialog != null && dialog.getWindow() != null) {
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    // Draws the activity, and a dialog over it, into a PNG (needs GraphicsMode NATIVE).
    public static void snapshot(FragmentActivity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = currentDialog(activity);
        if (dialog != null && dialog.getWindow() != null) {
            View decor = dialog.getWindow().getDecorView();
            canvas.translate(0, Math.max(0, root.getHeight() - decor.getHeight()));
            decor.draw(canvas);
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    // Each test's Application starts Koin again: the last one is stopped after each test.
    public static void stopKoin() {
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            GlobalContext.INSTANCE.stopKoin();
        }
        // and the app's one SettingsPreferences (a static) is made again for the next Application
        app.common.LazyUtils.settingsInstance = null;
    }
}
