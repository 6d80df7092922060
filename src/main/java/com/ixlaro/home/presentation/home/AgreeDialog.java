/*
 * Shows a bottom sheet that cannot be dragged and is not cancelled by touches outside it.
 * onCreateView inflates the layout and builds a PlanCardBinding by hand. onViewCreated subscribes
 * to the HomeViewModel's events and billing support, wires both buttons and fills the
 * processing-terms text. The binding field is set in onCreateView and cleared in onDestroyView, so
 * everything that reads it must run between those calls. Cancelling writes agreeAccepted=false to
 * the previous back stack entry.
 */
package com.ixlaro.home.presentation.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import achievements.presentation.FragmentClickListener;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.observers.FragmentStateObserver;
import app.bindings.PlanCardBinding;
import app.click.ClickHandler;
import app.click.StateObserver;
import app.home.HomeViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import w4.a0_2;

import wf.b0;

public final class AgreeDialog extends BottomSheetDialogFragment {
  public static final int RESULT_CODE;

  public final kotlin.Lazy agreeViewModel = b0.t(3, new
      AgreeViewModelProvider(this, new AgreeViewModelResolver(this)));

  public final kotlin.Lazy agreeService = b0.t(1, new
      AgreeServiceProvider(this));

  /**
   * Null before onCreateView and after onDestroyView; nothing may read it outside the view's
   * lifetime.
   */
  public PlanCardBinding binding;

  /** The binding, under the name the state renderer reads. */
  public PlanCardBinding getBindingView() {
    return binding;
  }

  static {
    RESULT_CODE = 0;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    // Outside touches no longer cancel the sheet and dragging is disabled, so it cannot be swiped
    // or tapped away.
    dialog.setCanceledOnTouchOutside(false);
    dialog.getBehavior().setDraggable(false);
    dialog.getBehavior().setState(3);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    a0_2.r(inflater, "inflater");
    // attachToRoot is false because the fragment adds the returned view to the dialog itself.
    View view = inflater.inflate(R.layout.dialog_agree, container, false);
    // i tracks the id being looked up, so when a lookup returns null the exception after the
    // checks names that view; the root must also be a ConstraintLayout, or the cast below throws.
    int i = R.id.btnContinue;
    MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(view,
        R.id.btnContinue);
    if (btnContinue != null) {
      i = R.id.btnUpgrade;
      MaterialButton btnUpgrade = (MaterialButton) ViewBindings.findChildViewById(view,
          R.id.btnUpgrade);
      if (btnUpgrade != null) {
        i = R.id.tvByProcessing;
        TextView tvByProcessing = (TextView) ViewBindings.findChildViewById(view,
            R.id.tvByProcessing);
        if (tvByProcessing != null) {
          i = R.id.tvFreeToUse;
          TextView tvFreeToUse = (TextView) ViewBindings.findChildViewById(view,
              R.id.tvFreeToUse);
          if (tvFreeToUse != null) {
            i = R.id.tvPrivacyNote;
            TextView tvPrivacyNote = (TextView) ViewBindings.findChildViewById(view,
                R.id.tvPrivacyNote);
            if (tvPrivacyNote != null) {
              ConstraintLayout layout = (ConstraintLayout) view;
              this.binding = new PlanCardBinding(layout, btnContinue, btnUpgrade, tvByProcessing, tvFreeToUse, tvPrivacyNote);
              ConstraintLayout root = (ConstraintLayout) binding.getRoot();
              a0_2.q(root, "bindingView!!.root");
              return root;
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    a0_2.r(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed, at
    // the same point binding is cleared.
    getViewModel().events.observe(getViewLifecycleOwner(), new StateObserver(this, 13));
    getViewModel().supportedBilling.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 17));
    PlanCardBinding binding = this.binding;
    a0_2.o(binding);
    ((MaterialButton) binding.primaryButton).setOnClickListener(new FragmentClickListener(this, 11));
    ((MaterialButton) binding.secondaryButton).setOnClickListener(new ClickHandler(this, 13));
    PlanCardBinding binding2 = this.binding;
    a0_2.o(binding2);
    TextView tv1 = binding2.tv1;
    // API 24 added the Html.fromHtml overload that takes flags; older releases only offer the
    // single-argument form, which the else branch uses.
    if (Build.VERSION.SDK_INT >= 24) {
      Spanned text = Html.fromHtml(this.getString(R.string.by_processing_agree), 0);
      tv1.setText(text);
    } else {
      Spanned text = Html.fromHtml(this.getString(R.string.by_processing_agree));
      tv1.setText(text);
    }

    // LinkMovementMethod makes the links in the parsed HTML respond to taps.
    tv1.setMovementMethod(LinkMovementMethod.getInstance());
    tv1.setText(androidx.activity.l_2.w(tv1));
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    a0_2.r(dialog, "dialog");
    super.onCancel(dialog);
    // getPreviousBackStackEntry returns null when the dialog is the only destination on the back
    // stack. Writing agreeAccepted=false into its SavedStateHandle lets the screen below read the
    // result after the dialog closes.
    NavBackStackEntry previousEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
    a0_2.o(previousEntry);
    previousEntry.getSavedStateHandle().set("agreeAccepted", false);
  }

  @Override
  public void onDestroyView() {
    // Dropping the reference lets the view hierarchy be released while the fragment instance lives
    // on.
    binding = null;
    super.onDestroyView();
  }

  // The paywall destination provider under the name the dialog's event observer uses.
  @SuppressWarnings("unchecked")
  public final kotlin.Lazy<app.banner2.ValueProvider> getBillingScreenProvider() {
    // The cast only changes the static type; agreeService is filled by AgreeServiceProvider, which
    // resolves a ValueProvider.
    return (kotlin.Lazy<app.banner2.ValueProvider>) this.agreeService;
  }

  public final HomeViewModel getViewModel() {
    // The HomeViewModel comes from AgreeViewModelProvider, which is given an
    // AgreeViewModelResolver for this dialog as parameters.
    return (HomeViewModel) this.agreeViewModel.getValue();
  }
}
