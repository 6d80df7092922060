/*
 * One class implements many callback interfaces; each override casts target to the receiver it
 * needs, and onActivityResult and then also branch on type. It handles storage-permission results
 * for onboarding and permission screens, keyboard content commits for a view, remote-config fetch
 * failures, task continuations for a latch or a registration bundle, a FLAC seek conversion, a
 * cursor drain and player metadata delivery. A target of the wrong class for the method called
 * throws ClassCastException.
 */
package app.callbacks

import app.analytics.AnalyticsEvents
import android.Manifest
import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.hadilq.liveevent.LiveEvent
import com.ixlaro.onboarding.presentation.access.OnboardingAllowAccessFragment
import com.ixlaro.permission.PermissionAllowAccessDialog
import com.ixlaro.permission.PermissionAllowAccessFragment
import com.ixlaro.remoteconfig.internal.RemoteConfigImpl
import com.google.android.exoplayer2.util.ListenerSet
import java.io.IOException
import java.util.concurrent.CountDownLatch
import m4.m_2
import n4.q_2
import app.permission.setup.AllowAccessDialogViewModel as PermissionAllowAccessDialogViewModel
import app.permission.setup.hasAllFilesAccess
import com.google.android.exoplayer2.Player
import r4.x_2

/**
 * Shared callback object: [target] is the captured receiver and [type] selects
 * the behaviour where one interface serves several callers.
 */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val type: Int) :
    InputConnectionCompat.OnCommitContentListener,
    o4.b_2.a_2,
    q_2.a_2,
    ListenerSet.Event<Any?>,
    com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter,
    i8.a_2,
    Continuation<Any?, Any?>,
    ActivityResultCallback<Any?>,
    OnFailureListener {

    /**
     * Type 8 expects an OnboardingAllowAccessFragment, type 9 a PermissionAllowAccessDialog, and
     * any other type a PermissionAllowAccessFragment.
     */
    override fun onActivityResult(o: Any?) {
        when (type) {
            8 -> run {
                val b = (target as OnboardingAllowAccessFragment)
                // Ignores o and checks the current all-files access instead, so result is
                // "granted" only when hasAllFilesAccess is true.
                val result = if (b.requireContext().hasAllFilesAccess().not()) {
                    "not_granted"
                } else {
                    "granted"
                }
                val event = AnalyticsEvents.storagePermissionPressed
                event.withParam("result", result)
                event.withParam("feature", "JUNK".lowercase())
                event.withParam("type", "android_11_higher")
                b.tracker.track(event)
                // onSkip runs whether access was granted or not.
                b.viewModel.onSkip()
            }

            9 -> run {
                val b = (target as PermissionAllowAccessDialog)
                // o must be a Boolean here; any other result type throws ClassCastException.
                val isGranted = o as Boolean
                if (isGranted) {
                    b.onPermissionGranted()
                } else {
                    val shouldRationale = b.shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // No rationale after a denial is handled as a lasting denial: it is saved in
                    // prefs, an event is sent and the user is sent to settings. With a rationale
                    // it counts as a skip.
                    if (!shouldRationale) {
                        val viewModel = b.viewModel
                        viewModel.commonPrefs.setPermissionDenied(true)
                        viewModel.sendEvent(viewModel.eventFactory.create(3))
                        (viewModel.action as LiveEvent<PermissionAllowAccessDialogViewModel.Action>)
                            .postValue(PermissionAllowAccessDialogViewModel.Action.OpenSettings)
                    } else {
                        val event = AnalyticsEvents.storagePermissionPressed
                        event.withParam("result", "not_granted")
                        event.withParam("type", "android_10_lower")
                        b.tracker.track(event)
                        b.viewModel.onSkip()
                    }
                }
            }

            else -> run {
                val b = (target as PermissionAllowAccessFragment)
                val isGranted = o as Boolean
                if (isGranted) {
                    b.onGranted()
                } else {
                    val shouldRationale = b.shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                    // Unlike type 9, this branch posts no OpenSettings action; it only saves the
                    // denial and sends the event.
                    if (!shouldRationale) {
                        val viewModel = b.viewModel
                        viewModel.commonPrefs.setPermissionDenied(true)
                        viewModel.sendEvent(viewModel.eventFactory.create(3))
                    } else {
                        val event = AnalyticsEvents.storagePermissionPressed
                        event.withParam("result", "not_granted")
                        event.withParam("type", "android_10_lower")
                        b.tracker.track(event)
                        b.viewModel.onSkip()
                    }
                }

            }
        }
    }

    override fun onCommitContent(
        info: InputContentInfoCompat,
        flags: Int,
        bundle: Bundle?
    ): Boolean {
        val view = target as View
        var opts = bundle
        // Read-URI permission is requested only on API 25 and up, and only when the grant flag is
        // set in flags.
        if (Build.VERSION.SDK_INT >= 25 &&
            flags.and(InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                info.requestPermission()
            } catch (e: Exception) {
                // If the permission request throws, the commit is refused and no content reaches
                // the view.
                return false
            }
            val inputContentInfo = info.unwrap() as InputContentInfo
            // The extras are copied into a new Bundle, so the caller's bundle is not changed when
            // the content info is added.
            opts = if (opts != null) Bundle(opts) else Bundle()
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfo
            )
        }
        val payload = ContentInfoCompat.Builder(
            ClipData(
                info.getDescription(),
                ClipData.Item(info.getContentUri())
            ),
            2
        ).setLinkUri(info.getLinkUri()).setExtras(opts).build()
        // performReceiveContent returns the part the view did not consume, so true means the view
        // took all of it.
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    /**
     * On a failed fetch, paywallBlocker is set to false, the config is paused against the process
     * lifecycle, and the error is tracked with e's message, which may be null.
     */
    override fun onFailure(e: Exception) {
        e.printStackTrace()
        val b = (target as RemoteConfigImpl)
        b.paywallBlocker.postValue(false)
        b.onPause(androidx.lifecycle.ProcessLifecycleOwner.get())
        val event = AnalyticsEvents.remoteConfigError
        event.withParam("message", e.message)
        b.analytics.track(event)
    }

    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            // Counts the latch down and returns null without reading the task, so a failed task is
            // not passed on.
            6 -> {
                (target as CountDownLatch).countDown()
                null
            }

            else -> { (task.getResult(IOException::class.java) as Bundle?)?.run {
                // Keys are tried in order: registration_id is returned, else unregistered; an
                // error of "RST" throws INSTANCE_ID_RESET and any other error text becomes the
                // exception message. For example, {error="RST"} throws INSTANCE_ID_RESET and
                // {error="X"} throws IOException("X").
                getString("registration_id") ?: getString("unregistered")?.run { this } ?: getString("error")?.run {
                    "RST".takeIf { it == this }?.run {
                        throw IOException("INSTANCE_ID_RESET")
                    } ?: run {
                        throw IOException(this)
                    }
                } ?: run {
                    toString()
                    Throwable()
                    // Reached when the bundle holds none of the three keys.
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }

            } ?: throw IOException("SERVICE_NOT_AVAILABLE") }
        }
    }

    override fun timeUsToTargetTime(l: Long): Long {
        // Turns a time in microseconds into a FLAC sample number using the stream metadata.
        return (target as com.google.android.exoplayer2.extractor.FlacStreamMetadata).getSampleNumber(l)
    }

    override fun apply_2(o: Any?): Any? {
        val store = target as q_2
        val cursor = o as Cursor
        // Reads from the cursor's current position to the end, passing column 0 as an Int and
        // column 1 as a String with MESSAGE_TOO_OLD for each row.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            store.b(count, j4.c_2.a_2.MESSAGE_TOO_OLD, logSource)
        }
        return null
    }

    override fun e(bundle: Bundle) {
        (target as g8.a_2).a.e(bundle)
    }

    override fun g(): Any? {
        (target as m_2).i.a()
        return null
    }

    /**
     * Runs once for each listener in the set; o must be a Player.Listener.
     */
    override fun invoke(o: Any?) {
        val b = (target as x_2)
        (o as Player.Listener).onMediaMetadataChanged(b.C)
    }
}
