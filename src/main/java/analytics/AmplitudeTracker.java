/*
 * Sends events and user properties to a shared client object, unless the geo item's name is listed
 * in RegionCodes.codes, in which case both calls return early. The constructor fetches or creates
 * the client from a class-wide map keyed by name. It then configures the client with the
 * application, key and user id, and keeps a supervisor scope backed by the IO dispatcher.
 * trackEvent logs on the caller's thread, or for forceTrack events launches a TrackEventJob on
 * that scope. Checked exceptions from the org.json calls are rethrown unchanged through
 * sneakyThrow.
 */
package analytics;

import android.app.Application;

import androidx.activity.l_2;

import app.analytics.EventModel;
import app.analytics2.RegionCodes;
import app.di.NamedItem;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import v3.f;
import v3.m_2;
import v3.s_2;
import v3.w_2;

import w4.a0_2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

import kotlin.Unit;

public final class AmplitudeTracker extends EventTracker {
    public final CoroutineScope scope2;
    public final f client;
    public final NamedItem geo;

    public AmplitudeTracker(Application application, String key, String userId, NamedItem geo) {
        a0_2.r(application, "application");
        a0_2.r(key, "key");
        a0_2.r(userId, "userId");
        a0_2.r(geo, "geo");
        this.geo = geo;
        // A SupervisorJob keeps one failed TrackEventJob from cancelling the scope, so later
        // forced events still launch; the IO dispatcher keeps those launches off the caller's
        // thread.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        this.scope2 = (CoroutineScope) a0_2.d(job.plus(dispatcher));
        HashMap hashMap = v3.a_2.a;
        f amplitude;
        // Lookup and insert happen under the lock on v3.a_2.class, so two trackers built at once
        // for the same instance name end up sharing one client rather than each storing its own.
        synchronized (v3.a_2.class) {
            String instanceName = w_2.d(null);
            HashMap instances = v3.a_2.a;
            amplitude = (f) instances.get(instanceName);
            if (amplitude == null) {
                amplitude = new f(instanceName);
                instances.put(instanceName, amplitude);
            }
        }
        // Locks the shared client itself while e receives the application and key.
        synchronized (amplitude) {
            amplitude.e(application, key);
        }
        // 1800000 equals the 30-minute value the Firebase and Yandex trackers pass as their
        // session timeouts.
        amplitude.y = 1800000L;
        // The user id is handed to the client only when a() returns true; otherwise it is not
        // passed on.
        if (amplitude.a()) {
            amplitude.j(new m_2(amplitude, amplitude, userId));
        }
        if (!amplitude.C && amplitude.a()) {
            application.registerActivityLifecycleCallbacks(new v3.b_2(amplitude));
        }
        this.client = amplitude;
    }

    @Override
    public final void setUserProperties(Map<String, String> map) {
        try {
            a0_2.r(map, "map");
            // Users whose geo name is in RegionCodes.codes get no properties sent at all.
            if (RegionCodes.codes.contains(this.geo.getName())) {
                return;
            }
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jSONObject.put(entry.getKey(), entry.getValue());
            }
            f amplitude = this.client;
            Objects.requireNonNull(amplitude);
            // An empty map, or a() returning false, ends here without sending anything; the result
            // of q is checked for emptiness again before the identify payload is built.
            if (jSONObject.length() != 0 && amplitude.a()) {
                JSONObject properties = amplitude.q(jSONObject);
                if (properties.length() != 0) {
                    s_2 identify = new s_2();
                    Iterator<String> keys = properties.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // A JSONException on one key is swallowed so the remaining keys are still
                        // added.
                        try {
                            identify.a(next, properties.get(next));
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }
                    if (identify.a.length() != 0 && amplitude.a()) {
                        // Properties go out as a "$identify" event: the payload is the third
                        // argument, with null event properties, the current time and outOfSession
                        // false.
                        amplitude.g("$identify", null, identify.a, System.currentTimeMillis(), false);
                    }
                }
            }
            jSONObject.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void trackEvent(EventModel eventModel) {
        try {
            boolean canLog;
            a0_2.r(eventModel, "eventModel");
            if (RegionCodes.codes.contains(this.geo.getName())) {
                return;
            }
            if (eventModel.enableAmplitude) {
                final JSONObject jSONObject = new JSONObject();
                // Each param becomes a JSON property with its value as is; for example params
                // {screen=home} give {"screen":"home"}.
                for (Map.Entry entry : (Set<Map.Entry>) eventModel.params.entrySet()) {
                    jSONObject.put((String) entry.getKey(), entry.getValue());
                }
                // Forced events are logged asynchronously on scope2 through f; others are logged
                // synchronously through g before trackEvent returns.
                if (eventModel.forceTrack) {
                    kotlinx.coroutines.BuildersKt.launch(this.scope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackEventJob(eventModel, jSONObject, null));
                } else {
                    f amplitude = this.client;
                    String eventName = eventModel.eventName;
                    boolean outOfSession = eventModel.outOfSession;
                    Objects.requireNonNull(amplitude);
                    long currentTimeMillis = System.currentTimeMillis();
                    // An event name for which w_2.c returns true is never logged, on either path.
                    if (w_2.c(eventName)) {
                        canLog = false;
                    } else {
                        canLog = amplitude.a();
                    }
                    if (canLog) {
                        amplitude.g(eventName, jSONObject, null, currentTimeMillis, outOfSession);
                    }
                }
                jSONObject.toString();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from methods that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is and no
        // RuntimeException is ever returned; callers write throw sneakyThrow(...) only to satisfy
        // the compiler.
        throw (T) thrown;
    }

    /**
     * Coroutine body for forced events; it captures one event and its JSON so each launch logs
     * exactly that pair through the enclosing tracker's client.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlaro.analytics.internal.trackers.AmplitudeTracker$trackEvent$2", f = "AmplitudeTracker.kt", l = {}, m = "invokeSuspend")
    public final class TrackEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public final /* synthetic */ EventModel $eventModel;
        public final /* synthetic */ JSONObject $jsonObject;

        public TrackEventJob(EventModel eventModel, JSONObject jSONObject, kotlin.coroutines.Continuation<? super TrackEventJob> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
            this.$eventModel = eventModel;
            this.$jsonObject = jSONObject;
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
            // Each create builds a fresh job with the same captured event and JSON, so runs never
            // share coroutine state.
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new TrackEventJob(this.$eventModel, this.$jsonObject, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Builds a fresh job for the given scope and continuation and runs its body at once
            // with Unit.
            return ((TrackEventJob) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failure, before any logging happens.
            kotlin.ResultKt.throwOnFailure(obj);
            f amplitude = AmplitudeTracker.this.client;
            EventModel eventModel = this.$eventModel;
            String eventName = eventModel.eventName;
            JSONObject jSONObject = this.$jsonObject;
            boolean outOfSession = eventModel.outOfSession;
            Objects.requireNonNull(amplitude);
            // The timestamp is taken when the coroutine runs on the IO dispatcher, not when
            // trackEvent was called, so it can trail the call slightly.
            long currentTimeMillis = System.currentTimeMillis();
            if (!w_2.c(eventName)) {
                if (amplitude.a()) {
                    amplitude.f(eventName, jSONObject, null, null, null, null, currentTimeMillis, outOfSession);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
