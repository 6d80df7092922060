package app.storage

import android.os.Environment
import android.os.StatFs

// Figures of the device's internal storage (the data partition), in bytes.

fun getFullSpace(): Long = StatFs(Environment.getDataDirectory().path).totalBytes

fun getAvailableSpace(): Long = StatFs(Environment.getDataDirectory().path).availableBytes
