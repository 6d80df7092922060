package antivirus

import model.ScanResult
import java.io.File

/**
 * Status by the engine score: 8 and up is 3 (DANGER), 6 and 7 are 2 (RISK), anything lower is 1
 * (SAFE). Files without a package are named after the file.
 */
fun ScanResult.toScannedApplication(): ScannedApplication {
    val status = when {
        score >= 8 -> 3
        score >= 6 -> 2
        else -> 1
    }
    val path = apkPath ?: ""
    val appName = if (packageName.isNullOrEmpty()) File(path).name else packageName
    return ScannedApplication(
        appName,
        md5 ?: "",
        packageName ?: "",
        status,
        score,
        virusName ?: category ?: "",
        names?.lastOrNull() ?: "",
        system,
        path
    )
}
