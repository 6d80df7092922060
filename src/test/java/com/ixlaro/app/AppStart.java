package com.ixlaro.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import fast.safe.guard.vpn.R;

import servers.CloudScanServer;
import servers.GeoServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches MainActivity under Robolectric as the launcher would, or
 * with the shortcut action given as -Dapp.action=VPN|ANTIVIRUS|JUNK|RAM, runs the main looper for
 * -Dapp.seconds (default 12) and, each time the screen changes, prints its texts and writes
 * target/start-N.png. It does no step of the app itself. The replacement servers for the IP-country
 * lookup and the cloud scan API run on loopback meanwhile, their data from -Dgeo.table and
 * -Dcloudscan.threats.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static GeoServer geoServer;
    private static CloudScanServer cloudScanServer;

    @BeforeClass
    public static void startServers() throws Exception {
        geoServer = new GeoServer();
        cloudScanServer = new CloudScanServer();
        System.setProperty("geo.base.url", geoServer.start());
        System.setProperty("cloudscan.base.url", cloudScanServer.start());
    }

    @AfterClass
    public static void stopServers() {
        geoServer.stop();
        cloudScanServer.stop();
    }

    @Test
    public void start() throws Exception {
        String action = System.getProperty("app.action", "");
        Intent intent = action.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(action);
        // by name, so that this command compiles while MainActivity is still left out of the build
        Class<? extends Activity> main = Class.forName("com.ixlaro.app.MainActivity").asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();
        int seconds = Integer.parseInt(System.getProperty("app.seconds", "12"));
        String last = null;
        int shot = 0;
        for (int second = 0; second <= seconds; second++) {
            String screen = describe(activity);
            if (!screen.equals(last)) {
                last = screen;
                System.out.println("---- screen " + shot + " at " + second + " s ----");
                System.out.println(screen);
                snapshot(activity, new File("target/start-" + shot++ + ".png"));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        try {
            NavController controller = Navigation.findNavController(activity, R.id.nav_host_fragment);
            NavDestination destination = controller.getCurrentDestination();
            out.append("destination: ").append(destination == null ? "none"
                    : activity.getResources().getResourceEntryName(destination.getId())).append('\n');
        } catch (RuntimeException e) {
            out.append("destination: ").append(e.getMessage()).append('\n');
        }
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private static void snapshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + file);
    }
}
