/*
 * Gathers the views of an achievements grid with three rows (antivirus, junk and VPN) of five
 * levels each. Every level has an AchievementIcon, a FrameLayout and a title TextView, making
 * forty-five child views. The constructor takes all of them and derives the root from
 * frameAntivirusFive instead of taking it as an argument. The root therefore depends on where that
 * frame sits in the hierarchy. There is no bind method, so the caller supplies each view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlaro.customview.achievementicon.AchievementIcon;

/**
 * Binding of all_achievements_fragment. The views sit in one ConstraintLayout under the root
 * NestedScrollView, so the root is the frames' grandparent.
 */
public final class AllAchievementsFragmentBinding implements ViewBinding {
    /**
     * Not passed in: the constructor finds it by going two parents up from frameAntivirusFive, and
     * getRoot returns it.
     */
    public final NestedScrollView rootView;
    /**
     * Icon names are achievement + row + level word (One to Five), so a row's five levels differ
     * only in the last word; for example, achievementJunkThree is the junk row's third level.
     */
    public final AchievementIcon achievementAntivirusFive;
    public final AchievementIcon achievementAntivirusFour;
    public final AchievementIcon achievementAntivirusOne;
    public final AchievementIcon achievementAntivirusThree;
    public final AchievementIcon achievementAntivirusTwo;
    public final AchievementIcon achievementJunkFive;
    public final AchievementIcon achievementJunkFour;
    public final AchievementIcon achievementJunkOne;
    public final AchievementIcon achievementJunkThree;
    public final AchievementIcon achievementJunkTwo;
    public final AchievementIcon achievementVpnFive;
    public final AchievementIcon achievementVpnFour;
    public final AchievementIcon achievementVpnOne;
    public final AchievementIcon achievementVpnThree;
    public final AchievementIcon achievementVpnTwo;
    /**
     * Frames use the same row and level naming as the icons, so frameJunkThree shares its row and
     * level with achievementJunkThree.
     */
    public final FrameLayout frameAntivirusFive;
    public final FrameLayout frameAntivirusFour;
    public final FrameLayout frameAntivirusOne;
    public final FrameLayout frameAntivirusThree;
    public final FrameLayout frameAntivirusTwo;
    public final FrameLayout frameJunkFive;
    public final FrameLayout frameJunkFour;
    public final FrameLayout frameJunkOne;
    public final FrameLayout frameJunkThree;
    public final FrameLayout frameJunkTwo;
    public final FrameLayout frameVpnFive;
    public final FrameLayout frameVpnFour;
    public final FrameLayout frameVpnOne;
    public final FrameLayout frameVpnThree;
    public final FrameLayout frameVpnTwo;
    /**
     * Titles are named tv + row + Title + level word, so tvVpnTitleOne goes with frameVpnOne and
     * achievementVpnOne.
     */
    public final TextView tvAntivirusTitleFive;
    public final TextView tvAntivirusTitleFour;
    public final TextView tvAntivirusTitleOne;
    public final TextView tvAntivirusTitleThree;
    public final TextView tvAntivirusTitleTwo;
    public final TextView tvJunkTitleFive;
    public final TextView tvJunkTitleFour;
    public final TextView tvJunkTitleOne;
    public final TextView tvJunkTitleThree;
    public final TextView tvJunkTitleTwo;
    public final TextView tvVpnTitleFive;
    public final TextView tvVpnTitleFour;
    public final TextView tvVpnTitleOne;
    public final TextView tvVpnTitleThree;
    public final TextView tvVpnTitleTwo;

