package mappers

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.Formatter.formatShortFileSize
import androidx.core.content.ContextCompat
import app.apk.ApkEntity
import app.di.factories.AppModel
import app.junk.logs.LogEntity
import app.junk.memory.PackageEntity
import fast.safe.guard.vpn.R
import junk.TempEntity
import junk.cache.AppEntry
import java.io.File

// Rows of the junk lists: an app keeps its package, a file is listed under its path (the cleaners
// take that path back) with its file name as the label.

fun AppEntry.toAppModel(context: Context) =
    AppModel(pkg, icon ?: context.packageManager.defaultActivityIcon, name, formatShortFileSize(context, size), size, isSelected)

fun PackageEntity.toAppModel(context: Context) =
    AppModel(pkg, icon, name, formatShortFileSize(context, size), size, isSelect)

fun ApkEntity.toAppModel(context: Context) = fileModel(context, name, size, isSelected)

fun TempEntity.toAppModel(context: Context) = fileModel(context, name, size, isSelect)

fun LogEntity.toAppModel(context: Context) = fileModel(context, name, size, isSelect)

private fun fileModel(context: Context, path: String, size: Long, selected: Boolean) =
    AppModel(path, fileIcon(context), File(path).name, formatShortFileSize(context, size), size, selected)

private fun fileIcon(context: Context): Drawable =
    ContextCompat.getDrawable(context, R.drawable.ic_junk_black_32) ?: context.packageManager.defaultActivityIcon
