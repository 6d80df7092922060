package app.junk.logs;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface JunkFileRemover {
   /**
    * Removes junk at the given paths, using the continuation for completion.
    */
   Object removeJunkFiles(List<String> paths, Continuation<? super Unit> continuation);
}
