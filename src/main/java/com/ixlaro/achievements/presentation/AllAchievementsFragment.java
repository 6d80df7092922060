/*
 * Shows the achievements screen: fifteen tappable frames, five levels for each of the antivirus,
 * junk-cleaning and VPN achievements. Each frame opens a dialog through showAchievement. The
 * constructor wires an AllAchievementsViewModel through AllAchievementsViewModelProvider and
 * AllAchievementsFactoryProvider, and a view binding built by AllAchievementsBindingFactory.
 * onViewCreated observes the view model's viewStateLiveData twice: once through
 * ObserverDispatcher, and once to open a dialog for a Highlight state. It then sets the click
 * listeners. A tapped frame and a Highlight state reach the same show method for their section.
 */
package com.ixlaro.achievements.presentation;

import databinding.AllAchievementsFragmentBinding;

import dialogs.AchievementDialogs;

import achievements.presentation.AllAchievementsViewModel;
import achievements.presentation.ObserverDispatcher;

import achievements.Achievement;
import achievements.AntivirusAchievement;
import achievements.JunkCleanAchievement;
import achievements.VpnAchievement;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.model2.BaseFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import fast.safe.guard.vpn.R;

import java.util.Objects;

import mf.n_2;
import mf.t_2;

import kotlin.reflect.KProperty;

import wf.b0;

/**
 * Fragment for showing all achievements.
 */
public final class AllAchievementsFragment extends BaseFragment {
    public static final KProperty<Object>[] bindingProperties;
    public final kotlin.Lazy viewModel;
    private final LifecycleViewBindingProperty binding;

    static {
        KProperty[] properties = new KProperty[1];
        n_2 bindingReference = new n_2(AllAchievementsFragment.class, "binding",
                "getBinding()Lcom/ixlaro/achievements/databinding/AllAchievementsFragmentBinding;");
        Objects.requireNonNull(t_2.a);
        properties[0] = bindingReference;
        bindingProperties = properties;
    }

