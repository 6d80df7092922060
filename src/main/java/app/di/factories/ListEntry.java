package app.di.factories;

/**
 * One row of the onboarding junk list: a feature header when isFeature is true, otherwise an app
 * row carrying app under feature.
 */
public final class ListEntry {
    public final CleanItem feature;
    public final AppModel app;
    public final boolean isFeature;

    public ListEntry(CleanItem feature, AppModel app, boolean isFeature) {
        this.feature = feature;
        this.app = app;
        this.isFeature = isFeature;
    }

    // The scan renderer calls the row's app its file.
    public AppModel getFile() {
        return app;
    }
}
