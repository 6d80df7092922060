/*
 * Hosts the app's navigation. It builds a NavHostFragment for the main graph and passes it start
 * arguments that record how the app was launched: by shortcut, by push or by default. It then
 * wires the toolbar and the bottom navigation to the resulting NavController. Services come from
 * the activity's Koin scope, and four of them are registered as observers of the activity
 * lifecycle. The view model's action and view-state LiveData feed observers that act on this
 * activity, and toolbar menu clicks are pushed back into the view model's event LiveData. Back
 * presses on the achievements or settings screens return to home instead of leaving.
 */
package com.ixlaro.app;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlaro.customview.obdenia.ObdeNia;

import app.analytics.AnalyticsTracker;
import app.ui.appbar.ToolbarViews;
import billing.BillingService;
import app.click.ClickHandler;
import app.click.StateObserver;
import app.di5.DestinationChangeListener;
import app.di5.MainViewModel;
import app.model2.AdListener2;
import app.model2.LaunchSource;
import app.model2.ScanType;
import kotlin.jvm.functions.Function0;
import notification.di.NotifyMode;
import notification.di.ProgressObserver;
import app.ui.observers.FragmentStateObserver;
import achievements.presentation.ClickListener;
import remoteconfig.RemoteConfigSettings;

import fast.safe.guard.vpn.R;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.viewbinding.ViewBindings;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.androidx.viewmodel.ViewModelOwner;
import by.kirich1409.viewbindingdelegate.ActivityViewBindings;

public final class MainActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {

