package com.ixlaro.app;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

import servers.CloudScanServer;
import servers.GeoServer;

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
        AppHost.prepareDevice();
        // a 64 GB phone with 20 GB free (4 KiB blocks)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 15_625_000, 4_882_812, 4_882_812);
        FragmentActivity activity = AppHost.launch(AppHost.launchIntent(System.getProperty("app.action", "")));
        int seconds = Integer.parseInt(System.getProperty("app.seconds", "12"));
        String last = null;
        int shot = 0;
        for (int second = 0; second <= seconds; second++) {
            String screen = "destination: " + AppHost.destination(activity) + "\n" + AppHost.texts(activity);
            if (!screen.equals(last)) {
                last = screen;
                System.out.println("---- screen " + shot + " at " + second + " s ----");
                System.out.print(screen);
                File picture = new File("target/start-" + shot++ + ".png");
                AppHost.snapshot(activity, picture);
                System.out.println("picture: " + picture);
            }
            AppHost.run(Duration.ofSeconds(1));
            // the app's background work (scans, lookups) runs on real threads meanwhile
            Thread.sleep(300);
        }
    }
}
