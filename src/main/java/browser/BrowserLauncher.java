package browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web link in the apps that can view it; title heads the chooser. Nothing happens when no
 * app can open it.
 */
public final class BrowserLauncher {
    private BrowserLauncher() {
    }

    public static void openLink(Activity activity, String link, String title) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        try {
            activity.startActivity(Intent.createChooser(view, title));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
