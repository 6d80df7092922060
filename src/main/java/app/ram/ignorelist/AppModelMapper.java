/*
 * Converts an AppInfo into an AppModel, copying its package name, display name and selected flag;
 * the input must be a non-null AppInfo.
 */
package app.ram.ignorelist;

import app.model2.Converter;
import apps.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AppModelMapper implements Converter {
@Override
    public final Object convert(Object input) {
AppInfo input2 = (AppInfo) input;
Intrinsics.checkNotNullParameter(input2, "input");
return new AppModel(input2.getPkg(), input2.getName(), input2.getSelected());
}
}
