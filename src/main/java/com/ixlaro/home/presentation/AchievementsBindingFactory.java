/*
 * Builds the achievements screen's view binding from a fragment's inflated view. invoke looks up
 * each required child by ID in a fixed order, keeping the views the binding needs and only
 * checking the rest for presence. It then returns a FragmentAchievementsBinding holding twenty
 * views. If any lookup comes back null, control drops out of the nested checks to the end, which
 * throws NullPointerException naming the missing ID. A new binding is built on every call.
 */
package com.ixlaro.home.presentation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.listeners.FragmentAchievementsBinding;

import com.ixlaro.customview.achievementicon.AchievementIcon;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import mf.j_2;

/**
 * AchievementsFragment passes this factory to its view-binding delegate; as a Function1 it
 * receives the fragment and returns the binding.
 */
public final class AchievementsBindingFactory extends j_2 implements Function1 {

    public AchievementsBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        // requireView throws IllegalStateException when the fragment has no view, so this factory
        // works only while the fragment's view exists.
        View view = fragment.requireView();
        // i is reassigned before every lookup, so it names the view currently being checked, and
        // the throw at the end reads it. IDs are checked in alphabetical order of their names,
        // which decides the one reported when several are missing. For example, if both list and
        // tv_title are absent, list is named.
        int i = fast.safe.guard.vpn.R.id.achievement_antivirus;
        AchievementIcon antivirusAchievement = (AchievementIcon) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.achievement_antivirus);
        // The three AchievementIcon views are checked first. The first null among them ends the
        // chain, and later IDs are never looked up.
        if (antivirusAchievement != null) {
            i = fast.safe.guard.vpn.R.id.achievement_junk;
            AchievementIcon junkAchievement = (AchievementIcon) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.achievement_junk);
            if (junkAchievement != null) {
                i = fast.safe.guard.vpn.R.id.achievement_vpn;
                AchievementIcon vpnAchievement = (AchievementIcon) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.achievement_vpn);
                if (vpnAchievement != null) {
                    i = fast.safe.guard.vpn.R.id.achievements;
                    // The achievements container is only checked for existence; its reference is
                    // not kept or passed to the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.achievements)) != null) {
                        i = fast.safe.guard.vpn.R.id.achievements_progress;
                        // The four ProgressBars found along the chain (overall, antivirus, junk,
                        // vpn) reach the binding by position. Swapping two of them in the return
                        // statement would still compile but would wire the wrong bar.
                        ProgressBar overallProgress = (ProgressBar) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.achievements_progress);
                        if (overallProgress != null) {
                            i = fast.safe.guard.vpn.R.id.antivirus_progress;
                            ProgressBar antivirusProgress = (ProgressBar) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.antivirus_progress);
                            if (antivirusProgress != null) {
                                i = fast.safe.guard.vpn.R.id.frame_achievements_antivirus;
                                // These three FrameLayouts are the areas that AchievementsFragment
                                // gives click listeners, so a layout missing one fails here before
                                // the fragment can attach them.
                                FrameLayout antivirusFrame = (FrameLayout) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.frame_achievements_antivirus);
                                if (antivirusFrame != null) {
                                    i = fast.safe.guard.vpn.R.id.frame_achievements_junk;
                                    FrameLayout junkFrame = (FrameLayout) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.frame_achievements_junk);
                                    if (junkFrame != null) {
                                        i = fast.safe.guard.vpn.R.id.frame_achievements_vpn;
                                        FrameLayout vpnFrame = (FrameLayout) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.frame_achievements_vpn);
                                        if (vpnFrame != null) {
                                            i = fast.safe.guard.vpn.R.id.guideline_end;
                                            // Both guidelines are checked in the same
                                            // presence-only way as the container: they are
                                            // required in the layout but absent from the binding.
                                            if (((Guideline) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.guideline_end)) != null) {
                                                i = fast.safe.guard.vpn.R.id.guideline_start;
                                                if (((Guideline) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.guideline_start)) != null) {
                                                    i = fast.safe.guard.vpn.R.id.icon_achievements_medal;
                                                    // medalIcon is the binding's only ImageView, and the
                                                    // fragment also sets a click listener on it.
                                                    ImageView medalIcon = (ImageView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.icon_achievements_medal);
                                                    if (medalIcon != null) {
                                                        i = fast.safe.guard.vpn.R.id.junk_progress;
                                                        ProgressBar junkProgress = (ProgressBar) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.junk_progress);
                                                        if (junkProgress != null) {
                                                            i = fast.safe.guard.vpn.R.id.list;
                                                            // The scroll container and tv_achievements_count
                                                            // follow the presence-only pattern, so a layout
                                                            // lacking either fails here even though the binding
                                                            // holds neither.
                                                            if (((NestedScrollView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.list)) != null) {
                                                                i = fast.safe.guard.vpn.R.id.tv_achievements_count;
                                                                if (((TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_achievements_count)) != null) {
                                                                    i = fast.safe.guard.vpn.R.id.tv_achievements_out;
                                                                    TextView outOfCounter = (TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_achievements_out);
                                                                    if (outOfCounter != null) {
                                                                        i = fast.safe.guard.vpn.R.id.tv_antivirus_out_of;
                                                                        TextView antivirusCounter = (TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_antivirus_out_of);
                                                                        if (antivirusCounter != null) {
                                                                            i = fast.safe.guard.vpn.R.id.tv_junk_out_of;
                                                                            TextView junkCounter = (TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_junk_out_of);
                                                                            if (junkCounter != null) {
                                                                                i = fast.safe.guard.vpn.R.id.tv_make_antivirus;
                                                                                // antivirusLeft, junkLeft and vpnLeft come from the
                                                                                // tv_make_ IDs. Their variable names differ from the
                                                                                // IDs, so match by ID when changing the layout.
                                                                                TextView antivirusLeft = (TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_make_antivirus);
                                                                                if (antivirusLeft != null) {
                                                                                    i = fast.safe.guard.vpn.R.id.tv_make_junk;
                                                                                    TextView junkLeft = (TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_make_junk);
                                                                                    if (junkLeft != null) {
                                                                                        i = fast.safe.guard.vpn.R.id.tv_make_vpn;
                                                                                        TextView vpnLeft = (TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_make_vpn);
                                                                                        if (vpnLeft != null) {
                                                                                            i = fast.safe.guard.vpn.R.id.tv_progress_message;
                                                                                            // tv_progress_message, tv_status_message and
                                                                                            // tv_title are only checked, while tv_status between
                                                                                            // them is kept as statusTitle.
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_progress_message)) != null) {
                                                                                                i = fast.safe.guard.vpn.R.id.tv_status;
                                                                                                TextView statusTitle = (TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_status);
                                                                                                if (statusTitle != null) {
                                                                                                    i = fast.safe.guard.vpn.R.id.tv_status_message;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_status_message)) != null) {
                                                                                                        i = fast.safe.guard.vpn.R.id.tv_title;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_title)) != null) {
                                                                                                            i = fast.safe.guard.vpn.R.id.tv_vpn_out_of;
                                                                                                            TextView vpnCounter = (TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.tv_vpn_out_of);
                                                                                                            if (vpnCounter != null) {
                                                                                                                i = fast.safe.guard.vpn.R.id.user_level_gradient;
                                                                                                                // user_level_gradient is taken as a plain View
                                                                                                                // without a cast, so a widget of any type with that
                                                                                                                // ID passes the check.
                                                                                                                View gradientOverlay = ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.user_level_gradient);
                                                                                                                if (gradientOverlay != null) {
                                                                                                                    i = fast.safe.guard.vpn.R.id.vpn_progress;
                                                                                                                    ProgressBar vpnProgress = (ProgressBar) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.vpn_progress);
                                                                                                                    // vpn_progress is the last of twenty-eight lookups;
                                                                                                                    // reaching the body means every one of them found
                                                                                                                    // its view.
                                                                                                                    if (vpnProgress != null) {

                                                                                                                        ConstraintLayout rootView = (ConstraintLayout) view;

                                                                                                                        // Arguments go by position: only the twenty kept
                                                                                                                        // children are passed, in the order they were found,
                                                                                                                        // with no root view among them.
                                                                                                                        return new FragmentAchievementsBinding(antivirusAchievement, junkAchievement, vpnAchievement, overallProgress, antivirusProgress, antivirusFrame, junkFrame, vpnFrame, medalIcon, junkProgress, outOfCounter, antivirusCounter, junkCounter, antivirusLeft, junkLeft, vpnLeft, statusTitle, vpnCounter, gradientOverlay, vpnProgress);

                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }

                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns i into its full
        // resource name for the message; for example, a layout missing tv_title yields a message
        // ending in tv_title's full name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
