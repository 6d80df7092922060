/*
 * Shows the details screen for one VPN action category, picked by a parcelable fragment argument:
 * a banner, a list of benefits, a list of app or web links, and a button that toggles the VPN.
 * onViewCreated sets up the two RecyclerViews and the button, builds a fixed AppGroup for the
 * category, renders it, and then observes the view model's state and actions. A tapped link goes
 * through ReferenceHandler. If the VPN is connected, the link opens at once. Otherwise the link is
 * added to the pending references list, the lists are redrawn through updateReferences, and a
 * connection is started unless one is already under way. The view model, the connection manager
 * and the analytics tracker are resolved lazily from the Koin scope, and the view model is keyed
 * by the category name.
 */
package com.ixlaro.vpn.presentation.actions;

import app.analytics.EventModel;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import util.ContextUtils;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import checks.Checks;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixlaro.vpn.databinding.FragmentVpnActionItemDetailsBinding;

import app.di3.AdHost;

import app.vpn.model.ConnectionState;

import fast.safe.guard.vpn.R;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import app.banner.onboarding.ClickListener;

import mf.n_2;
import mf.t_2;

import app.vpn.catalog.AppCategory;
import app.vpn.catalog.AppGroup;
import app.vpn.catalog.AppGroup.ResourceRef;
import app.vpn.catalog.AppGroup.AppGroupEntry;
import app.vpn.catalog.VpnServer;

import names.VpnActionItemNames;

import app.screens.EventObserver;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolderKt;

import app.vpn3.AdVpnHelper;

import vpn.analytics.VpnAnalytics;

import app.vpn2.VpnConnectionManager;

import support.SupportExtensions;
import kotlinx.coroutines.Job;

import app.model2.BaseFragment;
import ui.OpenAppFallback;

import util.FragmentExtensions;

import vpn.VpnViewModel;
import vpnconnect.VpnConnectKt;
import app.ui.vpnactions.ObserverDispatcher;
import app.ui.vpnactions.VpnActionItemAdapter;
import app.ui.vpnactions.VpnActionItemReferencesAdapter;
import app.ui.vpnactions.VpnActionItemUi;
import app.ui.vpnactions.VpnActionItemUtils;

import app.vpn.VpnTimerOwner;

/**
 * Implements VpnTimerOwner by exposing the connectionState field and a slot for a timer Job that
 * other code can read and replace.
 */
public final class VpnActionItemDetailsFragment extends BaseFragment implements VpnTimerOwner {
    /**
     * Holds one property reference, at index 0, which getBinding passes to the binding delegate's
     * getValue. The array must keep this single slot filled, or getBinding fails.
     */
    public static final KProperty<Object>[] bindingDelegates;
    public static final Companion Companion;
    /**
     * View-binding delegate built in the constructor from ViewBindingFactory. Its value follows
     * the view lifecycle, so getBinding, and anything that calls it such as updateReferences, is
     * only usable while the fragment has a view.
     */
    public final LifecycleViewBindingProperty bindingProperty;
    /**
     * Stays null until onViewCreated builds the group for the category. updateReferences copes
     * with null by drawing an empty entry list.
     */
    public AppGroup currentItem;
    public ConnectionState connectionState;
    /**
     * Links the user tapped while the VPN was not connected. It starts as EmptyList, and
     * ReferenceHandler grows it by one entry per such tap. It is a fragment field, so it outlives
     * a destroyed and recreated view while the fragment instance lives, and onViewCreated redraws
     * it.
     */
    public List<? extends AppGroupEntry> references;
    /**
     * Timer job handed in and out through setTimerState and getTimerState. Only the reference is
     * stored here; this class never starts or cancels the job.
     */
    public Job listener;
    /**
     * Each of these three lazies resolves its object from the fragment's Koin scope on first
     * getValue, not at construction, so building the fragment does not touch dependency injection.
     */
    public final Lazy analyticsLazy;
    public final Lazy vpnStateLazy;
    public final Lazy viewModelLazy;

