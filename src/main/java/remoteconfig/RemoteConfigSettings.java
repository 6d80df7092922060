/*
 * Contract for remotely configured banner and ad settings that is also a lifecycle observer; each
 * of the four default methods returns isPremium().
 */
package remoteconfig;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.ixlaro.remoteconfig.Banners;

public interface RemoteConfigSettings extends DefaultLifecycleObserver {

	/**
	 * Banner layout variants, one of which getBannerStyle() returns.
	 */
	public static enum BannerStyle {
		TOGGLER,
		RADIO,
		CARDS3,
		CARDS_REVIEWS,
		CARDS_REVIEWS_BG,
		CARDS_BULLETS,
		CARDS_BULLETS_BG,
		TIMELINE,
		CARDS_DOUBLE,
		PRICE_SCALE,
		LONG_SCROLL,
		UNLOCK_CONTENT_V2,
		CARDS_REVIEWS_BG_WHITE;
	}

	Banners getBanners();


	BannerStyle getBannerStyle();


	/**
	 * Unlike the other getters this returns LiveData, so callers can observe changes instead of
	 * reading a single value.
	 */
	LiveData<Boolean> getEnabled();


	int getMaxBanners();


	int getAdInterval();


	int getCacheSize();


	boolean isShowBanners();


	int getTrialDays();


	boolean isPremium();

	/** The premium flag under the names the banner screens' close paths read it by. */
	default boolean isEnabled() {
		return isPremium();
	}

	default boolean isEventEnabled() {
		return isPremium();
	}

	default boolean isBackEventEnabled() {
		return isPremium();
	}

	default boolean isActive() {
		return isPremium();
	}

}
