/*
 * Runs one of twelve deferred actions on a single stored object, chosen by an integer type fixed
 * at construction. run() switches on type, casts target to the class that branch expects and does
 * that branch's work: recreating an activity, redrawing doubled adapter lists, sizing an
 * achievement icon, configuring notification delegation or stopping a tunnel service. A type and
 * target that don't match fail with ClassCastException only when run() executes, not when the
 * object is built.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import banner.cardsreviews.ReviewsAdapter;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixlaro.customview.achievementicon.AchievementIcon;

import compat.ActivityUtils;

import messaging.NotificationProxy;
import messaging.ServiceConnector;

import app.banner.onboarding2.ReviewAdapter;

import app.review.BannerAdapter;

import app.banner.reviews.ReviewCardsAdapter;

import java.util.List;
import java.util.Objects;

import vpn.ConnectionController;
import vpn.TunnelService;

import w4.a0_2;

public final class c_2 implements Runnable {
    /**
     * Picks the branch in run(): 0 is handled in the final else, 1 to 10 have their own cases, and
     * every other value takes the default tunnel-service branch.
     */
    public final int type;
    public final Object target;

	@Override
	public final void run() {
		int i = this.type;
		// Type 0 skips the switch entirely and only invalidates the ComponentActivity's options
		// menu.
		if (i != 0) {
			switch (i) {
				case 1:
					Activity activity = (Activity) this.target;
					// static reads force class initialization
					int flags = ActivityUtils.flags;
					// A finishing activity is left alone, so no recreate happens for it.
					if (!activity.isFinishing()) {
						boolean recreated;
						// From API 28 the platform recreate() is used directly. Below it the relaunch
						// through ActivityThread is not public API, so plain recreate() runs below.
						if (Build.VERSION.SDK_INT >= 28) {
							activity.recreate();
							recreated = true;
						} else {
							recreated = false;
						}
						if (!recreated) {
							activity.recreate();
						}
						return;
					}
					return;
				case 2:
					com.google.android.exoplayer2.ui.b_2 controlView = (com.google.android.exoplayer2.ui.b_2) this.target;
					flags = com.google.android.exoplayer2.ui.b_2.N;
					controlView.g(false);
					return;
				case 3:
					com.google.android.exoplayer2.ui.c_2 playerView = (com.google.android.exoplayer2.ui.c_2) this.target;
					flags = com.google.android.exoplayer2.ui.c_2.p0;
					playerView.n();
					return;
				case 4:
					Context context = ((FirebaseMessaging) this.target).d;
					Context applicationContext = context.getApplicationContext();
					// Once the shared-preferences flag is true the whole branch is skipped; the
					// application context is used when there is one, else the stored context
					// itself.
					if (!((applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false))) {
						// Delegation defaults to on; only a boolean under the manifest key can
						// change it, and a NameNotFoundException keeps the default.
						boolean delegationEnabled = true;
						try {
							Context appContext = context.getApplicationContext();
							PackageManager packageManager = appContext.getPackageManager();
							if (packageManager != null) {
								// 128 is PackageManager.GET_META_DATA, which is needed for
								// metaData to be filled in.
								ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
								if (!(applicationInfo == null || applicationInfo.metaData == null)) {
									if (applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
										delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
									}
								}
							}
						} catch (PackageManager.NameNotFoundException ignored) {
						}
						// Delegation is only configured from Android 10 (Q) on; older versions
						// just take an already completed task.
						if (PlatformVersion.isAtLeastQ()) {
							TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
							NotificationProxy.configure(context, delegationEnabled, taskCompletionSource);
							taskCompletionSource.getTask();
						} else {
							Tasks.forResult(null);
						}
					}
					return;
				case 5:
					ServiceConnector.PendingRequest request = (ServiceConnector.PendingRequest) this.target;
					// The intent's action is read and dropped before the request is completed.
					request.intent.getAction();
					request.complete();
					return;
				case 6:
					BannerAdapter bannerAdapter = (BannerAdapter) this.target;
					a0_2.r(bannerAdapter, "this$0");
					List items = bannerAdapter.banners;
					// Adding the list to itself repeats its contents, so 3 banners become 6, and
					// the whole list is then redrawn; cases 7 to 9 do the same for their review
					// lists.
					items.addAll(items);
					bannerAdapter.notifyDataSetChanged();
					return;
				case 7:
					ReviewCardsAdapter reviewCardsAdapter = (ReviewCardsAdapter) this.target;
					a0_2.r(reviewCardsAdapter, "this$0");
					List reviewItems = reviewCardsAdapter.reviews;
					reviewItems.addAll(reviewItems);
					reviewCardsAdapter.notifyDataSetChanged();
					return;
				case 8:
					ReviewAdapter reviewAdapter = (ReviewAdapter) this.target;
					a0_2.r(reviewAdapter, "this$0");
					List onboardingItems = reviewAdapter.reviews;
					onboardingItems.addAll(onboardingItems);
					reviewAdapter.notifyDataSetChanged();
					return;
				case 9:
					ReviewsAdapter reviewsAdapter = (ReviewsAdapter) this.target;
					a0_2.r(reviewsAdapter, "this$0");
					List cardItems = reviewsAdapter.reviews;
					cardItems.addAll(cardItems);
					reviewsAdapter.notifyDataSetChanged();
					return;
				case 10:
					AchievementIcon achievementIcon = (AchievementIcon) this.target;
					int level = AchievementIcon.DEFAULT_LEVEL;
					a0_2.r(achievementIcon, "this$0");
					// Sizes come from the root's current width and height, so this must run after
					// layout; before it both are 0, every size and padding below is 0 and the
					// scale is 0, giving text size 10.
					double width = (double) ((ConstraintLayout) achievementIcon.binding.root).getWidth();
					double height = (double) ((ConstraintLayout) achievementIcon.binding.root).getHeight();
					float density = achievementIcon.getResources().getDisplayMetrics().density;
					ViewGroup.LayoutParams layoutParams = ((ImageView) achievementIcon.binding.baseImage).getLayoutParams();
					layoutParams.width = l_2.x(width);
					layoutParams.height = l_2.x(height);
					((ImageView) achievementIcon.binding.baseImage).setLayoutParams(layoutParams);
					// the icon is laid out on a 78x78 grid
					double unitX = width / 78.0d;
					double unitY = height / 78.0d;
					((ImageView) achievementIcon.binding.baseImage).setPadding(l_2.x(2.0d * unitX), l_2.x(4.0d * unitX), 0, 0);
					layoutParams = ((ImageView) achievementIcon.binding.overlayImage).getLayoutParams();
					layoutParams.width = l_2.x(width);
					layoutParams.height = l_2.x(height);
					((ImageView) achievementIcon.binding.overlayImage).setLayoutParams(layoutParams);
					((ImageView) achievementIcon.binding.overlayImage).setPadding(l_2.x(2.0d * unitX), l_2.x(4.0d * unitX), 0, 0);
					layoutParams = ((ImageView) achievementIcon.binding.iconImage).getLayoutParams();
					layoutParams.width = l_2.x(width);
					layoutParams.height = l_2.x(height);
					((ImageView) achievementIcon.binding.iconImage).setLayoutParams(layoutParams);
					((ImageView) achievementIcon.binding.iconImage).setPadding(l_2.x(16.0d * unitX), l_2.x(unitY * 20.0d), l_2.x(unitX * 14.0d), l_2.x(unitY * 20.0d));
					layoutParams = achievementIcon.binding.levelText.getLayoutParams();
					layoutParams.width = l_2.x(unitX * 25.0d);
					layoutParams.height = l_2.x(25.0d * unitY);
					achievementIcon.binding.levelText.setLayoutParams(layoutParams);
					TextView textView = achievementIcon.binding.levelText;
					// scale is the width in dp divided by 78; 156 px at density 2 is 78 dp, scale
					// 1.0, which is below 1.1 and gives 13; at 4.0 or more the size stays 20.
					float scale = (float) (width / (double) density / 78.0d);
					int textSize = 20;
					if (scale < 0.7f) {
						textSize = 10;
					} else if (scale < 0.9f) {
						textSize = 12;
					} else if (scale < 1.1f) {
						textSize = 13;
					} else if (scale < 1.4f) {
						textSize = 14;
					} else if (scale < 2.0f) {
						textSize = 15;
					} else if (scale < 2.5f) {
						textSize = 17;
					} else if (scale < 3.0f) {
						textSize = 18;
					} else if (scale < 4.0f) {
						textSize = 19;
					}
					// setTextSize(float) takes scaled pixels (sp); the root is made visible only
					// after every size above is set.
					textView.setTextSize((float) textSize);
					((ConstraintLayout) achievementIcon.binding.root).setVisibility(0);
					return;
				default:
					TunnelService service = (TunnelService) this.target;
					flags = TunnelService.state;
					Objects.requireNonNull(service);
					try {
						// The controller is disconnected first, when present, then the service is
						// shut down; a RemoteException from either is printed and swallowed, so
						// run() never throws it.
						ConnectionController controller = service.controller;
						if (controller != null) {
							controller.disconnect();
						}
						service.shutdown();
					} catch (RemoteException e2) {
						e2.printStackTrace();
					}
					return;
			}
		} else {
			((ComponentActivity) this.target).invalidateOptionsMenu();
			return;
		}
	}

	/**
	 * Takes the target first and the type second; nothing is checked here.
	 */
	public c_2(Object obj, int i) {
		this.type = i;
		this.target = obj;
	}
}