    /**
     * Lazy holding the MainViewModel, looked up with the AdListener2 type qualifier and an owner
     * built from this activity. Read it through getViewModel.
     */
    public final Lazy viewModel;
    /**
     * Builds ToolbarViews from the content view when first read. The views are found by id, so
     * this can only be read after super.onCreate has inflated activity_main.
     */
    public final by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty bindingProperty;
    /**
     * Assigned once in onCreate from the NavHostFragment and null before that, which is why every
     * reader checks it first.
     */
    public NavHostController navController;
    /**
     * AnalyticsTracker taken from the activity's Koin scope when the Lazy is read. onCreate reads
     * it to register it as a lifecycle observer.
     */
    public final Lazy<AnalyticsTracker> appObserver = wf.b0.t(1, new Function0() {
        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(MainActivity.this).get(mf.t_2.a(AnalyticsTracker.class), null, null);
        }
    });
    /**
     * Read by onBackPressed to choose the back behaviour. It is public and never assigned in this
     * class, so it keeps the Java default of 0 until another object sets it.
     */
    public int currentDestinationId;

    /**
     * Yields the BillingService from the Koin scope, which onCreate registers as a lifecycle
     * observer.
     */
    public final Lazy trackerProvider;

    /**
     * Property descriptor that the binding delegate needs. getBinding passes element 0 to
     * bindingProperty.getValue.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties = new kotlin.reflect.KProperty[]{new mf.n_2(MainActivity.class, "binding", "getBinding()Lcom/ixlaro/app/databinding/ActivityMainBinding;")};

    public MainActivity() {
        // Passing the layout id makes the ComponentActivity base inflate activity_main during
        // onCreate, which getBinding depends on.
        super(R.layout.activity_main);
        // The MainViewModel lookup below is given a qualifier keyed on the AdListener2 class
        // rather than on the view-model type.
        final TypeQualifier qualifier = new TypeQualifier(mf.t_2.a(AdListener2.class));
        final Function0 function0 = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelOwner.Companion viewModelOwner = ViewModelOwner.Companion;
                ComponentCallbacks callbacks = MainActivity.this;
                // A ComponentActivity is always a SavedStateRegistryOwner, so the null branch is
                // not taken and the saved-state registry goes along with the owner.
                return viewModelOwner.from((ViewModelStoreOwner) callbacks, callbacks instanceof androidx.savedstate.SavedStateRegistryOwner ? (androidx.savedstate.SavedStateRegistryOwner) callbacks : null);
            }
        };
        this.viewModel = wf.b0.t(3, new Function0() {
            @Override
            public final Object invoke() {
                return m7.e_2.v0(MainActivity.this, qualifier, mf.t_2.a(MainViewModel.class), function0, null);
            }
        });
        this.bindingProperty = (by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty) ActivityViewBindings.viewBindingActivity(this, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                ComponentActivity componentActivity = (ComponentActivity) obj;
                View rootView = by.kirich1409.viewbindingdelegate.internal.UtilsKt.findRootView(componentActivity);
                // i always holds the id being checked, so the exception names the first missing
                // view. The checks run in order: app bar, bottom nav, nav host container, ObdeNia,
                // toolbar.
                int i = R.id.app_bar;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
                if (appBarLayout != null) {
                    i = R.id.bottom_nav_view;
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, i);
                    if (bottomNavigationView != null) {
                        // The root view must be a ConstraintLayout or this cast throws. The root
                        // and the nav host container are only checked; neither is stored in
                        // ToolbarViews.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        i = R.id.nav_host_fragment;
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
                        if (fragmentContainerView != null) {
                            i = R.id.obdeNia;
                            ObdeNia obdeNia = (ObdeNia) ViewBindings.findChildViewById(rootView, i);
                            if (obdeNia != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
                                if (toolbar != null) {
                                    return new ToolbarViews(appBarLayout, bottomNavigationView, obdeNia, toolbar);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
            }
        });
        this.trackerProvider = wf.b0.t(1, new Function0() {
            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(MainActivity.this).get(mf.t_2.a(BillingService.class), null, null);
            }
        });
    }

    public final ToolbarViews getBinding() {
        return (ToolbarViews) this.bindingProperty.getValue(this, delegatedProperties[0]);
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lifecycle lifecycle = getLifecycle();
        // Four services follow this activity's lifecycle. Although they are added during onCreate,
        // each still receives ON_CREATE and every later event. The Koin results are cast to
        // LifecycleObserver, so each registered instance must implement it.
        lifecycle.addObserver((AnalyticsTracker) this.appObserver.getValue());
        lifecycle.addObserver((LifecycleObserver) AndroidKoinScopeExtKt.getKoinScope(this).get(mf.t_2.a(RemoteConfigSettings.class), null, null));
        lifecycle.addObserver((BillingService) this.trackerProvider.getValue());
        lifecycle.addObserver((LifecycleObserver) AndroidKoinScopeExtKt.getKoinScope(this).get(mf.t_2.a(ProgressObserver.class), null, null));

        String action = getIntent().getAction();
        // Deep-link extras, when present, become the start destination's arguments. When the
        // intent has none, a fresh Bundle is used, so the launchType key below is always written.
        Bundle bundleExtra = getIntent().getBundleExtra("android-support-nav:controller:deepLinkExtras");
        if (bundleExtra == null) {
            bundleExtra = new Bundle();
        }
        // A non-null reasonNotify parcelable marks a launch from a notification.
        NotifyMode notifyMode = (NotifyMode) bundleExtra.getParcelable("reasonNotify");

        // Shortcut actions name the feature to open directly
        if (w4.a0_2.f(action, "VPN") || w4.a0_2.f(action, "ANTIVIRUS") || w4.a0_2.f(action, "JUNK") || w4.a0_2.f(action, "RAM")) {
            // The action string itself is used as the ScanType constant name, and valueOf throws
            // IllegalArgumentException if ScanType has no such constant. The shortcut test runs
            // first, so OPEN_BY_SHORTCUT wins even when reasonNotify is also present.
            bundleExtra.putParcelable("appFeature", ScanType.valueOf(action));
            bundleExtra.putParcelable("launchType", LaunchSource.OPEN_BY_SHORTCUT);
        } else if (notifyMode != null) {
            bundleExtra.putParcelable("launchType", LaunchSource.OPEN_BY_PUSH);
        } else {
            bundleExtra.putParcelable("launchType", LaunchSource.DEFAULT);
        }

        NavHostFragment navHostCompanion = null;
        int graphId = R.navigation.nav_graph;
        Bundle bundle = new Bundle();
        // NavHostFragment reads these two keys: the graph to inflate, and the arguments handed to
        // its start destination. That is how the launch info reaches the first screen.
        bundle.putInt("android-support-nav:fragment:graphId", graphId);
        bundle.putBundle("android-support-nav:fragment:startDestinationArgs", bundleExtra);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.Fragment existingHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment);
        NavHostFragment navHostFragment;
        // After recreation, the host restored by the FragmentManager is reused instead of stacking
        // a second one. A fresh start, or a container that does not hold a NavHostFragment, gets a
        // new host.
        if (savedInstanceState != null && existingHost instanceof NavHostFragment) {
            navHostFragment = (NavHostFragment) existingHost;
        } else {
            navHostFragment = new NavHostFragment();
            navHostFragment.setArguments(bundle);
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.nav_host_fragment, navHostFragment);
            // Making the host the primary navigation fragment lets it take system back presses for
            // its own back stack.
            transaction.setPrimaryNavigationFragment(navHostFragment);
            // commitNow runs synchronously, so the host is created and its NavController exists
            // when the next line reads it. A plain commit would leave it unset at that point.
            transaction.commitNow();
        }
        NavHostController hostController = (NavHostController) navHostFragment.getNavController();
        if (hostController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()".toString());
        }
        this.navController = hostController;

        Toolbar toolbar = getBinding().toolbar;
        NavController controller = this.navController;
        if (controller == null) {
            w4.a0_2.f0("navController");
            throw null;
        }
        NavGraph graph = controller.getGraph();
        final kotlin.jvm.functions.Function0<Boolean> fallback = () -> false;
        final HashSet hashSet = new HashSet();
        // For a builder given the graph, the top-level set is the graph's start destination, so
        // only that screen shows no Up arrow.
        hashSet.addAll(new androidx.navigation.ui.AppBarConfiguration.Builder(graph).build().getTopLevelDestinations());
        final androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener navigateUpListener = fallback::invoke;
        // When navigateUp cannot go up, this fallback listener is consulted. It returns false, so
        // nothing further happens.
        androidx.navigation.ui.AppBarConfiguration appBarConfiguration = new androidx.navigation.ui.AppBarConfiguration.Builder(hashSet).setFallbackOnNavigateUpListener(navigateUpListener).build();
        androidx.navigation.ui.NavigationUI.setupWithNavController(toolbar, controller, appBarConfiguration);
        toolbar.setNavigationOnClickListener(v -> androidx.navigation.ui.NavigationUI.navigateUp(controller, appBarConfiguration));
        // Set after the NavigationUI setup, this is the navigation-click listener the toolbar
        // keeps.
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener(this, 2));
        BottomNavigationView bottomNavigationView = getBinding().bottomNav;
        NavController controller2 = this.navController;
        if (controller2 == null) {
            w4.a0_2.f0("navController");
            throw null;
        }
        bottomNavigationView.setOnItemSelectedListener(item -> androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, controller2));
        WeakReference weakReference = new WeakReference(bottomNavigationView);
        androidx.navigation.ui.NavigationUI.setupWithNavController(bottomNavigationView, controller2);
        NavController controller3 = this.navController;
        if (controller3 == null) {
            w4.a0_2.f0("navController");
            throw null;
        }
        // When a destination is already current, the controller reports it to the new listener
        // straight away, so the listener also sees the first screen.
        controller3.addOnDestinationChangedListener(new DestinationChangeListener(this));
        getBinding().obdeNia.setOnClickListener(new ClickHandler(this, 2));
        // Both observers are bound to this activity. They only receive values while it is at least
        // STARTED and are removed when it is destroyed.
        getViewModel().actionLiveData.observe(this, new StateObserver(this, 3));
        getViewModel().viewStateLiveData.observe(this, new FragmentStateObserver(this, 3));
    }

    @Override
    public final void onDestroy() {
        ObdeNia obdeNia = getBinding().obdeNia;
        // ObdeNia is stopped before super.onDestroy, while the binding delegate can still be read.
        obdeNia.running = false;
        obdeNia.dataSource.cancel((java.util.concurrent.CancellationException) null);
        super.onDestroy();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Forwards the raw menu item id to the view model. setValue must run on the main thread,
        // which is where menu callbacks arrive. Returning true marks the click as handled.
        getViewModel().eventLiveData.setValue(item.getItemId());
        return true;
    }

    @Override
    public final void onBackPressed() {
        int destinationId = this.currentDestinationId;
        // From achievements or settings, back pops to homeFragment and keeps it on top. If home is
        // not on the stack, popBackStack returns false and the press is still consumed.
        if (destinationId == R.id.achievementsFragment || destinationId == R.id.settingsFragment) {
            NavController controller = this.navController;
            if (controller != null) {
                controller.popBackStack(R.id.homeFragment, false);
                return;
            } else {
                w4.a0_2.f0("navController");
                throw null;
            }
        }
        super.onBackPressed();
    }
}
