/*
 * Shows the allow-access screen for one of three permission flows, chosen by the ScanType passed
 * as the appFeature argument. The constructor sets up lazy access to the view model, tracker and
 * logger and registers four activity-result launchers. onViewCreated then wires back navigation
 * and picks the flow. If the permission is already held on first creation, it hands straight to
 * the view model; otherwise it observes view state and attaches button listeners. Launcher results
 * and clicks are handled by helper classes that receive this fragment.
 */
package com.ixlaro.permission;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;
import app.callbacks.CallbackAdapter;
import app.click.ClickHandler;
import app.click.StateObserver;
import app.model2.BaseFragment;
import app.model2.ScanType;
import databinding.FragmentPermissionAllowAccessBinding;
import notification.di.ProgressObserver;
import app.banner.onboarding.ClickListener;
import achievements.presentation.ObserverDispatcher;
import app.permission.setup.AllowAccessViewModel;
import app.permission.setup.ManageAllFilesContract;
import app.permission.setup.PermissionClickListener;
import app.permission.setup.PermissionObserver;
import app.permission.setup.PermissionUtilsKt;
import app.permission.setup.UsageAccessContract;
import tracking.TrackingResultHandler;
import wrappers.CallbackWrapper;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import fast.safe.guard.vpn.R;
import mf.n_2;
import mf.t_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import w4.a0_2;
import wf.b0;

import java.util.Objects;

public final class PermissionAllowAccessFragment extends BaseFragment {
    /**
     * Delegate that builds FragmentPermissionAllowAccessBinding with BindingInflater from the
     * fragment's view; read it through getBinding.
     */
    private final LifecycleViewBindingProperty binding;
    /**
     * Opens the all-files access flow through ManageAllFilesContract; allFilesAccessLauncher is
     * the same object.
     */
    public final ActivityResultLauncher<String> manageStorageLauncher;
    /**
     * Runtime permission request whose result goes to CallbackAdapter created with argument 10.
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    /**
     * A second runtime permission request, whose result goes to CallbackAdapter created with
     * argument 11.
     */
    public final ActivityResultLauncher<String> storagePermissionLauncher;
    /**
     * Opens usage access through UsageAccessContract; usageSettingsLauncher is the same object.
     */
    public final ActivityResultLauncher<String> usageAccessLauncher;
    public final kotlin.Lazy logger;
    private final kotlin.Lazy tracker;
    private final kotlin.Lazy viewModel;

