/*
 * Holds the settings screen's views and returns the scroll view as root. Three toggles are
 * reachable under two fields each, both pointing at the same view object, so whatever is set
 * through either name shows on that one view.
 */
package app.listeners;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlaro.customview.checkablesettingview.CheckableSettingView;
import com.ixlaro.customview.settingrowview.SettingRowView;

/**
 * Binding of fragment_settings; its root is the NestedScrollView.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CheckableSettingView advertising;
    public final CheckableSettingView antivirus;
    public final SettingRowView appVersion;
    public final FrameLayout containerBlue;
    public final FrameLayout containerRed;
    public final Group controlGroup;
    public final CheckableSettingView junkFiles;
    public final SettingRowView privacy;
    public final FrameLayout subsControlContainer;
    public final SettingRowView support;
    public final TextView tvPremiumPrice;
    public final TextView tvYear;
    /** The advertising toggle, under the name its click listener reads. */
    public final CheckableSettingView adsToggle;
    /** The antivirus toggle, under the name its click listener reads. */
    public final CheckableSettingView checkableSettingView;
    /** The junk files toggle, under the name its click listener reads. */
    public final CheckableSettingView commonToggle;

    /**
     * Thirteen positional arguments; the root comes ninth as scrollView, between privacy and
     * subsControlContainer, and the three CheckableSettingView arguments can be swapped without a
     * compile error.
     */
    public FragmentSettingsBinding(CheckableSettingView advertising, CheckableSettingView antivirus, SettingRowView appVersion, FrameLayout containerBlue, FrameLayout containerRed, Group controlGroup, CheckableSettingView junkFiles, SettingRowView privacy, NestedScrollView scrollView, FrameLayout subsControlContainer, SettingRowView support, TextView tvPremiumPrice, TextView tvYear) {
        this.rootView = scrollView;
        this.advertising = advertising;
        this.antivirus = antivirus;
        this.appVersion = appVersion;
        this.containerBlue = containerBlue;
        this.containerRed = containerRed;
        this.controlGroup = controlGroup;
        this.junkFiles = junkFiles;
        this.privacy = privacy;
        this.subsControlContainer = subsControlContainer;
        this.support = support;
        this.tvPremiumPrice = tvPremiumPrice;
        this.tvYear = tvYear;
        // The aliases take the same arguments as advertising, antivirus and junkFiles, so a
        // listener set on adsToggle is set on the advertising view itself.
        this.adsToggle = advertising;
        this.checkableSettingView = antivirus;
        this.commonToggle = junkFiles;
    }

    /**
     * Returns the scroll view given ninth in the constructor.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
