/*
 * Shows the settings screen. The constructor sets up the Lazy-held view model and service, a
 * view-binding delegate fed by SettingsBindingFactory, and an activity-result launcher.
 * onViewCreated then wires the binding's rows to click listeners and subscribes to the view
 * model's view state and events. bindingProperties, set in the static block, is the property
 * reference the delegate receives each time getBinding reads the binding.
 */
package com.ixlaro.home.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.click.ClickHandler;
import app.listeners.FragmentSettingsBinding;
import app.model2.BaseFragment;
import app.ui.observers.FragmentStateObserver;
import app.ads.FragmentEventObserver;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import callbacks.AccountPickerCallback;

import contracts.ResultContract;

import fast.safe.guard.vpn.R;


import java.util.Objects;

import mf.n_2;
import mf.t_2;

import notification.di.ProgressObserver;

import settings.presentation.SettingsClickListener;
import settings.presentation.SettingsRowClickListener;
import settings.presentation.SettingsToggleListener;
import settings.presentation.SettingsViewModel;

import kotlin.reflect.KProperty;

import w4.a0_2;

import wf.b0;

import kotlin.Unit;

public final class SettingsFragment extends BaseFragment {
  public static final KProperty<Object>[] bindingProperties;
  /**
   * Delegate that builds the binding from the fragment's view; read it only through getBinding.
   */
  private final LifecycleViewBindingProperty binding;
  public final ActivityResultLauncher<Unit> accountPickerLauncher;
  private final kotlin.Lazy settingsService = b0.t(1, new
      SettingsServiceProvider(this));
  public final kotlin.Lazy settingsViewModel;

  @Override
  public boolean isAchievementsScreen() {
    return true;
  }

  @Override
  public boolean isBannerEnabled() {
    return true;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    a0_2.r(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentSettingsBinding binding = getBinding();
    // Listeners are attached here because the binding can only be built once the view exists; some
    // listeners also receive the binding itself.
    binding.support.setOnClickListener(new ClickHandler(this, 12));
    binding.privacy.setOnClickListener(new SettingsClickListener(this, 0));
    binding.advertising.setOnClickListener(new SettingsToggleListener(binding, this, 0));
    binding.antivirus.setOnClickListener(new navigationui.ClickHandler(binding, this, 1));
    binding.junkFiles.setOnClickListener(new SettingsRowClickListener(binding, this, 0));
    binding.subsControlContainer.setOnClickListener(new SettingsClickListener(this, 1));
    // Both subscriptions use the view lifecycle owner rather than the fragment, so they end with
    // the view and are not duplicated when the view is recreated.
    getSettingsViewModel().viewStateData.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 16));
    getSettingsViewModel().events.observe(getViewLifecycleOwner(), new FragmentEventObserver(this, 18));
  }

  public final FragmentSettingsBinding getBinding() {
    // Needs the static block to have filled bindingProperties. If the delegate has to build the
    // binding while no view exists, requireView in SettingsBindingFactory throws.
    return (FragmentSettingsBinding) binding.getValue(this, bindingProperties[0]);
  }

  public final SettingsViewModel getSettingsViewModel() {
    return (SettingsViewModel) settingsViewModel.getValue();
  }

  public final ProgressObserver getSettingsService() {
    return (ProgressObserver) settingsService.getValue();
  }

  static {
    n_2 bindingProperty = new n_2(SettingsFragment.class, "binding",
        "getBinding()Lcom/ixlaro/home/databinding/FragmentSettingsBinding;");
    // the reflection factory must be present before the property reference is used
    Objects.requireNonNull(t_2.a);
    bindingProperties = new KProperty[]{bindingProperty};
  }

  /** The binding metadata under the name the settings click handler reads. */
  public static final KProperty<Object>[] properties = bindingProperties;

  public SettingsFragment() {
    super(R.layout.fragment_settings);
    // The view model is resolved against this fragment through SettingsViewModelProvider, which
    // receives a SettingsViewModelResolver built from the same fragment as its parameters.
    settingsViewModel = b0.t(3, new SettingsViewModelProvider(this,
        new SettingsViewModelResolver(this)));
    binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new SettingsBindingFactory());
    // registerForActivityResult must run while the fragment is being created, before it starts, so
    // the launcher is registered in the constructor.
    ActivityResultLauncher<Unit> packagePickerLauncher = registerForActivityResult(new ResultContract(),
       AccountPickerCallback.INSTANCE);
    a0_2.q(packagePickerLauncher, "registerForActivityResul…gment\", \"acc: $it\")\n    }");
    accountPickerLauncher = packagePickerLauncher;
  }
}
