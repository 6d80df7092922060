/*
 * Lists apps under a header card in a RecyclerView: position 0 is always the header and every
 * later position shows items[position - 1]. getItemViewType gives 0 for the header and 1 for app
 * rows, and onCreateViewHolder builds a HeaderViewHolder or an AppItemViewHolder from that type.
 * onBindViewHolder calls bindHeader with the app count or bindItem with the model through the
 * shared base holder. submitList swaps in new apps and redraws everything, including the header's
 * count.
 */
package app.ram.ignorelist;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.onboarding.ClickListener;
import app.permission.setup.PermissionUtilsKt;
import androidx.viewbinding.ViewBindings;
import layouts.CardBinding;
import layouts.RamAppItemBinding;

import fast.safe.guard.vpn.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RamListAdapter extends RecyclerView.Adapter {

/**
 * Holds only app models; the header has no entry here, which is why the count adds one and
 * positions subtract one.
 */
public final ArrayList items = new ArrayList<>();

// The earlier scan screen's name for the apps list.
public final ArrayList getApps() {
return items;
}

// The scan's apps replace the list; the header stays at position 0.
public final void submitList(java.util.List<AppModel> apps) {
items.clear();
items.addAll(apps);
// A full refresh is used because the header text depends on the list size as well as on the rows.
notifyDataSetChanged();
}

/**
 * Gives both holder types no-op defaults so onBindViewHolder can call either method without
 * knowing the concrete holder.
 */
public static abstract class BaseRamViewHolder extends RecyclerView.ViewHolder {
public BaseRamViewHolder(View view) {
super(view);
}

public void bindHeader(int appCount) {
}

public void bindItem(AppModel item) {
Intrinsics.checkNotNullParameter(item, "item");
}
}

public static final class HeaderViewHolder extends BaseRamViewHolder {

public final CardBinding binding;

public HeaderViewHolder(CardBinding cardBinding) {
super((ConstraintLayout) cardBinding.root);
Intrinsics.checkNotNullExpressionValue(cardBinding.root, "binding.root");
this.binding = cardBinding;
}

@Override
        public final void bindHeader(int appCount) {
CardBinding cardBinding = this.binding;
Context ctx = this.itemView.getContext();
Intrinsics.checkNotNullExpressionValue(ctx, "context");

String desc;
// With usage stats access the description includes appCount, so 5 apps put 5 into the string;
// without that access a fixed message with no number is shown.
if (PermissionUtilsKt.hasUsageStatsAccess(ctx)) {
desc = ctx.getString(R.string.app_slow_down_your_phone, Integer.valueOf(appCount));
} else {
desc = ctx.getString(R.string.some_app_slow_down_your_phone);
}
Intrinsics.checkNotNullExpressionValue(desc, "if (hasPermissionsUsageA…ne)\n                    }");
cardBinding.tvDesc.setText(desc);
}
}

public static final class AppItemViewHolder extends BaseRamViewHolder {

public static final int TYPE_APP = 0;


public final RamAppItemBinding binding;


/**
 * Null until bindItem first runs.
 */
public AppModel boundItem;

/** The bound app, under the name the click handler reads. */
public AppModel getApp() {
return boundItem;
}

public AppItemViewHolder(RamAppItemBinding ramAppItemBinding) {
super((ConstraintLayout) ramAppItemBinding.root);
Intrinsics.checkNotNullExpressionValue(ramAppItemBinding.root, "binding.root");
this.binding = ramAppItemBinding;
((ConstraintLayout) ramAppItemBinding.content).setOnClickListener(new ClickListener(this, 16));
}

@Override
        public final void bindItem(AppModel item) {
try {
Intrinsics.checkNotNullParameter(item, "item");
// Set first so that a click reads the model the row currently shows.
this.boundItem = item;
RamAppItemBinding ramAppItemBinding = this.binding;

PackageManager pm = ((ConstraintLayout) ramAppItemBinding.root).getContext().getPackageManager();
// getApplicationIcon throws NameNotFoundException for a missing package; the default icon is
// shown instead.
Drawable drawable;
try {
drawable = pm.getApplicationIcon(item.packageName);
} catch (PackageManager.NameNotFoundException e) {
drawable = pm.getDefaultActivityIcon();
}
Intrinsics.checkNotNullExpressionValue(drawable, "binding.root.context.pac…ApplicationIcon(item.pkg)");
ramAppItemBinding.icon.setImageDrawable(drawable);
ramAppItemBinding.title.setText(item.appName);
((CheckBox) ramAppItemBinding.checkBox).setChecked(item.selected);
} catch (Throwable thrown) {
throw rethrowUnchecked(thrown);
}
}

// Rethrows checked exceptions without declaring them.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
// T is inferred as RuntimeException at the call site, so a checked throwable is rethrown unchanged
// without a throws clause.
throw (T) thrown;
}
}

@Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
Intrinsics.checkNotNullParameter(parent, "parent");
RecyclerView.ViewHolder headerViewHolder;
// Type 0 is the header; any other type gets an app row.
if (viewType == 0) {


View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ram_header, parent, false);
// i tracks which view is being looked up, so the exception below names the first one missing; a
// layout without tv_app_slow_down, for example, reports that ID.
int i = R.id.iv_attention;
ImageView ivAttention = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_attention);
if (ivAttention != null) {
i = R.id.tv_app_slow_down;
TextView tvAppSlowDown = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_app_slow_down);
if (tvAppSlowDown != null) {
i = R.id.tv_attention;
TextView tvAttention = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_attention);
if (tvAttention != null) {
CardBinding cardBinding = new CardBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, ivAttention, tvAppSlowDown, tvAttention);
return new HeaderViewHolder(cardBinding);
}
}
}
throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
}

LayoutInflater from = LayoutInflater.from(parent.getContext());


RamAppItemBinding inflate2 = RamAppItemBinding.inflate(from, parent);
headerViewHolder = new AppItemViewHolder(inflate2);
return headerViewHolder;
}

@Override
    public final int getItemCount() {
// One extra slot for the header: three apps give a count of 4.
return this.items.size() + 1;
}

@Override
    public final int getItemViewType(int position) {
return position == 0 ? 0 : 1;
}

@Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
BaseRamViewHolder appHolder = (BaseRamViewHolder) holder;
Intrinsics.checkNotNullParameter(appHolder, "appHolder");
if (appHolder.getItemViewType() == 0) {
appHolder.bindHeader(this.items.size());
} else {
// Shifts past the header: position 1 binds items[0] and position 3 binds items[2].
appHolder.bindItem((AppModel) this.items.get(position - 1));
}
}
}
