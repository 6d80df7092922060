package app.ui.vpnactions;

/**
 * How the activate button of a use-case category's screen looks for a connection state: its text
 * and tint, whether the descriptions are hidden, and its loading message (0 none, 1 activating,
 * 2 deactivating).
 */
public final class ActionButtonState {
    public final int textRes;
    public final int colorRes;
    public final boolean hideDescriptions;
    public final int loading;

    public ActionButtonState(int textRes, int colorRes, boolean hideDescriptions, int loading) {
        this.textRes = textRes;
        this.colorRes = colorRes;
        this.hideDescriptions = hideDescriptions;
        this.loading = loading;
    }
}
