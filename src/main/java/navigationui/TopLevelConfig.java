package navigationui;

import customview.OpenableLayout;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Up-button settings: the top-level destination ids, an optional openable layout, and a fallback
 * check.
 */
public final class TopLevelConfig {

    public interface NavigateUpCheck {
        boolean canNavigateUp();
    }

    public final Set<Integer> topLevelIds;

    public final OpenableLayout openableCallback;

    public final NavigateUpCheck fallbackListener;

    /**
     * The marker argument is not stored.
     */
    public TopLevelConfig(final Set<Integer> topLevelIds, final OpenableLayout openableCallback, final NavigateUpCheck fallbackListener, final DefaultConstructorMarker marker) {
        this.topLevelIds = topLevelIds;
        this.openableCallback = openableCallback;
        this.fallbackListener = fallbackListener;
    }
}
