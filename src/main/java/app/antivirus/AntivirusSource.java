/*
 * Kotlin suspend-style contract: loadEntity yields an AntivirusEntity through its continuation,
 * and refresh completes with Unit.
 */
package app.antivirus;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface AntivirusSource {

    Object loadEntity(Continuation<? super AntivirusEntity> continuation);

    Object refresh(Continuation<? super Unit> continuation);
}