    /**
     * Property metadata for the binding delegate; getBinding passes its only entry to getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        n_2 bindingProperty = new n_2(PermissionAllowAccessFragment.class, "binding",
                "getBinding()Lcom/ixlaro/permission/databinding/FragmentPermissionAllowAccessBinding;");
        Objects.requireNonNull(t_2.a);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Needs the fragment's view, because BindingInflater calls requireView when the binding is
     * built.
     */
    public final FragmentPermissionAllowAccessBinding getBinding() {
        return (FragmentPermissionAllowAccessBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public PermissionAllowAccessFragment() {
        super(R.layout.fragment_permission_allow_access);
        // The delegate is created here but builds the binding only when getBinding is first
        // called.
        this.binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingInflater());
        // Passed uncalled to the view model provider; when called, it builds a Koin ViewModelOwner
        // from this fragment.
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        this.viewModel = b0.t(3, new PermissionViewModelProvider(this, ownerProvider));
        this.tracker = b0.t(1, new TrackerProvider(this));
        this.logger = b0.t(1, new LoggerProvider(this));
        // Activity-result launchers must be registered before the fragment reaches the CREATED
        // state, so all four are created in the constructor rather than in onViewCreated.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new CallbackAdapter(this, 10));
        a0_2.q(registerForActivityResult, "registerForActivityResul…}\n            }\n        }");
        this.permissionLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ManageAllFilesContract(), new TrackingResultHandler(this, 11));
        a0_2.q(registerForActivityResult2, "registerForActivityResul…cs.trackEvent(it) }\n    }");
        this.manageStorageLauncher = registerForActivityResult2;
        ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new CallbackAdapter(this, 11));
        a0_2.q(registerForActivityResult3, "registerForActivityResul…Granted()\n        }\n    }");
        this.storagePermissionLauncher = registerForActivityResult3;
        ActivityResultLauncher registerForActivityResult4 = registerForActivityResult(new UsageAccessContract(), new CallbackWrapper(this, 15));
        a0_2.q(registerForActivityResult4, "registerForActivityResul…ningRam()\n        }\n    }");
        this.usageAccessLauncher = registerForActivityResult4;
        // These aliases point to the same launchers, so launching through either name uses the
        // same contract and result handler.
        this.allFilesAccessLauncher = registerForActivityResult2;
        this.usageSettingsLauncher = registerForActivityResult4;
    }

    /** The same metadata under the name the permission listeners read. */
    public static final KProperty<Object>[] delegatedProperties = $$delegatedProperties;

    /** All-files access settings (Android 11+): the manage-storage launcher. */
    public final ActivityResultLauncher<String> allFilesAccessLauncher;

    /** Usage access settings: the usage-access launcher. */
    public final ActivityResultLauncher<String> usageSettingsLauncher;

    /**
     * CallbackAdapter takes any result (ActivityResultCallback of Object), so it is handed on
     * unchecked for a contract of any output type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContract<I, O> contract, CallbackAdapter callback) {
        return registerForActivityResult(contract, (androidx.activity.result.ActivityResultCallback<O>) (androidx.activity.result.ActivityResultCallback) callback);
    }

    public final AnalyticsTracker getTracker() {
        return (AnalyticsTracker) this.tracker.getValue();
    }

    /**
     * Sets the result and type parameters on the storagePermissionPressed event and tracks it, and
     * only then tells the view model of the grant.
     */
    public final void trackAndroid10Granted() {
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        EventModel event = AnalyticsEvents.storagePermissionPressed;
        event.withParam("result", "granted");
        event.withParam("type", "android_10_lower");
        getTracker().track(event);
        getViewModel().onGranted();
    }

    /** The storage permission was granted (below Android 11). */
    public final void onGranted() {
        trackAndroid10Granted();
    }

    public final ProgressObserver getLogger() {
        return (ProgressObserver) this.logger.getValue();
    }

    public final AllowAccessViewModel getViewModel() {
        return (AllowAccessViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        a0_2.r(view, "view");
        super.onViewCreated(view, bundle);
        // The back callback is tied to the view lifecycle owner. It is removed when the view is
        // destroyed, and a recreated view adds a fresh one.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        a0_2.q(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Back press navigates to the home screen
        final class BackPressedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                a0_2.r((OnBackPressedCallback) o, "$this$addCallback");
                // Back moves to the home destination through a navigation action instead of
                // popping this screen off the stack.
                NavHostFragment.findNavController(PermissionAllowAccessFragment.this)
                        .navigate(R.id.nav_action_to_home, null, null);
                return kotlin.Unit.INSTANCE;
            }

            public BackPressedHandler() {
                super(1);
            }
        }
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedHandler());
        // Action events are observed in every flow, including those that end early below.
        getViewModel().actionEvent.observe(getViewLifecycleOwner(), new PermissionObserver(this, 0));
        Bundle arguments = getArguments();
        Integer num = null;
        ScanType scanType = arguments != null ? (ScanType) arguments.getParcelable("appFeature") : null;
        if (scanType != null) {
            // Maps ScanType ordinals to flow numbers: 0 gives 1, 1 gives 3 and 2 gives 2; any
            // other ordinal leaves num null. For example, ordinal 1 selects flow 3, which logs 112
            // and checks all-files access.
            switch (scanType.ordinal()) {
                case 0:
                    num = Integer.valueOf(1);
                    break;
                case 1:
                    num = Integer.valueOf(3);
                    break;
                case 2:
                    num = Integer.valueOf(2);
                    break;
            }
        }
        // Flow 1 is the usage access flow: it logs 113 and skips the screen when usage stats
        // access is already granted.
        if (num != null && num.intValue() == 1) {
            getLogger().onCountChanged(113);
            // bundle is null only on first creation; after recreation from saved state, the check
            // is skipped and the screen is set up again.
            if (bundle == null) {
                Context requireContext = requireContext();
                a0_2.q(requireContext, "requireContext()");
                if (PermissionUtilsKt.hasUsageStatsAccess(requireContext)) {
                    getViewModel().onSkip();
                    // Returning here sets no button listeners and does not show the system bars.
                    return;
                }
            }
            getViewModel().viewStateLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 26));
            // Lite mode is offered only in this flow; the other flows attach a listener to
            // btnAccess alone.
            getBinding().btnLiteMode.setOnClickListener(new ClickListener(this, 15));
            getBinding().btnAccess.setOnClickListener(new PermissionClickListener(this, 0));
            PermissionUtilsKt.showSystemBars(this);
        } else if (num != null && num.intValue() == 2) {
            getLogger().onCountChanged(111);
            if (bundle == null) {
                FragmentActivity requireActivity = requireActivity();
                a0_2.q(requireActivity, "requireActivity()");
                if (PermissionUtilsKt.hasAllFilesAccess(requireActivity)) {
                    getViewModel().onGranted();
                    return;
                }
            }
            getViewModel().viewStateLiveData.observe(getViewLifecycleOwner(), new PermissionObserver(this, 1));
            // The rationale check returns true after the user has denied the storage permission
            // without choosing never ask again, and in that case instructions are shown.
            if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                getViewModel().showInstructions();
            }
            getBinding().btnAccess.setOnClickListener(new ClickHandler(this, 20));
            PermissionUtilsKt.showSystemBars(this);
        } else if (num == null || num.intValue() != 3) {
            PermissionUtilsKt.showSystemBars(this);
        } else {
            // Flow 3 repeats flow 2's permission check and rationale step but logs 112 and uses
            // different state observer and click listener classes.
            getLogger().onCountChanged(112);
            if (bundle == null) {
                FragmentActivity requireActivity2 = requireActivity();
                a0_2.q(requireActivity2, "requireActivity()");
                if (PermissionUtilsKt.hasAllFilesAccess(requireActivity2)) {
                    getViewModel().onGranted();
                    return;
                }
            }
            getViewModel().viewStateLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, 21));
            if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                getViewModel().showInstructions();
            }
            getBinding().btnAccess.setOnClickListener(new PermissionClickListener(this, 1));
            PermissionUtilsKt.showSystemBars(this);
        }
    }
}
