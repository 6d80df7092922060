package app.antivirus;

import coroutines.Continuation2;

import app.core.Unit;

/**
 * Both operations report completion through the continuation they are given.
 */
public interface AntivirusSource {

    Object loadEntity(Continuation2<? super AntivirusEntity> continuation);

    Object refresh(Continuation2<? super Unit> continuation);
}
