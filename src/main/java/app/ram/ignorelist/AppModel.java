/*
 * Holds one app row's data, a package name, a display name and a mutable selected flag, with value
 * equality over all three fields.
 */
package app.ram.ignorelist;

import kotlin.jvm.internal.Intrinsics;

public final class AppModel {
public final String packageName;
public final String appName;
public boolean selected;

public AppModel(String packageName, String appName, boolean selected) {
Intrinsics.checkNotNullParameter(packageName, "pkg");
Intrinsics.checkNotNullParameter(appName, "name");
this.packageName = packageName;
this.appName = appName;
this.selected = selected;
}

@Override
public final boolean equals(Object obj) {
if (this == obj) {
return true;
}
if (!(obj instanceof AppModel)) {
return false;
}
AppModel appModel = (AppModel) obj;
if (!Intrinsics.areEqual(this.packageName, appModel.packageName)) {
return false;
}
if (!Intrinsics.areEqual(this.appName, appModel.appName)) {
return false;
}
// Because selected takes part in equality, toggling it makes the model unequal to a copy taken
// before the change.
return this.selected == appModel.selected;
}

@Override
public final int hashCode() {
int d = (this.appName.hashCode() + this.packageName.hashCode() * 31) * 31;
int selectedBit = this.selected ? 1 : 0;
// Adds 1 when selected and 0 otherwise, so two models that differ only in selection hash one
// apart.
return d + (selectedBit != 0 ? 1 : selectedBit);
}

@Override
public final String toString() {
StringBuilder sb = new StringBuilder("AppModel(pkg=");
sb.append(this.packageName);
sb.append(", name=");
sb.append(this.appName);
sb.append(", isSelect=");
sb.append(this.selected);
sb.append(')');
return sb.toString();
}
}
