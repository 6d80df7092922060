/*
 * Decodes callback inputs for several libraries (database cursors, JSON readers, codec infos,
 * activity results) inside one class whose constructor-set type code picks the branch in each
 * method that switches on it. Methods that do not switch behave the same for every instance. Every
 * method works only on its argument and the final type, so instances share no mutable state. The
 * static presets are the shared instances, and any other code needs the public constructor.
 */
package com.caltalia.sdk.managers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import c4.d_2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment;
import com.ixlaro.banner.onboarding.cardsbulletsbg.BannerCardsBulletsBgFragment;
import com.ixlaro.banner.onboarding.toggler.BannerTogglerFragment;

import f4.i_2;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import i5.p_2;

import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import app.version.f;

import m8.a0_2;

import n4.q_2;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import s4.x_2;

import kotlin.reflect.KProperty;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class SdkCallbackAdapter implements xg.a_2.a_3, q_2.a_2, ListenerSet.IterationFinishedEvent, ExtractorsFactory, p_2.f, Id3Decoder.FramePredicate, app.version.LibraryVersionComponent.VersionExtractor, f.a_2, n8.a_2.a_3, SuccessContinuation, ActivityResultCallback {
    /**
     * Presets exist for codes 0–6, 8–10 and 12–20, with no preset for 7. So the type-7 branch of
     * createExtractors is reachable only through new SdkCallbackAdapter(7).
     */
    public static final SdkCallbackAdapter VARIANT_0 = new SdkCallbackAdapter(0);
    public static final SdkCallbackAdapter VARIANT_10 = new SdkCallbackAdapter(10);
    public static final SdkCallbackAdapter VARIANT_12 = new SdkCallbackAdapter(12);
    public static final SdkCallbackAdapter VARIANT_13 = new SdkCallbackAdapter(13);
    public static final SdkCallbackAdapter VARIANT_14 = new SdkCallbackAdapter(14);
    public static final SdkCallbackAdapter VARIANT_15 = new SdkCallbackAdapter(15);
    public static final SdkCallbackAdapter VARIANT_16 = new SdkCallbackAdapter(16);
    public static final SdkCallbackAdapter VARIANT_17 = new SdkCallbackAdapter(17);
    public static final SdkCallbackAdapter VARIANT_18 = new SdkCallbackAdapter(18);
    public static final SdkCallbackAdapter VARIANT_19 = new SdkCallbackAdapter(19);
    public static final SdkCallbackAdapter VARIANT_1 = new SdkCallbackAdapter(1);
    public static final SdkCallbackAdapter VARIANT_20 = new SdkCallbackAdapter(20);
    public static final SdkCallbackAdapter VARIANT_2 = new SdkCallbackAdapter(2);
    public static final SdkCallbackAdapter VARIANT_3 = new SdkCallbackAdapter(3);
    public static final SdkCallbackAdapter VARIANT_4 = new SdkCallbackAdapter(4);
    public static final SdkCallbackAdapter VARIANT_5 = new SdkCallbackAdapter(5);
    public static final SdkCallbackAdapter VARIANT_6 = new SdkCallbackAdapter(6);
    public static final SdkCallbackAdapter VARIANT_8 = new SdkCallbackAdapter(8);
    public static final SdkCallbackAdapter VARIANT_9 = new SdkCallbackAdapter(9);
    // Selects which of the merged callbacks this instance performs.
    public final int type;

    public SdkCallbackAdapter(int type) {
        this.type = type;
    }

    /**
     * For every type, this completes the chain with an already-finished task holding null. A value
     * that is not an m9.d_2 still fails the cast with ClassCastException.
     */
    @Override
    public Task then(Object obj) {
        m9.d_2 result = (m9.d_2) obj;
        return Tasks.forResult(null);
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.type) {
            // Type 1 reads a single scalar: the long in column 0 of the next row. When no row
            // remains, as with an empty result, it returns 0L.
            case 1: {
                Cursor cursor = (Cursor) obj;
                c4.b_2 ignored = q_2.f;
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            // Every type other than 1 lands here and consumes the cursor to its end.
            default: {
                Cursor cursor = (Cursor) obj;
                c4.b_2 ignored = q_2.f;
                ArrayList list = new ArrayList<>();
                // Builds one context per row from columns 1 (name), 2 (priority) and 3 (Base64 extras).
                while (cursor.moveToNext()) {
                    f4.q_2.a_2 builder = f4.q_2.a();
                    builder.a(cursor.getString(1));
                    d_2 priority = q4.a_2.b(cursor.getInt(2));
                    i_2.a_2 contextBuilder = (i_2.a_2) builder;
                    contextBuilder.c = priority;
                    String extras = cursor.getString(3);
                    // A null extras column stays null instead of being decoded. Non-null values
                    // use Base64 flag 0, which is DEFAULT decoding.
                    contextBuilder.b = extras == null ? null : Base64.decode(extras, 0);
                    list.add(contextBuilder.b());
                }
                // A cursor with no rows gives an empty list, never null.
                return list;
            }
        }
    }

    @Override
    public void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flags) {
        x_2 listener = (x_2) obj;
    }

    /**
     * Every instance rejects every frame, whatever the five ids are.
     */
    @Override
    public boolean evaluate(int value0, int value1, int value2, int value3, int value4) {
        Id3Decoder.FramePredicate ignored = Id3Decoder.NO_FRAMES_PREDICATE;
        return false;
    }

    @Override
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    /**
     * Ranks codecs by name prefix. For example, "OMX.google.aac.decoder" gives 1 and
     * "c2.android.aac.decoder" gives 0, so only software codecs with the OMX.google prefix score
     * higher.
     */
    @Override
    public int e(Object obj) {
        MediaCodecInfo info = (MediaCodecInfo) obj;
        Pattern ignored = p_2.a;
        return info.name.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * Null also yields true, because instanceof is false for null. Only z5.b_2 instances are
     * rejected.
     */
    @Override
    public boolean apply(Object obj) {
        return !(obj instanceof z5.b_2);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Type 18, type 19 and every other type differ only in which fragment class's property
        // array is read. A result that is not a wa.a_2 fails the cast.
        switch (this.type) {
            case 18: {
                wa.a_2 result = (wa.a_2) obj;
                KProperty<Object>[] properties = BannerCardsBulletsFragment.delegatedProperties;
                Objects.toString(result);
                return;
            }
            case 19: {
                wa.a_2 result = (wa.a_2) obj;
                KProperty<Object>[] properties = BannerCardsBulletsBgFragment.properties;
                Objects.toString(result);
                return;
            }
            default: {
                wa.a_2 result = (wa.a_2) obj;
                KProperty<Object>[] properties = BannerTogglerFragment.delegatedProperties;
                Objects.toString(result);
                return;
            }
        }
    }

    /**
     * Each call builds fresh extractor objects in a one-element array. Type 6 gets z4.b_2, type 7
     * gets c5.d_2, and every other type falls back to g5.a_2.
     */
    public Extractor[] createExtractors() {
        switch (this.type) {
            case 6:
                return new Extractor[]{new z4.b_2()};
            case 7:
                return new Extractor[]{new c5.d_2()};
            default:
                return new Extractor[]{new g5.a_2()};
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        int ignored = x4.l_2.a;
        return createExtractors();
    }

    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        // Type 15 reads a file-like object with "filename" and "contents" keys. All other types
        // read the object with name, size, uuid and baseAddress keys.
        switch (this.type) {
            case 15: {
                com.google.firebase.encoders.DataEncoder ignored = n8.a_2.a;
                m8.f.a_2 builder = new m8.f.a_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    Objects.requireNonNull(name);
                    // Keys other than "filename" and "contents" are skipped with skipValue so that
                    // the reader stays aligned on the next name.
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            jsonReader.skipValue();
                            continue;
                        }
                        // Flag 2 is Base64.NO_WRAP, so the contents string must not contain line
                        // breaks.
                        builder.b(Base64.decode(jsonReader.nextString(), 2));
                        continue;
                    }
                    builder.c(jsonReader.nextString());
                }
                jsonReader.endObject();
                return builder.a();
            }
            default: {
                com.google.firebase.encoders.DataEncoder ignored = n8.a_2.a;
                m8.n_2.a_2 builder = new m8.n_2.a_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    Objects.requireNonNull(name);
                    switch (name) {
                        case "name": {
                            String value = jsonReader.nextString();
                            // A JSON null here makes nextString throw before this check is
                            // reached. The "Null name" message covers a null that the reader
                            // returns.
                            Objects.requireNonNull(value, "Null name");
                            builder.c = value;
                            continue;
                        }
                        case "size":
                            builder.b = jsonReader.nextLong();
                            continue;
                        case "uuid": {
                            // The uuid arrives Base64-encoded with NO_WRAP, and its decoded bytes
                            // become the stored string.
                            byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                            builder.d = new String(bytes, a0_2.a);
                            continue;
                        }
                        case "baseAddress":
                            builder.a = jsonReader.nextLong();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                // Keys that are absent from the JSON leave their builder fields unset. Whether
                // that is accepted depends on builder.a().
                jsonReader.endObject();
                return builder.a();
            }
        }
    }
}