    static {
        // Builds the binding property reference once per class load, then creates the shared
        // Companion instance.
        KProperty[] properties = new KProperty[1];
        n_2 bindingReference = new n_2(VpnActionItemDetailsFragment.class, "binding",
                "getBinding()Lcom/ixlaro/vpn/databinding/FragmentVpnActionItemDetailsBinding;");
        Objects.requireNonNull(t_2.a);
        properties[0] = bindingReference;
        bindingDelegates = properties;
        Companion = new Companion();
    }

    public VpnActionItemDetailsFragment() {
        // Hands the details layout to BaseFragment. ViewBindingFactory later expects this layout's
        // root to be a NestedScrollView.
        super(R.layout.fragment_vpn_action_item_details);
        // The view model lazy gets ActionItemKeyFactory as its parameter source. That factory
        // reads the fragment arguments, so the lazy must not be read before the arguments are set.
        this.viewModelLazy = SupportExtensions.lazy(1, new VpnViewModelProvider(this, new ActionItemKeyFactory(this)));
        this.vpnStateLazy = SupportExtensions.lazy(1, new VpnConnectionProvider(this));
        this.analyticsLazy = SupportExtensions.lazy(1, new AnalyticsProvider(this));
        kotlin.jvm.functions.Function1 bindingCallbacks = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 bindingCallbacks1 = UtilsKt.getEMPTY_VB_CALLBACK();
        // The view binding is created through the fragment extension with ViewBindingFactory,
        // which looks up every required child view by ID.
        this.bindingProperty = (LifecycleViewBindingProperty) FragmentExtensions.viewBinding(this, new ViewBindingFactory());
        // The list starts empty, so the first render in onViewCreated shows no pending links.
        this.references = EmptyList.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Wraps requireActivity as a supplier, so AdVpnHelper fetches the activity only when it
        // needs it rather than holding one now.
        ActivityProvider activityProvider = new ActivityProvider(this);
        Scope scope = FragmentExtensions.getKoinScope(this);
        KClass appConfigClass = t_2.a(AdHost.class);
        // Assigned further down only if the descriptions RecyclerView's adapter really is a
        // VpnActionItemAdapter. Otherwise the tint and list steps are skipped.
        VpnActionItemAdapter descriptionsAdapter = null;
        AdHost appConfig = (AdHost) scope.get(appConfigClass, null, null);
        VpnAnalytics sessionManager = (VpnAnalytics) FragmentExtensions.getKoinScope(this).get(t_2.a(VpnAnalytics.class), null, null);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Checks.checkNotNullExpressionValue(viewLifecycleOwner, "this.viewLifecycleOwner");
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = SupportExtensions.lifecycleScope(viewLifecycleOwner);
        // AdVpnHelper gets the ad host and VPN analytics from Koin, plus the view lifecycle's
        // coroutine scope rather than the fragment's own.
        new AdVpnHelper(appConfig, sessionManager, null, activityProvider, lifecycleScope);

        FragmentVpnActionItemDetailsBinding vpnActionDetailsBinding = getBinding();
        Checks.checkNotNullExpressionValue(vpnActionDetailsBinding, "binding");
        ReferenceHandler referenceHandler = new ReferenceHandler(this);
        VpnToggleAction vpnToggleAction = new VpnToggleAction(this);
        RecyclerView descriptionsView = vpnActionDetailsBinding.fragmentVpnActionItemDetailsDescriptions;
        Context context = vpnActionDetailsBinding.rootView.getContext();
        Checks.checkNotNullExpressionValue(context, "this.root.context");
        // The adapters must be attached before the group is rendered below, because that step
        // reads the descriptions adapter back from the RecyclerView to tint it and fill it.
        descriptionsView.setAdapter(new VpnActionItemAdapter(context));
        RecyclerView referencesView = vpnActionDetailsBinding.fragmentVpnActionItemDetailsReferences;
        Context context1 = vpnActionDetailsBinding.rootView.getContext();
        Checks.checkNotNullExpressionValue(context1, "this.root.context");
        // The references adapter gets ReferenceHandler, so every tapped link passes through the
        // VPN-state check before anything opens.
        referencesView.setAdapter(new VpnActionItemReferencesAdapter(context1, referenceHandler));
        // A tap on the activate button runs VpnToggleAction, which calls changeStatusVPN.
        vpnActionDetailsBinding.fragmentVpnActionItemDetailsActivateBtn.setOnClickListener(new ClickListener(vpnToggleAction, 22));

        AppGroup obj;
        // getActionItemId throws if the category argument is missing. Each of the four cases
        // builds AppGroup(category, banner drawable, color, benefit strings, entries), and any
        // other category value reaches default and throws.
        switch (getActionItemId()) {
            case SOCIAL_NETWORKS:
                AppCategory socialItem = AppCategory.FACTORY.create(AppCategory.AppCategoryType.SOCIAL_NETWORKS);
                List socialDescriptions = Checks.listOf(new ResourceRef[]{new ResourceRef(R.string.access_to_social_networks),
                        new ResourceRef(R.string.secure_connection),
                        new ResourceRef(R.string.anonymity_online)});
                // Each AppEntry holds a display name, a web link, an icon, an analytics name and a
                // package name. openReference tries the package first and falls back to the link.
                List socialReferences = Checks.listOf(new AppGroupEntry.AppEntry[]{
                        new AppGroupEntry.AppEntry("TikTok", "https://www.tiktok.com/", R.drawable.ic_tiktok, "tiktok", "com.zhiliaoapp.musically"),
                        new AppGroupEntry.AppEntry("Instagram", "https://www.instagram.com", R.drawable.instagram, "instagram", "com.instagram.android"),
                        new AppGroupEntry.AppEntry("SnapChat", "https://www.instagram.com/", R.drawable.ic_snapchat, "snapchat", "com.snapchat.android"),
                        new AppGroupEntry.AppEntry("Facebook", "https://facebook.com/", R.drawable.ic_facebook, "facebook", "com.facebook.katana"),
                        new AppGroupEntry.AppEntry("Twitter", "http://twitter.com/", R.drawable.ic_twitter, "twitter", "com.twitter.android")});
                obj = new AppGroup(socialItem, R.drawable.banner_social_networks, R.color.blue, socialDescriptions, socialReferences);
                break;
            case BROWSING:
                AppCategory browsingItem = AppCategory.FACTORY.create(AppCategory.AppCategoryType.BROWSING);
                List browsingDescriptions = Checks.listOf(new ResourceRef[]{new ResourceRef(R.string.access_to_your_favorite_sites),
                        new ResourceRef(R.string.private_session),
                        new ResourceRef(R.string.secure_connection)});
                // Browsing places a UrlEntry before its app entries. UrlEntry takes name, optional
                // button label, URL, icon and analytics name; here the label is null.
                List browsingReferences = Checks.listOf(new AppGroupEntry[]{
                        new AppGroupEntry.UrlEntry("Discover Geo-limited sites", null, "http://www.google.com", R.drawable.ic_browsing, "discover sites"),
                        new AppGroupEntry.AppEntry("YouTube", "https://m.youtube.com/", R.drawable.ic_youtube, "youtube", "com.google.android.youtube"),
                        new AppGroupEntry.AppEntry("Spotify", "https://open.spotify.com/", R.drawable.ic_spotify, "spotify", "com.spotify.music"),
                        new AppGroupEntry.AppEntry("Netflix", "https://www.netflix.com", R.drawable.ic_netflix, "netflix", "com.netflix.mediaclient"),
                        new AppGroupEntry.AppEntry("Hulu", "https://www.hulu.com/welcome", R.drawable.hulu, "hulu", "com.hulu.plus"),
                        new AppGroupEntry.AppEntry("Disney+", "https://www.disneyplus.com/", R.drawable.disney, "disney", "com.disney.disneyplus"),
                        new AppGroupEntry.AppEntry("Amazon Prime Video", "https://www.amazon.com/Amazon-Video/b/?&node=2858778011&ref=dvm_MLP_ROWNA_US_1", R.drawable.ic_amazon, "amazon",
                                "com.amazon.avod.thirdpartyclient"),
                        new AppGroupEntry.AppEntry("HBO Max", "https://www.hbomax.com/intercept/mobile", R.drawable.hbo_max, "hbo", "com.hbo.hbonow")});
                int i2 = R.drawable.banner_browsing;
                int i3 = R.color.blue_2;
                obj = new AppGroup(browsingItem, i2, i3, browsingDescriptions, browsingReferences);
                break;
            case GAMING:
                AppCategory gamingItem = AppCategory.FACTORY.create(AppCategory.AppCategoryType.GAMING);
                List gamingDescriptions = Checks.listOf(new ResourceRef[]{new ResourceRef(R.string.best_gaming_servers),
                        new ResourceRef(R.string.anti_ddos_protection),
                        new ResourceRef(R.string.anonymity_online)});
                // Gaming entries use store pages as their fallback links, and the list ends with a
                // UrlEntry to a store category.
                List gamingReferences = Checks.listOf(new AppGroupEntry[]{
                        new AppGroupEntry.AppEntry("Garena Free Fire", "https://play.google.com/store/apps/details?id=com.dts.freefireth", R.drawable.free_fire, "garena", "com.dts.freefireth"),
                        new AppGroupEntry.AppEntry("Call of Duty", "https://play.google.com/store/apps/details?id=com.activision.callofduty.shooter", R.drawable.call_of_duty, "cod", "com.activision.callofduty.shooter"),
                        new AppGroupEntry.AppEntry("PUBG", "https://play.google.com/store/apps/details?id=com.tencent.ig", R.drawable.pubg, "pubg", "com.tencent.ig"),
                        new AppGroupEntry.AppEntry("Genshin Impact", "https://play.google.com/store/apps/details?id=com.miHoYo.GenshinImpact", R.drawable.genshin_impact, "genshin",
                                "com.miHoYo.GenshinImpact"),
                        new AppGroupEntry.UrlEntry("Find More Best Games", null, "https://play.google.com/store/apps/category/GAME", R.drawable.ic_google_play, "find more games")});
                int i4 = R.drawable.banner_gaming;
                int i5 = R.color.purple;
                obj = new AppGroup(gamingItem, i4, i5, gamingDescriptions, gamingReferences);
                break;
            case EROTIC:
                AppCategory eroticItem = AppCategory.FACTORY.create(AppCategory.AppCategoryType.EROTIC);
                int i6 = R.drawable.banner_erotic;
                List eroticDescriptions = Checks.listOf(new ResourceRef[]{new ResourceRef(R.string.access_to_your_favorite_sites),
                        new ResourceRef(R.string.private_session),
                        new ResourceRef(R.string.secure_connection)});
                // A single-element list. This UrlEntry is the only one here that supplies a
                // non-null second argument.
                List eroticReferences = Checks.singletonListOf(new AppGroupEntry.UrlEntry("Discover favorite sites", "Open Browser", "http://www.google.com", R.drawable.ic_hub, "discover fav sites"));
                obj = new AppGroup(eroticItem, i6, R.color.point_active, eroticDescriptions, eroticReferences);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Stored before rendering so that a later updateReferences can redraw with this group's
        // entries instead of an empty list.
        this.currentItem = obj;
        FragmentVpnActionItemDetailsBinding vpnActionDetailsBinding2 = getBinding();
        Checks.checkNotNullExpressionValue(vpnActionDetailsBinding2, "binding");
        // References pending from earlier taps are kept across view recreation and drawn together
        // with the entries.
        List<? extends AppGroupEntry> selectedReferences = this.references;
        vpnActionDetailsBinding2.fragmentVpnActionItemDetailsBanner.setImageResource(obj.titleResId);
        vpnActionDetailsBinding2.fragmentVpnActionItemDetailsLogo.setImageResource(obj.category.iconResId);
        vpnActionDetailsBinding2.fragmentVpnActionItemDetailsName.setText(obj.category.nameResId);
        RecyclerView.Adapter adapter = vpnActionDetailsBinding2.fragmentVpnActionItemDetailsDescriptions.getAdapter();
        if (adapter instanceof VpnActionItemAdapter) {
            descriptionsAdapter = (VpnActionItemAdapter) adapter;
        }
        if (descriptionsAdapter != null) {
            // The tint is set before submitList so that rows bound from the new list already use
            // it. A null adapter skips both steps quietly.
            descriptionsAdapter.tintColor = obj.iconResId;
        }
        if (descriptionsAdapter != null) {
            descriptionsAdapter.submitList(obj.apps);
        }
        // VpnActionItemUtils.updateItems gets the group's entries together with the pending
        // references; updateReferences makes the same call later with the newer list.
        VpnActionItemUtils.updateItems(vpnActionDetailsBinding2, obj.entries, selectedReferences);
        // Both observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed and are added again on the next onViewCreated.
        getViewModel().state.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 0));
        getViewModel().actions.observe(getViewLifecycleOwner(), new EventObserver(this, 2));
    }

    @Override
    public final ConnectionState getConnection() {
        return this.connectionState;
    }

    @Override
    public final Job getTimerState() {
        return this.listener;
    }

    @Override
    public final void setTimerState(Job timerJob) {
        this.listener = timerJob;
    }

    /**
     * Returns null when the fragment has no arguments, and 0 when arguments exist but lack
     * KEY_TITLE_RES_ID, since getInt gets 0 as its default.
     */
    public final Integer getTitleResId() {
        Bundle arguments = getArguments();
        Integer num = null;
        if (arguments != null) {
            num = Integer.valueOf(arguments.getInt("KEY_TITLE_RES_ID", 0));
        }
        return num;
    }

    /**
     * Hands the view model, connection manager and context to VpnConnectKt.changeStatus.
     * requireContext throws if the fragment is not attached.
     */
    public final void changeStatusVPN() {
        VpnViewModel viewModel = getViewModel();
        VpnConnectionManager<VpnServer> vpnState = getVpnState();
        Context requireContext = requireContext();
        Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
        VpnConnectKt.changeStatus(viewModel, vpnState, requireContext);
    }

    /**
     * Tracks the contentRedirected event with the category name and the entry's analytics name
     * before opening anything, so the event is recorded even when no activity is present and
     * nothing opens.
     */
    public final void openReference(AppGroupEntry reference) {
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsLazy.getValue();
        AppCategory.AppCategoryType actionItemId = getActionItemId();
        Checks.checkNotNullParameter(analyticsTracker, "<this>");
        Checks.checkNotNullParameter(reference, "reference");
        AnalyticsEvents events = AnalyticsEvents.INSTANCE;
        EventModel event = AnalyticsEvents.contentRedirected;
        event.withParam("category", VpnActionItemNames.categoryName(actionItemId));
        event.withParam("resource", reference.getAnalyticsName());
        analyticsTracker.track(event);
        // AppEntry and UrlEntry take different paths. Any other AppGroupEntry subtype is only
        // tracked and never opened.
        if (reference instanceof AppGroupEntry.AppEntry) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                String appPackageName = ((AppGroupEntry.AppEntry) reference).packageName;
                String link = reference.getDeepLink();
                String title = reference.getName();
                Checks.checkNotNullParameter(appPackageName, "appPackageName");
                Checks.checkNotNullParameter(link, "link");
                Checks.checkNotNullParameter(title, "title");
                // The fallback is built with the package name, title and web link, ready for the
                // two failure paths below.
                OpenAppFallback fallback = new OpenAppFallback(activity, appPackageName, title, link);
                // Start the installed app; otherwise, or on any failure, use the fallback
                try {
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity, such as when it is not installed, and that case goes to the
                    // fallback.
                    Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(appPackageName);
                    if (launchIntentForPackage != null) {
                        activity.startActivity(launchIntentForPackage);
                    } else {
                        fallback.invoke();
                    }
                } catch (Throwable error) {
                    fallback.invoke();
                }
            }
        } else if (reference instanceof AppGroupEntry.UrlEntry) {
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                ContextUtils.openUrl(activity2, reference.getDeepLink(), reference.getName());
            }
        }
    }

    /**
     * Replaces the pending list and redraws at once through getBinding, so it must run only while
     * the view exists. If currentItem is still null, the entries fall back to EmptyList.
     */
    public final void updateReferences(List<? extends AppGroupEntry> list) {
        this.references = list;
        FragmentVpnActionItemDetailsBinding vpnActionDetailsBinding = getBinding();
        Checks.checkNotNullExpressionValue(vpnActionDetailsBinding, "binding");
        AppGroup item = this.currentItem;
        List<AppGroupEntry> list2;
        if (item != null) {
            list2 = item.entries;
        } else {
            list2 = null;
        }
        VpnActionItemUtils.updateItems(vpnActionDetailsBinding, list2 == null ? EmptyList.INSTANCE : list2, list);
    }

    public final FragmentVpnActionItemDetailsBinding getBinding() {
        // Reads the delegate with the single stored property reference, at index 0.
        return (FragmentVpnActionItemDetailsBinding) this.bindingProperty.getValue(this, bindingDelegates[0]);
    }

    public final VpnViewModel getViewModel() {
        return (VpnViewModel) this.viewModelLazy.getValue();
    }

    public final VpnConnectionManager<VpnServer> getVpnState() {
        return (VpnConnectionManager) this.vpnStateLazy.getValue();
    }

    /**
     * Reads the category parcelable from the arguments. checkNotNull throws when the arguments or
     * the key are absent, so onViewCreated, openReference and the view model key all need this
     * argument.
     */
    public final AppCategory.AppCategoryType getActionItemId() {
        AppCategory.AppCategoryType actionItemId;
        Bundle arguments = getArguments();
        if (arguments == null) {
            actionItemId = null;
        } else {
            actionItemId = (AppCategory.AppCategoryType) arguments.getParcelable("KEY_VPN_ACTION_ITEM_ID");
        }
        Checks.checkNotNull(actionItemId);
        return actionItemId;
    }

    /**
     * Function reference to requireActivity, invoked later by AdVpnHelper. It throws if the
     * fragment is detached at the moment it is called.
     */
    public static final class ActivityProvider extends FunctionReferenceImpl implements Function0 {
        public ActivityProvider(Object obj) {
            super(0, obj, VpnActionItemDetailsFragment.class, "requireActivity", "requireActivity()Landroidx/fragment/app/FragmentActivity;", 0);
        }

        @Override
        public final Object invoke() {
            return ((VpnActionItemDetailsFragment) this.receiver).requireActivity();
        }
    }

    /**
     * Resolves AnalyticsTracker from the Koin scope of the captured component when analyticsLazy
     * is first read.
     */
    public static final class AnalyticsProvider extends Lambda implements Function0 {
        public final ComponentCallbacks $this_analytics;

        public AnalyticsProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            this.$this_analytics = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.$this_analytics;
            return FragmentExtensions.getKoinScope(componentCallbacks).get(t_2.a(AnalyticsTracker.class), null, null);
        }
    }

    /**
     * Builds the Koin parameter set for the view model: one value, the category name from
     * VpnActionItemNames. It runs when viewModelLazy is first read, so the category argument must
     * exist by then.
     */
    public static final class ActionItemKeyFactory extends Lambda implements Function0 {
        public final VpnActionItemDetailsFragment this$0;

        public ActionItemKeyFactory(VpnActionItemDetailsFragment vpnActionItemDetailsFragment) {
            super(0);
            this.this$0 = vpnActionItemDetailsFragment;
        }

        @Override
        public final Object invoke() {
            Object[] parameters = new Object[1];
            VpnActionItemDetailsFragment fragment = this.this$0;
            Companion companion = VpnActionItemDetailsFragment.Companion;
            parameters[0] = VpnActionItemNames.categoryName(fragment.getActionItemId());
            return ParametersHolderKt.parametersOf(parameters);
        }
    }

    /**
     * Routes a tapped link through the VPN state. Example: disconnected with no pending links, tap
     * A, references becomes [A], the lists redraw and changeStatusVPN starts a connection. Tap B
     * while connecting, references becomes [A, B], and there is no second toggle. Once connected,
     * a tap opens the link directly and does not add it.
     */
    public static final class ReferenceHandler extends FunctionReferenceImpl implements Function1 {
        public ReferenceHandler(Object obj) {
            super(1, obj, VpnActionItemDetailsFragment.class, "checkVpnAndOpenReference", "checkVpnAndOpenReference(Lcom/ixlaro/vpn/presentation/actions/VpnActionItemReferenceUi;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            VpnActionItemUi vpnActionItemReferenceUi = (VpnActionItemUi) obj;
            Checks.checkNotNullParameter(vpnActionItemReferenceUi, "p0");
            VpnActionItemDetailsFragment vpnActionItemDetailsFragment = (VpnActionItemDetailsFragment) this.receiver;
            Companion companion = VpnActionItemDetailsFragment.Companion;
            // Takes the live state from the connection manager rather than the connectionState
            // field, so the decision reflects the current connection.
            ConnectionState connection = vpnActionItemDetailsFragment.getVpnState().getState().state;
            if (connection instanceof ConnectionState.ConnectedState) {
                vpnActionItemDetailsFragment.openReference(vpnActionItemReferenceUi.reference);
            } else {
                // Remember the reference and connect first
                vpnActionItemDetailsFragment.updateReferences(CollectionsKt.plus(vpnActionItemDetailsFragment.references, vpnActionItemReferenceUi.reference));
                // The toggle runs only when the VPN is neither connecting nor connected, so
                // repeated taps during a connect attempt do not flip the VPN off.
                if (!connection.isConnectingOrConnected()) {
                    vpnActionItemDetailsFragment.changeStatusVPN();
                }
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Resolves VpnViewModel from the Koin scope and passes the key factory as the parameter
     * supplier, so the view model is created with the category name.
     */
    public static final class VpnViewModelProvider extends Lambda implements Function0 {
        public final Function0 $keyFactory;
        public final ComponentCallbacks $this_viewModel;

        public VpnViewModelProvider(ComponentCallbacks componentCallbacks, Function0 function0) {
            super(0);
            this.$this_viewModel = componentCallbacks;
            this.$keyFactory = function0;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.$this_viewModel;
            Function0 keyFactory = this.$keyFactory;
            return FragmentExtensions.getKoinScope(componentCallbacks).get(t_2.a(VpnViewModel.class), null, keyFactory);
        }
    }

    /**
     * Resolves the VPN connection manager from the Koin scope when vpnStateLazy is first read.
     * ReferenceHandler and changeStatusVPN both rely on it.
     */
    public static final class VpnConnectionProvider extends Lambda implements Function0 {
        public final ComponentCallbacks $this_vpnState;

        public VpnConnectionProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            this.$this_vpnState = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            return FragmentExtensions.getKoinScope(this.$this_vpnState).get(t_2.a(VpnConnectionManager.class), null, null);
        }
    }

    /**
     * Looks up every required child view in a fixed order. Some views are only checked for
     * presence and are not passed to the binding: the barrier, connected image and text, both
     * guidelines, the progress indicator and the bottom space.
     */
    public static final class ViewBindingFactory extends Lambda implements Function1 {
        public ViewBindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Fragment fragment = (Fragment) obj;
            Checks.checkNotNullParameter(fragment, "fragment");
            View view = fragment.requireView();
            int id;
            // Each failed lookup breaks out of this block with id still holding the view it failed
            // on. Only a full pass reaches the return.
            missingId:
            {
                id = R.id.fragment_vpn_action_item_details_activate_btn;
                MaterialButton activateBtn = (MaterialButton) FragmentExtensions.findChildViewById(view, id);
                if (activateBtn == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_banner;
                ImageView banner = (ImageView) FragmentExtensions.findChildViewById(view, id);
                if (banner == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_barrier;
                if ((Barrier) FragmentExtensions.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_connected_group;
                Group connectedGroup = (Group) FragmentExtensions.findChildViewById(view, id);
                if (connectedGroup == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_connected_image;
                if ((ImageView) FragmentExtensions.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_connected_text;
                if ((TextView) FragmentExtensions.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_descriptions;
                RecyclerView descriptions = (RecyclerView) FragmentExtensions.findChildViewById(view, id);
                if (descriptions == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_divider;
                View divider = FragmentExtensions.findChildViewById(view, id);
                if (divider == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_guideline_end;
                if ((Guideline) FragmentExtensions.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_guideline_start;
                if ((Guideline) FragmentExtensions.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_loading;
                if ((CircularProgressIndicator) FragmentExtensions.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_loading_group;
                Group loadingGroup = (Group) FragmentExtensions.findChildViewById(view, id);
                if (loadingGroup == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_loading_message;
                TextView loadingMessage = (TextView) FragmentExtensions.findChildViewById(view, id);
                if (loadingMessage == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_logo;
                ImageView logo = (ImageView) FragmentExtensions.findChildViewById(view, id);
                if (logo == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_name;
                TextView name = (TextView) FragmentExtensions.findChildViewById(view, id);
                if (name == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_references;
                RecyclerView references = (RecyclerView) FragmentExtensions.findChildViewById(view, id);
                if (references == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_status;
                TextView status = (TextView) FragmentExtensions.findChildViewById(view, id);
                if (status == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_status_image;
                ImageView statusImage = (ImageView) FragmentExtensions.findChildViewById(view, id);
                if (statusImage == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_timer;
                TextView timer = (TextView) FragmentExtensions.findChildViewById(view, id);
                if (timer == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_top_card;
                View topCard = FragmentExtensions.findChildViewById(view, id);
                if (topCard == null) {
                    break missingId;
                }
                id = R.id.fragment_vpn_action_item_details_top_card_bottom_space;
                if ((Space) FragmentExtensions.findChildViewById(view, id) == null) {
                    break missingId;
                }
                // The root view is cast to NestedScrollView, so the layout's root must be one or
                // the cast throws.
                return new FragmentVpnActionItemDetailsBinding((NestedScrollView) view, activateBtn, banner, connectedGroup,
                        descriptions, divider, loadingGroup, loadingMessage, logo, name, references, status, statusImage,
                        timer, topCard);
            }
            // id names the first view that was not found, so the exception message shows that
            // view's resource name.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Function reference bound to the fragment, used as the activate button's click action. It
     * calls changeStatusVPN and returns Unit.
     */
    public static final class VpnToggleAction extends FunctionReferenceImpl implements Function0 {
        public VpnToggleAction(Object obj) {
            super(0, obj, VpnActionItemDetailsFragment.class, "changeStatusVPN", "changeStatusVPN()V", 0);
        }

        @Override
        public final Object invoke() {
            VpnActionItemDetailsFragment vpnActionItemDetailsFragment = (VpnActionItemDetailsFragment) this.receiver;
            Companion companion = VpnActionItemDetailsFragment.Companion;
            vpnActionItemDetailsFragment.changeStatusVPN();
            return Unit.INSTANCE;
        }
    }
}
