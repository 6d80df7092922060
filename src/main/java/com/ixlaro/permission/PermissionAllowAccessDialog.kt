/*
 * Requests storage access in a dialog whose text and buttons follow AllowAccessDialogViewModel's
 * state. The view model's actions choose the request: from Android 11 the all-files access screen,
 * below it the storage permission, or the app's details settings after a lasting denial. Each
 * outcome from the all-files screen and each grant from the permission prompt is tracked with a
 * result and type, then reported to the view model. Continue and Dismiss close the dialog.
 */
package com.ixlaro.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.callbacks.CallbackAdapter
import app.click.ClickHandler
import app.permission.setup.AllowAccessDialogViewModel
import app.permission.setup.ManageAllFilesContract
import app.permission.setup.hasAllFilesAccess
import databinding.DialogPermissionAllowAccessBinding
import fast.safe.guard.vpn.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for storage access from the home screen: all-files access from Android 11, the storage
 * permission below; after a denial for good, the app's settings.
 */
class PermissionAllowAccessDialog : DialogFragment() {

    val viewModel: AllowAccessDialogViewModel by viewModel()
    val tracker: AnalyticsTracker by inject()

    lateinit var binding: DialogPermissionAllowAccessBinding

    // Registered before the dialog is created, as registerForActivityResult requires.
    private val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CallbackAdapter(this, 9)::onActivityResult)

    /**
     * The returned value is not used; access is checked again with hasAllFilesAccess once the
     * screen returns.
     */
    private val allFilesAccessLauncher =
        registerForActivityResult(ManageAllFilesContract()) {
            val granted = hasAllFilesAccess(requireContext())
            val event = AnalyticsEvents.storagePermissionPressed
            // The same event object receives the result and type params before it is tracked.
            event.withParam("result", if (granted) "granted" else "not_granted")
            event.withParam("type", "android_11_higher")
            tracker.track(event)
            // A denial is reported as a skip, not as a separate failure.
            if (granted) viewModel.onGranted() else viewModel.onSkip()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_permission_allow_access, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds onto the view inflated in onCreateView; binding is usable only from here on.
        binding = DialogPermissionAllowAccessBinding.bind(view)
        // Any state other than 3 shows the request wording and hides Retry.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { state ->
            // Step 3: access can only be given in the settings; Retry checks again on return.
            val inSettings = state.permissionState == 3
            binding.tvMsg.setText(if (inSettings) R.string.tv_denied_permission else R.string.junk_allow_access_cleaner_application)
            binding.btnAllow.setText(if (inSettings) R.string.open_settings else R.string.allow_access)
            binding.btnRetry.isVisible = inSettings
        }
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                AllowAccessDialogViewModel.Action.Retry -> requestAccess()
                AllowAccessDialogViewModel.Action.OpenSettings -> openSettings()
                AllowAccessDialogViewModel.Action.Continue,
                AllowAccessDialogViewModel.Action.Dismiss -> dismissAllowingStateLoss()
            }
        }
        binding.btnAllow.setOnClickListener(ClickHandler(this, 19))
        binding.btnRetry.setOnClickListener(app.banner.onboarding.ClickListener(this, 14))
        binding.btnClose.setOnClickListener(achievements.presentation.ClickListener(this, 16))
    }

    /** The storage permission was granted (below Android 11). */
    fun onPermissionGranted() {
        val event = AnalyticsEvents.storagePermissionPressed
        event.withParam("result", "granted")
        event.withParam("type", "android_10_lower")
        tracker.track(event)
        // Same analytics event as on the all-files path, but with the lower-version type.
        viewModel.onGranted()
    }

    private fun requestAccess() {
        // Android 11 is API level R. From there on, the dialog asks for the all-files access
        // screen instead of WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            allFilesAccessLauncher.launch(requireContext().packageName)
        } else {
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun openSettings() {
        // A package URI opens this app's own details page in the system settings.
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        )
    }
}
