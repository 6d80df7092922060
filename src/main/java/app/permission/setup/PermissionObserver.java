/*
 * LiveData observer for the allow-access permission fragment, with one mode per stream. Mode 0
 * reacts to one-off actions from AllowAccessViewModel by launching permission requests, opening
 * settings or navigating to scanning. Any other mode receives view-state updates and rewrites the
 * button and text labels in the fragment's view binding. The fragment owns the launchers and
 * binding, so they must be set up before the observer receives values.
 */
package app.permission.setup;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.Observer;

import databinding.FragmentPermissionAllowAccessBinding;

import com.ixlaro.permission.PermissionAllowAccessFragment;

import fast.safe.guard.vpn.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.reflect.KProperty;

import mapping.ActionStateMapper;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionObserver implements Observer {
    /**
     * 0 handles the action stream, and any other value handles the view-state stream. The cast in
     * each branch relies on that pairing.
     */
    public final int mode;
    public final PermissionAllowAccessFragment fragment;

    public PermissionObserver(PermissionAllowAccessFragment permissionAllowAccessFragment, int mode) {
        this.mode = mode;
        this.fragment = permissionAllowAccessFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                PermissionAllowAccessFragment permissionAllowAccessFragment = this.fragment;
                AllowAccessViewModel.Action action = (AllowAccessViewModel.Action) obj;
                KProperty<Object>[] properties = PermissionAllowAccessFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(permissionAllowAccessFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(action, "it");
                if (Intrinsics.areEqual(action, AllowAccessViewModel.Action.RequestAllFilesAccess.instance)) {
                    // All-files access as a settings grant starts at API 30. Below that the
                    // runtime WRITE_EXTERNAL_STORAGE permission is requested, and from API 30 on
                    // the package name goes to the settings contract.
                    if (Build.VERSION.SDK_INT < 30) {
                        permissionAllowAccessFragment.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    } else {
                        permissionAllowAccessFragment.allFilesAccessLauncher.launch(permissionAllowAccessFragment.requireContext().getPackageName());
                    }
                } else if (Intrinsics.areEqual(action, AllowAccessViewModel.Action.Dismiss.instance)) {
                    // Dismiss runs two steps in order: it launches the usage-settings contract
                    // with the package name, then calls openUsageAccessSettings with the fragment
                    // and its context.
                    permissionAllowAccessFragment.usageSettingsLauncher.launch(permissionAllowAccessFragment.requireContext().getPackageName());
                    Context requireContext = permissionAllowAccessFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    PermissionUtilsKt.openUsageAccessSettings(permissionAllowAccessFragment, requireContext);
                } else if (Intrinsics.areEqual(action, AllowAccessViewModel.Action.Continue.instance)) {
                    // Continue leaves the permission screen for the scanning destination, with no
                    // arguments or navigation options.
                    NavHostFragment.findNavController(permissionAllowAccessFragment).navigate(R.id.nav_action_permission_to_scanning, null, null);
                } else if (Intrinsics.areEqual(action, AllowAccessViewModel.Action.RequestUsageAccess.instance)) {
                    permissionAllowAccessFragment.usageAccessLauncher.launch(permissionAllowAccessFragment.requireContext().getPackageName());
                }
                // Any action other than these four is ignored.
                return;
            default:
                PermissionAllowAccessFragment permissionAllowAccessFragment2 = this.fragment;
                AllowAccessViewModel.ViewState viewState = (AllowAccessViewModel.ViewState) obj;
                KProperty<Object>[] properties3 = PermissionAllowAccessFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(permissionAllowAccessFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(viewState, "it");
                FragmentPermissionAllowAccessBinding binding = permissionAllowAccessFragment2.getBinding();
                // ActionStateMapper turns selectUi into a case index. Case 0 shows the
                // allow-access labels, case 1 only changes the justification to the denied text
                // and leaves the button as it was, and case 2 shows the open-settings labels. Any
                // other index changes nothing.
                switch (ActionStateMapper.ordinal(viewState.selectUi)) {
                    case 0:
                        binding.btnAccess.setText(R.string.allow_access);
                        binding.tv1.setText(R.string.allow_access);
                        binding.tvJustification.setText(R.string.allow_access_antivirus);
                        return;
                    case 1:
                        binding.tvJustification.setText(R.string.tv_denied_permission);
                        return;
                    case 2:
                        binding.btnAccess.setText(R.string.open_settings);
                        binding.tv1.setText(R.string.open_settings);
                        binding.tvJustification.setText(R.string.allow_access_antivirus);
                        return;
                    default:
                        return;
                }
        }
    }
}
