/*
 * Shows a list of apps in a RecyclerView, one row per AppModel in items, each with the app's icon,
 * its name and a checkbox for whether it is selected. onCreateViewHolder inflates a row binding
 * and wraps it in AppViewHolder, which attaches a click listener to the row content.
 * onBindViewHolder then stores the model in that holder and fills the row's views. The list has no
 * header, so each position maps straight onto the same index in items.
 */
package app.ram.ignorelist;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;
import layouts.RamAppItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends RecyclerView.Adapter {

/**
 * Holds AppModel objects; callers fill it directly and must notify the adapter themselves, since
 * nothing in this class does.
 */
public final ArrayList items = new ArrayList<>();

@Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
try {
AppViewHolder holder2 = (AppViewHolder) holder;
Intrinsics.checkNotNullParameter(holder2, "holder");
AppModel item = (AppModel) this.items.get(position);
Intrinsics.checkNotNullParameter(item, "item");
RamAppItemBinding ramAppItemBinding = holder2.binding;
// Stored before the views are filled so that a click on this row reads the model it now shows.
holder2.boundItem = item;

PackageManager pm = ((ConstraintLayout) ramAppItemBinding.root).getContext().getPackageManager();
// getApplicationIcon throws NameNotFoundException for a package that is no longer installed.
// Such a package is shown with the default activity icon instead.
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

@Override
    public final int getItemCount() {
return this.items.size();
}

@Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
Intrinsics.checkNotNullParameter(parent, "parent");
LayoutInflater from = LayoutInflater.from(parent.getContext());


RamAppItemBinding inflate = RamAppItemBinding.inflate(from, parent);
return new AppViewHolder(inflate);
}

// Rethrows checked exceptions such as NameNotFoundException without declaring them.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
// The cast to T is unchecked, so the throwable leaves unchanged; the call site infers T as
// RuntimeException, needs no throws clause, and its own throw statement is never reached.
throw (T) thrown;
}

public static final class AppViewHolder extends RecyclerView.ViewHolder {

public static final int TYPE_APP = 0;


public final RamAppItemBinding binding;


/**
 * Null until the holder is first bound.
 */
public AppModel boundItem;

// The click handler's name for the bound app.
public AppModel getApp() {
return boundItem;
}

public AppViewHolder(RamAppItemBinding ramAppItemBinding) {
super((ConstraintLayout) ramAppItemBinding.root);
this.binding = ramAppItemBinding;
((ConstraintLayout) ramAppItemBinding.content).setOnClickListener(new ClickHandler(this, 21));
}
}
}
