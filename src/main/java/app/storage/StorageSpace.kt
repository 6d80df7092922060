package app.storage

import android.os.Environment
import android.os.StatFs

/**
 * Size of the internal storage volume (the data partition) in bytes.
 */
fun getFullSpace(): Long = StatFs(Environment.getDataDirectory().path).totalBytes

/**
 * Bytes of the internal storage volume still free for apps.
 */
fun getAvailableSpace(): Long = StatFs(Environment.getDataDirectory().path).availableBytes
