/*
 * Builds the threats screen's view binding from a fragment's current view. It looks up seventeen
 * views by ID in alphabetical order of ID, from btn_clean_now to vulnerability_title. Each lookup
 * is nested inside the success of the one before, so the first missing ID ends the search with a
 * NullPointerException naming it. Only when all seventeen are found does it construct the
 * FragmentAntivirusThreatsBinding. AntThreatsFragment hands it to the view binding delegate, which
 * calls it with the fragment.
 */
package com.ixlaro.antivirus.presentation.threats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import databinding.FragmentAntivirusThreatsBinding;

import androidx.viewbinding.ViewBindings;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreatsBindingFactory extends Lambda implements Function1 {

    public ThreatsBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // requireView throws IllegalStateException when the fragment has no view, so this can only
        // run while the view exists.
        View rootView = fragment.requireView();
        // findChildViewById returns null rather than throwing when the ID is absent, which is why
        // every result is checked before the next lookup.
        MaterialButton btnCleanNow = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_clean_now);
        if (btnCleanNow != null) {
            // Reached only when btn_clean_now exists; from here each level adds one more required
            // view.
            TextView detectedThreats = (TextView) ViewBindings.findChildViewById(rootView, R.id.detected_threats);
            if (detectedThreats != null) {
                // The cast is part of the check: if the view with this ID is not an ImageView, a
                // ClassCastException is thrown instead of the NullPointerException further down.
                ImageView iconDangerous = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_dangerous);
                if (iconDangerous != null) {
                    // Worked case: a layout without privacy_count and viral_title fails here with
                    // privacy_count in the message, and viral_title is never looked up.
                    TextView privacyCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacy_count);
                    if (privacyCount != null) {
                        ImageView privacyIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.privacy_icon);
                        if (privacyIcon != null) {
                            TextView privacySuggestion = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacy_suggestion);
                            if (privacySuggestion != null) {
                                TextView privacyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacy_title);
                                if (privacyTitle != null) {
                                    // tv_dangerous and tv_threats_detected sit between the privacy
                                    // and viral groups because the lookups follow alphabetical
                                    // order of ID, not the screen's grouping.
                                    TextView tvDangerous = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dangerous);
                                    if (tvDangerous != null) {
                                        TextView tvThreatsDetected = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_threats_detected);
                                        if (tvThreatsDetected != null) {
                                            // The viral group (count, icon, suggestion, title) is
                                            // checked in the same order as the privacy and
                                            // vulnerability groups.
                                            TextView viralCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.viral_count);
                                            if (viralCount != null) {
                                                ImageView viralIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.viral_icon);
                                                if (viralIcon != null) {
                                                    TextView viralSuggestion = (TextView) ViewBindings.findChildViewById(rootView, R.id.viral_suggestion);
                                                    if (viralSuggestion != null) {
                                                        TextView viralTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.viral_title);
                                                        if (viralTitle != null) {
                                                            // Reaching the vulnerability group means the
                                                            // thirteen earlier IDs were all found.
                                                            TextView vulnerabilityCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.vulnerability_count);
                                                            if (vulnerabilityCount != null) {
                                                                ImageView vulnerabilityIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vulnerability_icon);
                                                                if (vulnerabilityIcon != null) {
                                                                    TextView vulnerabilitySuggestion = (TextView) ViewBindings.findChildViewById(rootView, R.id.vulnerability_suggestion);
                                                                    if (vulnerabilitySuggestion != null) {
                                                                        // The last of the seventeen lookups; a layout that
                                                                        // passes this check yields a binding.
                                                                        TextView vulnerabilityTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.vulnerability_title);
                                                                        if (vulnerabilityTitle != null) {
                                                                            // The root view has to be a ConstraintLayout
                                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                                            return new FragmentAntivirusThreatsBinding(btnCleanNow, privacyCount, tvThreatsDetected, viralCount, viralSuggestion, vulnerabilityCount);
                                                                        }
                                                                        // Each throw sits at the nesting level of its own
                                                                        // check, so the message always names the single ID
                                                                        // whose lookup returned null.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vulnerability_title)));
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vulnerability_suggestion)));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vulnerability_icon)));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vulnerability_count)));
                                                        }
                                                        // getResourceName returns the package:type/entry
                                                        // form, so the message shows the full resource name
                                                        // rather than the integer ID.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viral_title)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viral_suggestion)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viral_icon)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viral_count)));
                                        }
                                        // getResourceName itself throws
                                        // Resources.NotFoundException if the ID were not a valid
                                        // resource. That would replace this NullPointerException.
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_threats_detected)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_dangerous)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.privacy_title)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.privacy_suggestion)));
                        }
                        // Like every branch here, this throws before any binding exists, so the
                        // delegate gets no partial binding.
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.privacy_icon)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.privacy_count)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon_dangerous)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.detected_threats)));
        }
        // The outermost check: a view without btn_clean_now fails here before any other ID is
        // looked up, whatever else is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_clean_now)));
    }
}
