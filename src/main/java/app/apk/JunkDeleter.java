package app.apk;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface JunkDeleter {
   Object deleteJunk(List<String> files, Continuation<? super Unit> continuation);
}
