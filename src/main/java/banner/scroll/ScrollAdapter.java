/*
 * Feeds the long-scroll paywall list. Position 0 is a header with trial text and buttons, then
 * come the five fixed feature rows from items, and the last position is a footer with a buy
 * button. For each view type, onCreateViewHolder inflates its own layout, checks that every
 * required child view exists and wraps them in a binding for its holder. onBindViewHolder then
 * calls the matching bind method, which the base ScrollViewHolder leaves empty for the other
 * kinds. Header holders get both callbacks and the footer only the buy callback. trialText,
 * licenseText and buttonText are read at bind time, so new values show only once rows are bound
 * again.
 */
package banner.scroll;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import achievements.presentation.ClickListener;
import achievements.presentation.FragmentClickListener;


import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BannerBinding;
import bindings.ItemScrollBinding;
import bindings.ItemScrollHeaderBinding;

import app.banner2.PurchaseUtils;

import kotlin.Unit;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;

import views.ViewLookup;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollAdapter extends RecyclerView.Adapter {
    /**
     * Fixed rows built in the constructor; their count sets getItemCount and the footer position.
     */
    public final ItemData[] items;
    public final Function0<Unit> onBuyListener;
    public final Function0<Unit> onCloseListener;
    /**
     * Like licenseText and trialText, read on every bind; changing it alone does not refresh rows
     * already on screen.
     */
    public String buttonText;
    public String licenseText;
    public String trialText;

    /**
     * An inner class, unlike the other holders, so each footer keeps a reference to its adapter.
     */
    public final class FooterViewHolder extends ScrollViewHolder {
        public final BannerBinding binding;
        public final Function0<Unit> buyListener;

        @Override
        public final void bindFooter(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "license");
            Intrinsics.checkNotNullParameter(str2, "btn");
            this.binding.btnAction.setText(str2);
            Context context = this.binding.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            TextView textView = this.binding.tvMessage;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLicense");
            PurchaseUtils.setHtmlText(context, textView, str);
        }

        public FooterViewHolder(Function0<Unit> function0, BannerBinding bannerBinding) {
            super(bannerBinding.rootView);
            Intrinsics.checkNotNullParameter(function0, "buyListener");
            ConstraintLayout root = bannerBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            this.buyListener = function0;
            this.binding = bannerBinding;
            // The click listener is attached once at creation, not per bind, so a recycled footer
            // keeps it.
            bannerBinding.btnAction.setOnClickListener(new app.banner.onboarding.ClickListener(this, 3));
        }
    }

    public static final class HeaderViewHolder extends ScrollViewHolder {
        public final ItemScrollHeaderBinding binding;
        public final Function0<Unit> buyListener;
        public final Function0<Unit> closeListener;

        @Override
        public final void bindHeader(String str, String str2, String str3) {
            Intrinsics.checkNotNullParameter(str, "trial");
            Intrinsics.checkNotNullParameter(str2, "license");
            Intrinsics.checkNotNullParameter(str3, "btn");
            this.binding.tvTrial.setText(str);
            this.binding.btnContinue.setText(str3);
            Context context = this.binding.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            TextView textView = this.binding.tvLicense;
            Intrinsics.checkNotNullExpressionValue(textView, "tvLicense");
            PurchaseUtils.setHtmlText(context, textView, str2);
        }

        public HeaderViewHolder(Function0<Unit> function0, Function0<Unit> function02, ItemScrollHeaderBinding itemScrollHeaderBinding) {
            super(itemScrollHeaderBinding.rootView);
            Intrinsics.checkNotNullParameter(function0, "closeListener");
            Intrinsics.checkNotNullParameter(function02, "buyListener");
            ConstraintLayout root = itemScrollHeaderBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            this.closeListener = function0;
            this.buyListener = function02;
            this.binding = itemScrollHeaderBinding;
            itemScrollHeaderBinding.ivClose.setOnClickListener(new ClickListener(this, 5));
            itemScrollHeaderBinding.btnContinue.setOnClickListener(new FragmentClickListener(this, 5));
            // The drop-down arrow moves 0 to 12 pixels down along translationY over 500 ms with an
            // accelerating curve; repeat count -1 repeats it until stopped, restarting from 0 each
            // cycle, and it starts once per holder creation rather than per bind.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(itemScrollHeaderBinding.ivDropDown, View.TRANSLATION_Y, new float[]{0.0f, 12.0f});
            ofFloat.setDuration(500);
            ofFloat.setInterpolator(new AccelerateInterpolator(2.0f));
            ofFloat.setRepeatCount(-1);
            ofFloat.start();
        }
    }

    public static final class ItemViewHolder extends ScrollViewHolder {
        public final ItemScrollBinding binding;

        @Override
        public final void bindItem(ItemData itemData) {
            Intrinsics.checkNotNullParameter(itemData, "item");
            this.binding.imageCenter.setImageResource(itemData.resIdImage);
            ((TextView) this.binding.tvTop).setText(itemData.resIdTopText);
            this.binding.tvMedium.setText(itemData.resIdMiddleText);
            this.binding.tvBottom.setText(itemData.resIdBottomText);
        }

        public ItemViewHolder(ItemScrollBinding itemScrollBinding) {
            super(itemScrollBinding.rootView);
            ConstraintLayout root = itemScrollBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            this.binding = itemScrollBinding;
        }
    }

    /**
     * Base holder whose bind methods only null-check their arguments, so a bind call meant for
     * another kind does nothing.
     */
    public static abstract class ScrollViewHolder extends RecyclerView.ViewHolder {
        public void bindFooter(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "license");
            Intrinsics.checkNotNullParameter(str2, "btn");
        }

        public void bindHeader(String str, String str2, String str3) {
            Intrinsics.checkNotNullParameter(str, "trial");
            Intrinsics.checkNotNullParameter(str2, "license");
            Intrinsics.checkNotNullParameter(str3, "btn");
        }

        public void bindItem(ItemData itemData) {
            Intrinsics.checkNotNullParameter(itemData, "item");
        }

        public ScrollViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        // Five items plus header and footer give 7 positions.
        return this.items.length + 2;
    }

    // 0 = header, 1 = feature item, 2 = footer
    @Override
    public final int getItemViewType(int i) {
        // With five items, position 0 is the header, 6 (items.length + 1) is the footer, and 1 to
        // 5 are feature rows.
        if (i == 0) {
            return 0;
        }
        if (i == this.items.length + 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            // attachToRoot is false because RecyclerView attaches the row itself, while passing
            // the parent still applies the layout params from the XML.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_scroll_header, viewGroup, false);
            int id;
            // Each required view is looked up in order; the first missing one is reported
            lookup:
            {
                id = R.id.btn_continue;
                MaterialButton btnContinue = (MaterialButton) ViewLookup.findChildViewById(view, id);
                if (btnContinue == null) {
                    break lookup;
                }
                id = R.id.btn_expand;
                if ((LinearLayout) ViewLookup.findChildViewById(view, id) == null) {
                    break lookup;
                }
                id = R.id.iv_banner_center;
                if ((ImageView) ViewLookup.findChildViewById(view, id) == null) {
                    break lookup;
                }
                id = R.id.ivClose;
                ImageView ivClose = (ImageView) ViewLookup.findChildViewById(view, id);
                if (ivClose == null) {
                    break lookup;
                }
                id = R.id.iv_drop_down;
                ImageView ivDropDown = (ImageView) ViewLookup.findChildViewById(view, id);
                if (ivDropDown == null) {
                    break lookup;
                }
                id = R.id.tv_1;
                if ((AppCompatTextView) ViewLookup.findChildViewById(view, id) == null) {
                    break lookup;
                }
                id = R.id.tv_2;
                if ((AppCompatTextView) ViewLookup.findChildViewById(view, id) == null) {
                    break lookup;
                }
                id = R.id.tv_3;
                if ((AppCompatTextView) ViewLookup.findChildViewById(view, id) == null) {
                    break lookup;
                }
                id = R.id.tv_4;
                if ((AppCompatTextView) ViewLookup.findChildViewById(view, id) == null) {
                    break lookup;
                }
                id = R.id.tv_license;
                TextView tvLicense = (TextView) ViewLookup.findChildViewById(view, id);
                if (tvLicense == null) {
                    break lookup;
                }
                id = R.id.tv_protection;
                if ((AppCompatTextView) ViewLookup.findChildViewById(view, id) == null) {
                    break lookup;
                }
                id = R.id.tv_trial;
                AppCompatTextView tvTrial = (AppCompatTextView) ViewLookup.findChildViewById(view, id);
                if (tvTrial == null) {
                    break lookup;
                }
                id = R.id.tv_watch;
                if ((AppCompatTextView) ViewLookup.findChildViewById(view, id) == null) {
                    break lookup;
                }
                id = R.id.ui_helper;
                if ((Guideline) ViewLookup.findChildViewById(view, id) == null) {
                    break lookup;
                }
                // Only six of the checked views go into the binding; the rest are checked for
                // presence only, so taking any of them out of the layout makes this throw.
                ItemScrollHeaderBinding binding = new ItemScrollHeaderBinding((ConstraintLayout) view, btnContinue, ivClose, ivDropDown, tvLicense, tvTrial);
                return new HeaderViewHolder(this.onCloseListener, this.onBuyListener, binding);
            }
            // Reached only through break lookup, when id holds the first missing view;
            // getResourceName turns it into a readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_scroll, viewGroup, false);
            int id;
            lookup:
            {
                id = R.id.image_center;
                ImageView imageCenter = (ImageView) ViewLookup.findChildViewById(view, id);
                if (imageCenter == null) {
                    break lookup;
                }
                id = R.id.tv_bottom;
                TextView tvBottom = (TextView) ViewLookup.findChildViewById(view, id);
                if (tvBottom == null) {
                    break lookup;
                }
                id = R.id.tv_medium;
                TextView tvMedium = (TextView) ViewLookup.findChildViewById(view, id);
                if (tvMedium == null) {
                    break lookup;
                }
                id = R.id.tv_top;
                TextView tvTop = (TextView) ViewLookup.findChildViewById(view, id);
                if (tvTop == null) {
                    break lookup;
                }
                // All four feature-row views are required, and a missing one throws below with its
                // resource name.
                ItemScrollBinding binding = new ItemScrollBinding((ConstraintLayout) view, imageCenter, tvBottom, tvMedium, tvTop);
                return new ItemViewHolder(binding);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_scroll_end, viewGroup, false);
            int id;
            lookup:
            {
                id = R.id.btn_continue;
                MaterialButton btnContinue = (MaterialButton) ViewLookup.findChildViewById(view, id);
                if (btnContinue == null) {
                    break lookup;
                }
                id = R.id.tv_license;
                TextView tvLicense = (TextView) ViewLookup.findChildViewById(view, id);
                if (tvLicense == null) {
                    break lookup;
                }
                // The footer layout needs only btn_continue and tv_license.
                BannerBinding binding = new BannerBinding((ConstraintLayout) view, btnContinue, tvLicense);
                return new FooterViewHolder(this.onBuyListener, binding);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ScrollViewHolder scrollViewHolder = (ScrollViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(scrollViewHolder, "holder");
        int itemViewType = scrollViewHolder.getItemViewType();
        if (itemViewType == 0) {
            scrollViewHolder.bindHeader(this.trialText, this.licenseText, this.buttonText);
        } else if (itemViewType == 1) {
            scrollViewHolder.bindItem(this.items[i - 1]);
        } else if (itemViewType == 2) {
            scrollViewHolder.bindFooter(this.licenseText, this.buttonText);
        }
    }

    /**
     * The first argument is the close callback and the second the buy callback; both are
     * Function0, so swapping them would still compile.
     */
    public ScrollAdapter(Function0<Unit> function0, Function0<Unit> function02) {
        this.onCloseListener = function0;
        this.onBuyListener = function02;
        // Row contents are fixed here, and adding or removing entries moves the footer
        // automatically through items.length.
        this.items = new ItemData[]{new ItemData(R.drawable.ic_banner_scroll_img1, R.string.unlimited_identity, R.string.protect_info_and, R.string.make_sure_you_stay), new ItemData(R.drawable.ic_banner_scroll_img2, R.string.track_apps_viruses, R.string.get_rid_dangerous, R.string.protect_device_malware), new ItemData(R.drawable.ic_banner_scroll_img3, R.string.check_and_boost, R.string.optimize_your_phone, R.string.reduce_cpu), new ItemData(R.drawable.ic_banner_scroll_img4, R.string.free_memory_from_junk, R.string.tv_smart_cleaning, R.string.save_storage_fast), new ItemData(R.drawable.ic_banner_scroll_img5, R.string.tv_remove_ads, R.string.no_more_ads, R.string.get_the_best)};
        // Empty strings until assigned, so rows bound before that show blank trial, license and
        // button texts.
        this.trialText = "";
        this.licenseText = "";
        this.buttonText = "";
    }
}
