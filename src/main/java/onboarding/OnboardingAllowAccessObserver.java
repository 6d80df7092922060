/*
 * Serves as an androidx Observer for the allow-access onboarding screen, in one of two modes
 * chosen by the constructor's int. One mode turns a storage view state into speedometer progress,
 * a formatted used-space readout and step indicators that switch over once access is allowed. The
 * other mode wraps a Boolean result in an AccessResult event for the fragment's view model. Both
 * modes reach the binding, context and view model through the fragment given at construction, and
 * requireContext throws unless that fragment is attached.
 */
package onboarding;

import android.content.Context;
import android.graphics.Paint;
import android.text.format.Formatter;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixlaro.customview.speedometer.Speedometer;
import com.ixlaro.onboarding.presentation.access.OnboardingAllowAccessFragment;

import fast.safe.guard.vpn.R;

import app.ui.bindings.AllowAccessBinding;

public final class OnboardingAllowAccessObserver implements Observer {
    public final int variant;
    public final OnboardingAllowAccessFragment fragment;

    public OnboardingAllowAccessObserver(OnboardingAllowAccessFragment onboardingAllowAccessFragment, int i) {
        this.variant = i;
        this.fragment = onboardingAllowAccessFragment;
    }

    // variant 0 renders the view state, any other variant forwards the access request result
    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0: {
                OnboardingAllowAccessFragment fragment = this.fragment;
                OnboardingAllowAccessViewModel.OnboardingViewState state = (OnboardingAllowAccessViewModel.OnboardingViewState) obj;
                AllowAccessBinding binding = fragment.getBinding();
                Speedometer speedometer = binding.speedometer;
                long fullSpace = state.fullSpace;
                float progress;
                // Guards the division below: with a total of zero the ratio would be infinite or
                // NaN, so the gauge shows 0 instead.
                if (fullSpace == 0L) {
                    progress = 0.0F;
                } else {
                    // The cast applies to availableSpace before dividing, so this is float
                    // division; for example, 25 available of 100 total gives 100 - 0.25 * 100 =
                    // 75.
                    float max = 100;
                    // percentage of used space
                    progress = max - (float) state.availableSpace / fullSpace * max;
                }
                speedometer.setProgress(progress);
                Speedometer readout = binding.speedometer;
                Context context = fragment.requireContext();
                // The readout shows used bytes, which is total minus available, as a
                // human-readable size string for the context's locale.
                String usedSpace = Formatter.formatFileSize(context, state.fullSpace - state.availableSpace);
                readout.setTReadoutData(usedSpace);
                // Each ternary here picks the allowed or the not-yet-allowed look, so the button
                // label, both step points and both step texts follow the state on every emission.
                binding.btnFindJunk.setText(state.accessAllowed ? R.string.btn_find_junk : R.string.tv_point_allow_access);
                View pointOne = binding.pointOne;
                Context pointContext = fragment.requireContext();
                int pointOneRes = state.accessAllowed ? R.drawable.ic_onboarding_point_completed : R.drawable.ic_onboarding_point_one_active;
                pointOne.setBackground(ContextCompat.getDrawable(pointContext, pointOneRes));
                binding.pointTwo.setBackground(ContextCompat.getDrawable(fragment.requireContext(),
                        state.accessAllowed ? R.drawable.ic_onboarding_point_two_active
                        : R.drawable.ic_onboarding_point_two_passive));
                binding.tvPointAllowAccess.setTextColor(ContextCompat.getColorStateList(fragment.requireContext(), state.accessAllowed ? R.color.white_50 : R.color.white));
                binding.tvPointScanning.setTextColor(ContextCompat.getColorStateList(fragment.requireContext(), !state.accessAllowed ? R.color.white_50 : R.color.white));
                // The strike-through and visibility changes happen only when access is allowed;
                // there is no branch for the other case.
                if (state.accessAllowed) {
                    // OR-ing keeps the view's existing paint flags and only adds strike-through to
                    // the finished step.
                    binding.tvPointAllowAccess.setPaintFlags(binding.tvPointAllowAccess.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    View ivScanning = binding.ivScanning;
                    // 0 is VISIBLE and 4 is INVISIBLE, so the hidden allow-access views keep their
                    // layout space while the find-junk frame appears.
                    ivScanning.setVisibility(0);
                    View ivAllowAccess = binding.ivAllowAccess;
                    ivAllowAccess.setVisibility(4);
                    View tvWeNeed = binding.tvWeNeed;
                    tvWeNeed.setVisibility(4);
                    View frameAllowAccess = binding.frameAllowAccess;
                    frameAllowAccess.setVisibility(4);
                    View frameFindJunk = binding.frameFindJunk;
                    frameFindJunk.setVisibility(0);
                }
                return;
            }
            default: {
                OnboardingAllowAccessFragment fragment = this.fragment;
                Boolean success = (Boolean) obj;
                OnboardingAllowAccessViewModel viewModel = fragment.getViewModel();
                // Unboxing here throws if the emitted Boolean is null.
                boolean booleanValue = success;
                // The result goes out as an event instead of changing views directly, which leaves
                // the reaction to the view model.
                viewModel.events.send(new OnboardingAllowAccessViewModel.Event.AccessResult(booleanValue));
                return;
            }
        }
    }
}
