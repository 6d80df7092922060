/*
 * Builds an AllAchievementsFragmentBinding from a fragment's inflated view by looking up every
 * required child view by resource ID. AllAchievementsFragment passes a new instance to
 * FragmentViewBindings.viewBindingFragment and reads the result through getBinding. The lookups
 * run in one fixed sequence, each nested inside the null check of the one before, while a local
 * keeps the ID currently being looked up. If every view is found, 45 of them go to the binding's
 * constructor in lookup order. If any is missing, the method throws a NullPointerException that
 * names the first missing resource.
 */
package com.ixlaro.achievements.presentation;

import databinding.AllAchievementsFragmentBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.ixlaro.customview.achievementicon.AchievementIcon;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import mf.j_2;

/**
 * Holds no fields, so each invoke call depends only on the fragment it receives, and one instance
 * can be reused for any number of calls without carrying anything over. It is used as a raw
 * Function1, which is why invoke takes and returns Object. Callers get the binding back untyped
 * and must cast it, as AllAchievementsFragment.getBinding does.
 */
public final class AllAchievementsBindingFactory extends j_2 implements Function1 {
    public AllAchievementsBindingFactory() {
        super(1);
    }

    /**
     * Either returns a fresh binding or throws; no path returns null, because every failed null
     * check drops out of the nesting to the single throw at the end. Nothing is cached between
     * calls, so each call repeats the lookups on the current view.
     */
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Fragment fails this cast with ClassCastException before any
        // view is touched. A null argument passes the cast and then fails on requireView with
        // NullPointerException.
        Fragment fragment = (Fragment) obj;
        // requireView throws IllegalStateException when the fragment has no view at the moment,
        // such as before onCreateView has returned or after the view is destroyed. Within
        // AllAchievementsFragment, getBinding is called from onViewCreated, when the view exists.
        View requireView = fragment.requireView();
        // i is set to each ID just before that ID is looked up, so when a lookup returns null it
        // still holds the missing view's ID for the throw at the end. For example, if the layout
        // lacks achievement_junk_one, the five antivirus icons, junk five and junk four are found
        // first. Then i becomes R.id.achievement_junk_one, the lookup returns null, and the
        // message names achievement_junk_one.
        int i = R.id.achievement_antivirus_five;
        // findChildViewById searches the root's children and their descendants for the ID and
        // returns null when none matches, which is the case the nesting handles. The cast happens
        // before the null test, so a view that has this ID but is not an AchievementIcon throws
        // ClassCastException here instead of the descriptive NullPointerException.
        AchievementIcon achievementIcon = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_antivirus_five);
        // Every later lookup sits inside this check, so views are checked strictly in the written
        // sequence and checking stops at the first null. A layout missing several views therefore
        // reports only the one that comes earliest in this sequence, not all of them.
        if (achievementIcon != null) {
            // Within each section the levels are fetched in the order five, four, one, three, two,
            // which sorts the ID names alphabetically rather than by level number. The frames and
            // titles follow the same order, and so do the binding's constructor arguments, so
            // achievementIcon3 is level one and achievementIcon5 is level two.
            i = R.id.achievement_antivirus_four;
            AchievementIcon achievementIcon2 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_antivirus_four);
            if (achievementIcon2 != null) {
                i = R.id.achievement_antivirus_one;
                AchievementIcon achievementIcon3 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_antivirus_one);
                if (achievementIcon3 != null) {
                    i = R.id.achievement_antivirus_three;
                    AchievementIcon achievementIcon4 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_antivirus_three);
                    if (achievementIcon4 != null) {
                        i = R.id.achievement_antivirus_two;
                        AchievementIcon achievementIcon5 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_antivirus_two);
                        if (achievementIcon5 != null) {
                            // The junk icons repeat the antivirus pattern and become
                            // achievementIcon6 to achievementIcon10, so the icon sections come in
                            // the order antivirus, junk, vpn.
                            i = R.id.achievement_junk_five;
                            AchievementIcon achievementIcon6 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_junk_five);
                            if (achievementIcon6 != null) {
                                i = R.id.achievement_junk_four;
                                AchievementIcon achievementIcon7 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_junk_four);
                                if (achievementIcon7 != null) {
                                    i = R.id.achievement_junk_one;
                                    AchievementIcon achievementIcon8 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_junk_one);
                                    if (achievementIcon8 != null) {
                                        i = R.id.achievement_junk_three;
                                        AchievementIcon achievementIcon9 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_junk_three);
                                        if (achievementIcon9 != null) {
                                            i = R.id.achievement_junk_two;
                                            AchievementIcon achievementIcon10 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_junk_two);
                                            if (achievementIcon10 != null) {
                                                // achievement_vpn_five starts the last icon section.
                                                // Once achievementIcon15 is found, every
                                                // AchievementIcon the binding needs is in hand, and
                                                // the remaining lookups are frames, guidelines and
                                                // text.
                                                i = R.id.achievement_vpn_five;
                                                AchievementIcon achievementIcon11 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_vpn_five);
                                                if (achievementIcon11 != null) {
                                                    i = R.id.achievement_vpn_four;
                                                    AchievementIcon achievementIcon12 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_vpn_four);
                                                    if (achievementIcon12 != null) {
                                                        i = R.id.achievement_vpn_one;
                                                        AchievementIcon achievementIcon13 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_vpn_one);
                                                        if (achievementIcon13 != null) {
                                                            i = R.id.achievement_vpn_three;
                                                            AchievementIcon achievementIcon14 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_vpn_three);
                                                            if (achievementIcon14 != null) {
                                                                i = R.id.achievement_vpn_two;
                                                                AchievementIcon achievementIcon15 = (AchievementIcon) ViewBindings.findChildViewById(requireView, R.id.achievement_vpn_two);
                                                                if (achievementIcon15 != null) {
                                                                    // The fifteen FrameLayouts follow the icons in the
                                                                    // same section and level order, becoming frameLayout
                                                                    // to frameLayout15. AllAchievementsFragment sets a
                                                                    // click listener on each frame field of the binding.
                                                                    // A frame missing from the layout therefore stops
                                                                    // the whole binding from being built; it does not
                                                                    // leave just one tile without a listener.
                                                                    i = R.id.frame_antivirus_five;
                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_antivirus_five);
                                                                    if (frameLayout != null) {
                                                                        i = R.id.frame_antivirus_four;
                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_antivirus_four);
                                                                        if (frameLayout2 != null) {
                                                                            i = R.id.frame_antivirus_one;
                                                                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_antivirus_one);
                                                                            if (frameLayout3 != null) {
                                                                                i = R.id.frame_antivirus_three;
                                                                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_antivirus_three);
                                                                                if (frameLayout4 != null) {
                                                                                    i = R.id.frame_antivirus_two;
                                                                                    FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_antivirus_two);
                                                                                    if (frameLayout5 != null) {
                                                                                        // frame_junk_five begins the junk frames.
                                                                                        // frameLayout6 to frameLayout10 are the junk tiles,
                                                                                        // in the same five, four, one, three, two order as
                                                                                        // the icons.
                                                                                        i = R.id.frame_junk_five;
                                                                                        FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_junk_five);
                                                                                        if (frameLayout6 != null) {
                                                                                            i = R.id.frame_junk_four;
                                                                                            FrameLayout frameLayout7 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_junk_four);
                                                                                            if (frameLayout7 != null) {
                                                                                                i = R.id.frame_junk_one;
                                                                                                FrameLayout frameLayout8 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_junk_one);
                                                                                                if (frameLayout8 != null) {
                                                                                                    i = R.id.frame_junk_three;
                                                                                                    FrameLayout frameLayout9 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_junk_three);
                                                                                                    if (frameLayout9 != null) {
                                                                                                        i = R.id.frame_junk_two;
                                                                                                        FrameLayout frameLayout10 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_junk_two);
                                                                                                        if (frameLayout10 != null) {
                                                                                                            // The vpn frames complete the tiles as frameLayout11
                                                                                                            // to frameLayout15, which sit at positions 26 to 30
                                                                                                            // of the binding's argument list.
                                                                                                            i = R.id.frame_vpn_five;
                                                                                                            FrameLayout frameLayout11 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_vpn_five);
                                                                                                            if (frameLayout11 != null) {
                                                                                                                i = R.id.frame_vpn_four;
                                                                                                                FrameLayout frameLayout12 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_vpn_four);
                                                                                                                if (frameLayout12 != null) {
                                                                                                                    i = R.id.frame_vpn_one;
                                                                                                                    FrameLayout frameLayout13 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_vpn_one);
                                                                                                                    if (frameLayout13 != null) {
                                                                                                                        i = R.id.frame_vpn_three;
                                                                                                                        FrameLayout frameLayout14 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_vpn_three);
                                                                                                                        if (frameLayout14 != null) {
                                                                                                                            i = R.id.frame_vpn_two;
                                                                                                                            FrameLayout frameLayout15 = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.frame_vpn_two);
                                                                                                                            if (frameLayout15 != null) {
                                                                                                                                // The two guidelines are required to be present: a
                                                                                                                                // layout without gl_end or gl_start fails here, and
                                                                                                                                // the message names the missing one. The results are
                                                                                                                                // only tested against null and no guideline reaches
                                                                                                                                // the binding's constructor, so changing them in the
                                                                                                                                // layout needs no change to the argument list.
                                                                                                                                i = R.id.gl_end;
                                                                                                                                if ((Guideline) ViewBindings.findChildViewById(requireView, R.id.gl_end) != null) {
                                                                                                                                    i = R.id.gl_start;
                                                                                                                                    if ((Guideline) ViewBindings.findChildViewById(requireView, R.id.gl_start) != null) {
                                                                                                                                        // Section headers are handled like the guidelines:
                                                                                                                                        // tv_antivirus, and later tv_junk and tv_vpn, must
                                                                                                                                        // exist but are only tested against null. Each
                                                                                                                                        // header is checked just before the five level
                                                                                                                                        // titles of its section.
                                                                                                                                        i = R.id.tv_antivirus;
                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(requireView, R.id.tv_antivirus) != null) {
                                                                                                                                            // The antivirus level titles become textView2 to
                                                                                                                                            // textView6. They are the first five of the fifteen
                                                                                                                                            // TextViews passed to the binding, again in five,
                                                                                                                                            // four, one, three, two order.
                                                                                                                                            i = R.id.tv_antivirus_title_five;
                                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_antivirus_title_five);
                                                                                                                                            if (textView2 != null) {
                                                                                                                                                i = R.id.tv_antivirus_title_four;
                                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_antivirus_title_four);
                                                                                                                                                if (textView3 != null) {
                                                                                                                                                    i = R.id.tv_antivirus_title_one;
                                                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_antivirus_title_one);
                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                        i = R.id.tv_antivirus_title_three;
                                                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_antivirus_title_three);
                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                            i = R.id.tv_antivirus_title_two;
                                                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_antivirus_title_two);
                                                                                                                                                            if (textView6 != null) {
                                                                                                                                                                // Junk titles follow their header as textView8 to
                                                                                                                                                                // textView12, and the vpn titles then follow as
                                                                                                                                                                // textView14 to textView18.
                                                                                                                                                                i = R.id.tv_junk;
                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(requireView, R.id.tv_junk) != null) {
                                                                                                                                                                    i = R.id.tv_junk_title_five;
                                                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_junk_title_five);
                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                        i = R.id.tv_junk_title_four;
                                                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_junk_title_four);
                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                            i = R.id.tv_junk_title_one;
                                                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_junk_title_one);
                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                i = R.id.tv_junk_title_three;
                                                                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_junk_title_three);
                                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                                    i = R.id.tv_junk_title_two;
                                                                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_junk_title_two);
                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                        i = R.id.tv_vpn;
                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(requireView, R.id.tv_vpn) != null) {
                                                                                                                                                                                            i = R.id.tv_vpn_title_five;
                                                                                                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_vpn_title_five);
                                                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                                                i = R.id.tv_vpn_title_four;
                                                                                                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_vpn_title_four);
                                                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                                                    i = R.id.tv_vpn_title_one;
                                                                                                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_vpn_title_one);
                                                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                                                        i = R.id.tv_vpn_title_three;
                                                                                                                                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_vpn_title_three);
                                                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                                                            // tv_vpn_title_two is the final lookup. If it alone
                                                                                                                                                                                                            // is missing, the 49 views found before it are
                                                                                                                                                                                                            // discarded and the message names tv_vpn_title_two.
                                                                                                                                                                                                            i = R.id.tv_vpn_title_two;
                                                                                                                                                                                                            TextView textView18 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_vpn_title_two);
                                                                                                                                                                                                            // Reaching the body of this check means all 50
                                                                                                                                                                                                            // lookups succeeded: 15 icons, 15 frames, 2
                                                                                                                                                                                                            // guidelines, 3 section headers and 15 level titles.
                                                                                                                                                                                                            // This is the only place a binding is created, so a
                                                                                                                                                                                                            // partly filled binding is never returned.
                                                                                                                                                                                                            if (textView18 != null) {
                                                                                                                                                                                                                // The layout's root must be a NestedScrollView; any
                                                                                                                                                                                                                // other root type throws ClassCastException here,
                                                                                                                                                                                                                // after all the child lookups have already
                                                                                                                                                                                                                // succeeded.
                                                                                                                                                                                                                NestedScrollView rootView = (NestedScrollView) requireView;
                                                                                                                                                                                                                // The binding takes 45 positional arguments: 15
                                                                                                                                                                                                                // icons, then 15 frames, then 15 titles. Each group
                                                                                                                                                                                                                // is ordered antivirus, junk, vpn, and within a
                                                                                                                                                                                                                // section five, four, one, three, two. Arguments of
                                                                                                                                                                                                                // the same type can be swapped without any compile
                                                                                                                                                                                                                // error, which wires a field to the wrong view. When
                                                                                                                                                                                                                // adding or moving a view, change the lookup, its
                                                                                                                                                                                                                // local, its position here and the binding's
                                                                                                                                                                                                                // constructor together.
                                                                                                                                                                                                                return new AllAchievementsFragmentBinding(achievementIcon, achievementIcon2, achievementIcon3, achievementIcon4, achievementIcon5, achievementIcon6, achievementIcon7, achievementIcon8, achievementIcon9, achievementIcon10, achievementIcon11, achievementIcon12, achievementIcon13, achievementIcon14, achievementIcon15, frameLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6, frameLayout7, frameLayout8, frameLayout9, frameLayout10, frameLayout11, frameLayout12, frameLayout13, frameLayout14, frameLayout15, textView2, textView3, textView4, textView5, textView6, textView8, textView9, textView10, textView11, textView12, textView14, textView15, textView16, textView17, textView18);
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
        // Reached only when one lookup returned null, with i still holding that view's ID.
        // getResourceName returns the name in package:type/entry form, so a layout lacking gl_end
        // produces a message ending in id/gl_end.
        throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(i)));
    }
}