    /**
     * Parameters come in three groups: icons, then frames, then titles. Each row's levels are in
     * alphabetical order (Five, Four, One, Three, Two), not in level order. Passing them in level
     * order would put views in the wrong fields without any error, because all types within a
     * group match.
     */
    public AllAchievementsFragmentBinding(AchievementIcon achievementAntivirusFive, AchievementIcon achievementAntivirusFour, AchievementIcon achievementAntivirusOne, AchievementIcon achievementAntivirusThree, AchievementIcon achievementAntivirusTwo, AchievementIcon achievementJunkFive, AchievementIcon achievementJunkFour, AchievementIcon achievementJunkOne, AchievementIcon achievementJunkThree, AchievementIcon achievementJunkTwo, AchievementIcon achievementVpnFive, AchievementIcon achievementVpnFour, AchievementIcon achievementVpnOne, AchievementIcon achievementVpnThree, AchievementIcon achievementVpnTwo, FrameLayout frameAntivirusFive, FrameLayout frameAntivirusFour, FrameLayout frameAntivirusOne, FrameLayout frameAntivirusThree, FrameLayout frameAntivirusTwo, FrameLayout frameJunkFive, FrameLayout frameJunkFour, FrameLayout frameJunkOne, FrameLayout frameJunkThree, FrameLayout frameJunkTwo, FrameLayout frameVpnFive, FrameLayout frameVpnFour, FrameLayout frameVpnOne, FrameLayout frameVpnThree, FrameLayout frameVpnTwo, TextView tvAntivirusTitleFive, TextView tvAntivirusTitleFour, TextView tvAntivirusTitleOne, TextView tvAntivirusTitleThree, TextView tvAntivirusTitleTwo, TextView tvJunkTitleFive, TextView tvJunkTitleFour, TextView tvJunkTitleOne, TextView tvJunkTitleThree, TextView tvJunkTitleTwo, TextView tvVpnTitleFive, TextView tvVpnTitleFour, TextView tvVpnTitleOne, TextView tvVpnTitleThree, TextView tvVpnTitleTwo) {
        // getParent is called twice on frameAntivirusFive. If the frame has no parent, the second
        // call throws NullPointerException. If the parent has no parent, the cast of null leaves
        // rootView null. If the grandparent is another view type, the cast throws
        // ClassCastException.
        this.rootView = (NestedScrollView) frameAntivirusFive.getParent().getParent();
        // The remaining fields are assigned one-to-one from the arguments; none are checked for
        // null.
        this.achievementAntivirusFive = achievementAntivirusFive;
        this.achievementAntivirusFour = achievementAntivirusFour;
        this.achievementAntivirusOne = achievementAntivirusOne;
        this.achievementAntivirusThree = achievementAntivirusThree;
        this.achievementAntivirusTwo = achievementAntivirusTwo;
        this.achievementJunkFive = achievementJunkFive;
        this.achievementJunkFour = achievementJunkFour;
        this.achievementJunkOne = achievementJunkOne;
        this.achievementJunkThree = achievementJunkThree;
        this.achievementJunkTwo = achievementJunkTwo;
        this.achievementVpnFive = achievementVpnFive;
        this.achievementVpnFour = achievementVpnFour;
        this.achievementVpnOne = achievementVpnOne;
        this.achievementVpnThree = achievementVpnThree;
        this.achievementVpnTwo = achievementVpnTwo;
        this.frameAntivirusFive = frameAntivirusFive;
        this.frameAntivirusFour = frameAntivirusFour;
        this.frameAntivirusOne = frameAntivirusOne;
        this.frameAntivirusThree = frameAntivirusThree;
        this.frameAntivirusTwo = frameAntivirusTwo;
        this.frameJunkFive = frameJunkFive;
        this.frameJunkFour = frameJunkFour;
        this.frameJunkOne = frameJunkOne;
        this.frameJunkThree = frameJunkThree;
        this.frameJunkTwo = frameJunkTwo;
        this.frameVpnFive = frameVpnFive;
        this.frameVpnFour = frameVpnFour;
        this.frameVpnOne = frameVpnOne;
        this.frameVpnThree = frameVpnThree;
        this.frameVpnTwo = frameVpnTwo;
        this.tvAntivirusTitleFive = tvAntivirusTitleFive;
        this.tvAntivirusTitleFour = tvAntivirusTitleFour;
        this.tvAntivirusTitleOne = tvAntivirusTitleOne;
        this.tvAntivirusTitleThree = tvAntivirusTitleThree;
        this.tvAntivirusTitleTwo = tvAntivirusTitleTwo;
        this.tvJunkTitleFive = tvJunkTitleFive;
        this.tvJunkTitleFour = tvJunkTitleFour;
        this.tvJunkTitleOne = tvJunkTitleOne;
        this.tvJunkTitleThree = tvJunkTitleThree;
        this.tvJunkTitleTwo = tvJunkTitleTwo;
        this.tvVpnTitleFive = tvVpnTitleFive;
        this.tvVpnTitleFour = tvVpnTitleFour;
        this.tvVpnTitleOne = tvVpnTitleOne;
        this.tvVpnTitleThree = tvVpnTitleThree;
        this.tvVpnTitleTwo = tvVpnTitleTwo;
    }

    /**
     * Returns the root derived in the constructor, which is null if the frame had no grandparent
     * at construction.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
