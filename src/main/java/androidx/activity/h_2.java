/*
 * A type-switched Runnable in which the int fixed at construction picks the action run() performs
 * on the stored target. The actions range from a dialog back press and queue scheduling to
 * re-registering a tunnel service's network receiver. Each branch casts target to its own class,
 * so a mismatched pair fails with ClassCastException at run time.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.IntentFilter;
import android.media.MediaCodec;

import callback.ResultCallback;

import com.ixlaro.customview.achievementicon.AchievementIcon;

import kotlin.jvm.functions.Function0;
import playback.PlaybackWorker;

import queue.QueueTask;
import queue.TaskQueue;

import session.SessionHolder;

import vpn.ConnectionController;
import vpn.NetworkReceiver;
import vpn.ReceiverTracker;
import vpn.TunnelService;

import w4.a0_2;

public final class h_2 implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The dialog's own back press, as ComponentDialog's back dispatcher falls back to.
                ((Dialog) this.target).onBackPressed();
                return;
            case 1:
                // An emoji2 font loader's retry; androidx.emoji2 is not in this build, so nothing
                // posts it here.
                return;
            case 2:
                TaskQueue taskQueue = (TaskQueue) this.target;
                // The work is handed to the queue's executor as a new QueueTask with code 1
                // instead of running on this thread.
                taskQueue.executor.execute(new QueueTask(taskQueue, 1));
                return;
            case 3:
                PlaybackWorker worker = (PlaybackWorker) this.target;
                // static read forces class initialization
                int flags = PlaybackWorker.Defaults.flags;
                worker.process();
                return;
            case 4:
                ((SessionHolder) this.target).listener.onChanged();
                return;
            case 5:
                ((ResultCallback) this.target).onResult(null);
                return;
            case 6:
                ((MediaCodec) this.target).start();
                return;
            case 7:
                AchievementIcon achievementIcon = (AchievementIcon) this.target;
                int level = AchievementIcon.DEFAULT_LEVEL;
                a0_2.r(achievementIcon, "this$0");
                achievementIcon.stepAnimation();
                return;
            case 8:
                Function0 action = (Function0) this.target;
                a0_2.r(action, "$tmp0");
                // "$tmp0" is only the name used in the null-check message for the wrapped
                // function.
                action.invoke();
                return;
            default:
                // Every type above 8 lands here.
                TunnelService service = (TunnelService) this.target;
                // An existing receiver is unregistered first, so a second run does not leave two
                // receivers registered.
                if (service.networkReceiver != null) {
                    service.unregisterNetworkReceiver();
                }
                ConnectionController controller = service.controller;
                // The new receiver is stored, attached and registered while holding the service's
                // lock; the unregister above happens before the lock is taken.
                synchronized (service) {
                    // Listens for connectivity changes and for the screen turning off and on.
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    intentFilter.addAction("android.intent.action.SCREEN_OFF");
                    intentFilter.addAction("android.intent.action.SCREEN_ON");
                    // The receiver wraps the controller read before the lock, which may be null.
                    NetworkReceiver receiver = new NetworkReceiver(controller);
                    service.networkReceiver = receiver;
                    receiver.attach(service);
                    service.registerReceiver(service.networkReceiver, intentFilter);
                    ReceiverTracker.track(service.networkReceiver);
                }
                return;
        }
    }

    /**
     * Target first, type second; the pair is not checked.
     */
    public h_2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
