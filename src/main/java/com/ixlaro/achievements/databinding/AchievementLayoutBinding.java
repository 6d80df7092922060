/*
 * Holds the achievement popup's icon, share button, close icon and title and message texts, as
 * given. The root is not an argument: it is the icon's parent, cast to ConstraintLayout.
 */
package com.ixlaro.achievements.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.achievementicon.AchievementIcon;

/**
 * Binding of achievement_layout: the achievement popup.
 */
public final class AchievementLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AchievementIcon icon;
    public final MaterialButton shareButton;
    public final ImageView closeIcon;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * Throws ClassCastException when the icon's parent is another layout type and
     * NullPointerException when icon is null; messageText and titleText share a type, so swapping
     * them compiles.
     */
    public AchievementLayoutBinding(AchievementIcon icon, MaterialButton shareButton, ImageView closeIcon, TextView messageText, TextView titleText) {
        this.rootView = (ConstraintLayout) icon.getParent();
        this.icon = icon;
        this.shareButton = shareButton;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
