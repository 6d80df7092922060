package junk.cache

import android.graphics.drawable.Drawable

/**
 * One app with cache files: its package, icon, label, cache size in bytes, and whether the user
 * has put it on the ignore list.
 */
data class AppEntry(
    val pkg: String,
    val icon: Drawable?,
    val name: String,
    val size: Long,
    val isSelected: Boolean
)
