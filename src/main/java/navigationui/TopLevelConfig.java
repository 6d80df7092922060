/*
 * Immutable holder for navigate-up settings: a set of top-level destination ids, an Openable and a
 * fallback check reached through NavigateUpCheck.
 */
package navigationui;

import androidx.customview.widget.Openable;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TopLevelConfig {

    /**
     * Yields a boolean when asked; FallbackListenerAdapter implements it by invoking a Kotlin
     * function.
     */
    public interface NavigateUpCheck {
        boolean canNavigateUp();
    }

    public final Set<Integer> topLevelIds;

    public final Openable openableCallback;

    public final NavigateUpCheck fallbackListener;

    public TopLevelConfig(final Set<Integer> topLevelIds, final Openable openableCallback, final NavigateUpCheck fallbackListener, final DefaultConstructorMarker marker) {
        this.topLevelIds = topLevelIds;
        this.openableCallback = openableCallback;
        this.fallbackListener = fallbackListener;
    }
}
