/*
 * Builds an achievement badge view in code: a ConstraintLayout holding a base image, an overlay, a
 * feature icon and a level label. Setters store level and unlocked, then call render, which draws
 * the label, picks the overlay and dims a locked badge. Sizing is deferred: each size change posts
 * layoutBadge, which scales paddings and text to the root's measured size and only then makes the
 * root visible. setUnlocked can also post a short scale pulse that reposts itself.
 */
package com.ixlaro.customview.achievementicon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fast.safe.guard.vpn.R;

/**
 * Achievement badge: a base image, a level overlay, the feature icon and the level number. The
 * level follows the count with the thresholds 5, 10, 20, 50 and 99; a locked badge is dimmed and
 * shows only its base, an unlocked one the overlay over it.
 */
public final class AchievementIcon extends FrameLayout {
    /**
     * Level shown before any count or level is set.
     */
    public static final int DEFAULT_LEVEL = 0;

    /**
     * The badge's views; layoutBadge sizes them once the root is laid out.
     */
    public static final class Views {
        public final View root;
        public final View baseImage;
        public final View overlayImage;
        public final View iconImage;
        public final TextView levelText;

        /**
         * Package-private, so only code in this package can build the holder.
         */
        Views(View root, View baseImage, View overlayImage, View iconImage, TextView levelText) {
            this.root = root;
            this.baseImage = baseImage;
            this.overlayImage = overlayImage;
            this.iconImage = iconImage;
            this.levelText = levelText;
        }
    }

    public final Views binding;
    public int level = DEFAULT_LEVEL;
    /**
     * Starts false, so a new badge renders locked until a setter unlocks it.
     */
    public boolean unlocked;
    /**
     * Counts the pulse steps; it is reset to 0 each time an animation starts.
     */
    private int animationStep;

    public AchievementIcon(Context context) {
        this(context, null);
    }

    public AchievementIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConstraintLayout root = new ConstraintLayout(context);
        ImageView base = new ImageView(context);
        ImageView overlay = new ImageView(context);
        // The base keeps this artwork in every state; render only swaps the overlay above it.
        base.setImageResource(R.drawable.achievement_badge_locked);
        ImageView icon = new ImageView(context);
        TextView levelText = new TextView(context);
        levelText.setGravity(Gravity.CENTER);
        levelText.setTextColor(Color.WHITE);
        root.addView(base);
        root.addView(overlay);
        root.addView(icon);
        root.addView(levelText);
        // Hidden until the children are sized for the badge's measured size.
        root.setVisibility(View.INVISIBLE);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = new Views(root, base, overlay, icon, levelText);
        // Draws level 0, locked, before any setter runs.
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so that it runs after this layout pass, when the inner root has its own size.
        post(this::layoutBadge);
    }

    // Sizes the children on the badge's 78x78 grid once the root is laid out, then shows it.
    private void layoutBadge() {
        int width = binding.root.getWidth();
        int height = binding.root.getHeight();
        // All sizes are fractions of a 78-unit grid. At a 156-pixel width one unit is 2 pixels, so
        // the base image gets a 4-pixel left and an 8-pixel top padding.
        double unitX = width / 78.0d;
        double unitY = height / 78.0d;
        for (View image : new View[]{binding.baseImage, binding.overlayImage, binding.iconImage}) {
            ViewGroup.LayoutParams params = image.getLayoutParams();
            // Each image fills the whole root; they differ only in their paddings.
            params.width = width;
            params.height = height;
            image.setLayoutParams(params);
        }
        binding.baseImage.setPadding((int) Math.round(2.0d * unitX), (int) Math.round(4.0d * unitX), 0, 0);
        binding.overlayImage.setPadding((int) Math.round(2.0d * unitX), (int) Math.round(4.0d * unitX), 0, 0);
        // The icon is inset by 16 and 14 grid units horizontally and 20 vertically, so it is drawn
        // smaller than the base.
        binding.iconImage.setPadding((int) Math.round(16.0d * unitX), (int) Math.round(20.0d * unitY),
                (int) Math.round(14.0d * unitX), (int) Math.round(20.0d * unitY));
        ViewGroup.LayoutParams textParams = binding.levelText.getLayoutParams();
        // The label gets a box of 25 by 25 grid units.
        textParams.width = (int) Math.round(25.0d * unitX);
        textParams.height = (int) Math.round(25.0d * unitY);
        binding.levelText.setLayoutParams(textParams);
        // The text grows with the badge's size in dp over 78.
        float scale = (float) (width / (double) getResources().getDisplayMetrics().density / 78.0d);
        // Sizes are in sp. For example, 234 pixels at density 3 is 78 dp, a scale of 1.0, which
        // gives 13 sp; a scale of 4.0 or more gives 20 sp.
        binding.levelText.setTextSize(scale < 0.7f ? 10f : scale < 0.9f ? 12f : scale < 1.1f ? 13f : scale < 1.4f ? 14f
                : scale < 2.0f ? 15f : scale < 2.5f ? 17f : scale < 3.0f ? 18f : scale < 4.0f ? 19f : 20f);
        binding.root.setVisibility(View.VISIBLE);
    }

    /**
     * Maps a count to a level: 4 gives 0, 5 gives 1, 19 gives 2, 49 gives 3, 98 gives 4, and 99 or
     * more gives 5. Negative counts give 0.
     */
    public static int levelFor(int count) {
        if (count < 5) {
            return 0;
        }
        if (count < 10) {
            return 1;
        }
        if (count < 20) {
            return 2;
        }
        if (count < 50) {
            return 3;
        }
        return count < 99 ? 4 : 5;
    }

    public void setIcon(int resId) {
        ((ImageView) binding.iconImage).setImageResource(resId);
    }

    public void setCount(int count) {
        level = levelFor(count);
        // Here unlocking is sticky: once true it stays true, even if a lower count later yields
        // level 0.
        unlocked = unlocked || level > 0;
        render();
    }

    public void setAchievement(int level, boolean futureLevel) {
        // futureLevel means the level is not yet reached, so the flag is inverted into unlocked.
        setIconLevel(level, !futureLevel);
    }

    public void setIconLevel(int level, boolean unlocked) {
        this.level = level;
        this.unlocked = unlocked;
        render();
    }

    public void setUnlocked(boolean unlocked, boolean animate) {
        this.unlocked = unlocked;
        render();
        if (animate) {
            animationStep = 0;
            // The first step runs after the current frame, and each later one 120 ms after the one
            // before.
            post(this::stepAnimation);
        }
    }

    // One step of the unlock pulse; it reposts itself until the last step.
    public void stepAnimation() {
        animationStep++;
        // Odd steps enlarge to 1.1 and even steps restore 1.0. Steps 1 to 4 therefore give two
        // pulses and end at normal size.
        float scale = animationStep % 2 == 1 ? 1.1f : 1.0f;
        setScaleX(scale);
        setScaleY(scale);
        // Step 4 is the last, so the pulse ends about 360 ms after its first step.
        if (animationStep < 4) {
            postDelayed(this::stepAnimation, 120L);
        }
    }

    private void render() {
        boolean reached = unlocked;
        binding.levelText.setText(String.valueOf(level));
        ((ImageView) binding.overlayImage).setImageResource(reached ? R.drawable.achievement_badge_unlocked : 0);
        // A locked badge is drawn at 40% opacity.
        binding.root.setAlpha(reached ? 1.0f : 0.4f);
    }
}
