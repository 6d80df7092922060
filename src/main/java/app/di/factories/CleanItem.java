/*
 * Models entries of a list whose items can be expanded; each entry carries a title, a size string,
 * an expanded flag and a list of AppModel children. The five subclasses have identical fields,
 * null checks and passthrough accessors, so the subclass itself is the only thing that tells one
 * kind of entry from another. After construction only the expanded flag can change. Selection
 * lives on the AppModel elements of the children list, which is held by reference and so is shared
 * with whoever built the entry.
 */
package app.di.factories;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Common contract for all entries. getSize returns ready-made text rather than a number, so any
 * totalling has to use the children's sizeBytes.
 */
public abstract class CleanItem {
    public abstract List<AppModel> getChildren();
    public abstract String getTitle();
    public abstract String getSize();
    public abstract boolean isExpanded();
    public abstract void setExpanded(boolean isExpanded);

    /**
     * Header entry. The constructor throws on a null size or childList but accepts a null title.
     */
    public static final class CleanHeaderItem extends CleanItem {
        public final List<AppModel> children;
        public final String title;
        public final String size;
        /**
         * The only field that can change after construction, through setExpanded.
         */
        public boolean expanded;

        public CleanHeaderItem(String title, String size, boolean expanded, List<AppModel> childList) {
            super();
            // title is deliberately left unchecked in every subclass, so getTitle may return null.
            Intrinsics.checkNotNullParameter(size, "size");
            Intrinsics.checkNotNullParameter(childList, "childList");
            this.title = title;
            this.size = size;
            this.expanded = expanded;
            // Stores the caller's list itself, not a copy, so later additions or removals made by
            // the caller show through getChildren.
            this.children = childList;
        }

        @Override // app.di.factories.CleanItem
        public List<AppModel> getChildren() {
            return this.children;
        }

        @Override // app.di.factories.CleanItem
        public String getTitle() {
            return this.title;
        }

        @Override // app.di.factories.CleanItem
        public String getSize() {
            return this.size;
        }

        @Override // app.di.factories.CleanItem
        public boolean isExpanded() {
            return this.expanded;
        }

        @Override // app.di.factories.CleanItem
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    /**
     * Group entry with exactly the same fields, checks and accessors as CleanHeaderItem.
     */
    public static final class CleanGroupItem extends CleanItem {
        public final List<AppModel> children;
        public final String title;
        public final String size;
        public boolean expanded;

        public CleanGroupItem(String title, String size, boolean expanded, List<AppModel> childList) {
            super();
            Intrinsics.checkNotNullParameter(size, "size");
            Intrinsics.checkNotNullParameter(childList, "childList");
            this.title = title;
            this.size = size;
            this.expanded = expanded;
            this.children = childList;
        }

        @Override // app.di.factories.CleanItem
        public List<AppModel> getChildren() {
            return this.children;
        }

        @Override // app.di.factories.CleanItem
        public String getTitle() {
            return this.title;
        }

        @Override // app.di.factories.CleanItem
        public String getSize() {
            return this.size;
        }

        @Override // app.di.factories.CleanItem
        public boolean isExpanded() {
            return this.expanded;
        }

        @Override // app.di.factories.CleanItem
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    /**
     * Child entry of the same shape. It still holds its own AppModel list, which the caller may
     * pass empty.
     */
    public static final class CleanChildItem extends CleanItem {
        public final List<AppModel> children;
        public final String title;
        public final String size;
        public boolean expanded;

        public CleanChildItem(String title, String size, boolean expanded, List<AppModel> childList) {
            super();
            Intrinsics.checkNotNullParameter(size, "size");
            Intrinsics.checkNotNullParameter(childList, "childList");
            this.title = title;
            this.size = size;
            this.expanded = expanded;
            this.children = childList;
        }

        @Override // app.di.factories.CleanItem
        public List<AppModel> getChildren() {
            return this.children;
        }

        @Override // app.di.factories.CleanItem
        public String getTitle() {
            return this.title;
        }

        @Override // app.di.factories.CleanItem
        public String getSize() {
            return this.size;
        }

        @Override // app.di.factories.CleanItem
        public boolean isExpanded() {
            return this.expanded;
        }

        @Override // app.di.factories.CleanItem
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    /**
     * Selectable entry of the same shape. The entry has no selection flag of its own; each
     * AppModel child carries one.
     */
    public static final class CleanSelectableItem extends CleanItem {
        public final List<AppModel> children;
        public final String title;
        public final String size;
        public boolean expanded;

        public CleanSelectableItem(String title, String size, boolean expanded, List<AppModel> childList) {
            super();
            Intrinsics.checkNotNullParameter(size, "size");
            Intrinsics.checkNotNullParameter(childList, "childList");
            this.title = title;
            this.size = size;
            this.expanded = expanded;
            this.children = childList;
        }

        @Override // app.di.factories.CleanItem
        public List<AppModel> getChildren() {
            return this.children;
        }

        @Override // app.di.factories.CleanItem
        public String getTitle() {
            return this.title;
        }

        @Override // app.di.factories.CleanItem
        public String getSize() {
            return this.size;
        }

        @Override // app.di.factories.CleanItem
        public boolean isExpanded() {
            return this.expanded;
        }

        @Override // app.di.factories.CleanItem
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    /**
     * Empty entry. It is the only subclass whose constructor takes no expanded argument.
     */
    public static final class CleanEmptyItem extends CleanItem {
        public final List<AppModel> children;
        public final String title;
        public final String size;
        public boolean expanded;

        public CleanEmptyItem(String title, String size, List<AppModel> childList) {
            super();
            Intrinsics.checkNotNullParameter(size, "size");
            Intrinsics.checkNotNullParameter(childList, "childList");
            this.title = title;
            this.size = size;
            // Always starts collapsed, but the field is not final, so setExpanded can still change
            // it later.
            this.expanded = false;
            this.children = childList;
        }

        @Override // app.di.factories.CleanItem
        public List<AppModel> getChildren() {
            return this.children;
        }

        @Override // app.di.factories.CleanItem
        public String getTitle() {
            return this.title;
        }

        @Override // app.di.factories.CleanItem
        public String getSize() {
            return this.size;
        }

        @Override // app.di.factories.CleanItem
        public boolean isExpanded() {
            return this.expanded;
        }

        @Override // app.di.factories.CleanItem
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
