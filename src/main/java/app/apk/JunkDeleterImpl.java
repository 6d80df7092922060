/*
 * Forwards a list of file paths to the repository's APK deletion as a Kotlin suspend call, handing
 * the caller's continuation straight through so no coroutine state is kept here.
 */
package app.apk;

import di.ProductRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class JunkDeleterImpl implements JunkDeleter {
    public final ProductRepository junkManager;

    public JunkDeleterImpl(ProductRepository junkManager) {
        super();
        Intrinsics.checkNotNullParameter(junkManager, "junkManager");
        this.junkManager = junkManager;
    }

    @Override
    public Object deleteJunk(List<String> files, Continuation<? super Unit> continuation) {
        // The repository either finishes at once or returns the suspension marker. That marker
        // must go back unchanged so the coroutine machinery can resume the caller later; any other
        // result completes the call with Unit.
        Object deleteJunk = junkManager.deleteApkFiles(files, continuation);

        return deleteJunk == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteJunk : Unit.INSTANCE;
    }



}
