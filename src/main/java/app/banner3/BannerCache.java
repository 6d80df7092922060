package app.banner3;

import android.content.Context;

import app.model2.VersionMigrator;

/**
 * Specializes VersionMigrator by passing the context, the number 1 and a fixed name string to its
 * constructor.
 */
public final class BannerCache extends VersionMigrator {
    public BannerCache(Context context) {
        super(context, 1, "com.ixlaro.banner_banners");
    }
}
