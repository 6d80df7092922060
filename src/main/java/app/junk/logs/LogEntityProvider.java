package app.junk.logs;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LogEntityProvider {
   /**
    * Supplies the log entries, using the continuation for completion.
    */
   Object getLogEntities(Continuation<? super List<LogEntity>> continuation);
}