    public AllAchievementsFragment() {
        super(R.layout.all_achievements_fragment);
        AllAchievementsFactoryProvider ownerProvider = new AllAchievementsFactoryProvider(this);
        viewModel = b0.t(3, new AllAchievementsViewModelProvider(this, ownerProvider));
        // The binding is produced by AllAchievementsBindingFactory and read back through
        // getBinding, which passes bindingProperties[0] as the property reference.
        binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new AllAchievementsBindingFactory());
    }

    @Override
    public final boolean isBannerEnabled() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The levels reached are marked by ObserverDispatcher kind 0.
        ((AllAchievementsViewModel) viewModel.getValue()).viewStateLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 0));
        ((AllAchievementsViewModel) viewModel.getValue()).viewStateLiveData.observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer<Object>) viewState -> {
            // A state that is none of the three Highlight types opens no dialog here.
            if (viewState instanceof AllAchievementsViewState.HighlightAntivirus) {
                showAntivirusAchievement(((AllAchievementsViewState.HighlightAntivirus) viewState).antivirusCount);
            } else if (viewState instanceof AllAchievementsViewState.HighlightJunk) {
                showJunkAchievement(((AllAchievementsViewState.HighlightJunk) viewState).junkCount);
            } else if (viewState instanceof AllAchievementsViewState.HighlightVpn) {
                showVpnAchievement(((AllAchievementsViewState.HighlightVpn) viewState).vpnCount);
            }
        });
        AllAchievementsFragmentBinding viewBinding = getBinding();
        // Each frame passes its fixed level, 1 to 5, to its section's show method.
        viewBinding.frameAntivirusOne.setOnClickListener(view12 -> {
            showAntivirusAchievement(1);
        });
        viewBinding.frameAntivirusTwo.setOnClickListener(view1 -> {
            showAntivirusAchievement(2);
        });
        viewBinding.frameAntivirusThree.setOnClickListener(view13 -> {
            showAntivirusAchievement(3);
        });
        viewBinding.frameAntivirusFour.setOnClickListener(view14 -> {
            showAntivirusAchievement(4);
        });
        viewBinding.frameAntivirusFive.setOnClickListener(view15 -> {
            showAntivirusAchievement(5);
        });
        viewBinding.frameJunkOne.setOnClickListener(view16 -> {
            showJunkAchievement(1);
        });
        viewBinding.frameJunkTwo.setOnClickListener(view17 -> {
            showJunkAchievement(2);
        });
        viewBinding.frameJunkThree.setOnClickListener(view18 -> {
            showJunkAchievement(3);
        });
        viewBinding.frameJunkFour.setOnClickListener(view19 -> {
            showJunkAchievement(4);
        });
        viewBinding.frameJunkFive.setOnClickListener(view110 -> {
            showJunkAchievement(5);
        });
        viewBinding.frameVpnOne.setOnClickListener(view111 -> {
            showVpnAchievement(1);
        });
        viewBinding.frameVpnTwo.setOnClickListener(view112 -> {
            showVpnAchievement(2);
        });
        viewBinding.frameVpnThree.setOnClickListener(view113 -> {
            showVpnAchievement(3);
        });
        viewBinding.frameVpnFour.setOnClickListener(view114 -> {
            showVpnAchievement(4);
        });
        viewBinding.frameVpnFive.setOnClickListener(view115 -> {
            showVpnAchievement(5);
        });
    }

    /**
     * The title falls back to an empty string when the fragment has no context. A description is
     * built only when the value from Achievement.getLevel is below the requested level; otherwise
     * the dialog gets an empty description. The requested level is passed on to the dialog
     * unchanged.
     */
    public final void showAchievement(Achievement achievement, int descriptionRes, int level) {
        Context context = getContext();
        String description = "";
        String title = context != null ? context.getString(achievement.name) : description;
        if (title == null) {
            title = "";
        }
        int currentLevel = Achievement.getLevel(achievement, 0, 1, null);
        int requiredLevel = level;
        if (currentLevel < requiredLevel) {
            Context context2 = getContext();
            if (context2 != null) {
                int count;
                int requiredLevel2 = level;
                // The requested level picks the count formatted into the description: 1 gives 5, 2
                // gives 10, 3 gives 20 and 4 gives 50. Any other value, including 5, 0 or a
                // negative number, gives 99. For example, tapping frameJunkThree when getLevel
                // returns less than 3 formats make_count_junk_cleaning with 20.
                if (requiredLevel2 != 1) {
                    if (requiredLevel2 != 2) {
                        if (requiredLevel2 != 3) {
                            if (requiredLevel2 != 4) {
                                count = 99;
                            } else {
                                count = 50;
                            }
                        } else {
                            count = 20;
                        }
                    } else {
                        count = 10;
                    }
                } else {
                    count = 5;
                }
                description = context2.getString(descriptionRes, Integer.valueOf(count));
            }
            if (description == null) {
                description = "";
            }
        }
        AchievementDialogs.showAchievementDialog(this, achievement, title, description,
                level, false);
    }

    /**
     * Each show method pairs one achievement singleton with its description string resource and
     * passes the level on unchanged.
     */
    public final void showAntivirusAchievement(int level) {
        showAchievement(AntivirusAchievement.INSTANCE, R.string.name_count_antivirus_checks, level);
    }

    public final void showJunkAchievement(int level) {
        showAchievement(JunkCleanAchievement.INSTANCE, R.string.make_count_junk_cleaning, level);
    }

    public final void showVpnAchievement(int level) {
        showAchievement(VpnAchievement.INSTANCE, R.string.make_count_vpn_connections, level);
    }

    public final AllAchievementsFragmentBinding getBinding() {
        return (AllAchievementsFragmentBinding) binding.getValue(this, bindingProperties[0]);
    }
}
