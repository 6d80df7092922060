package app.junk.logs;

import kotlin.coroutines.Continuation;

public interface MemoryLogStatsProvider {
   /**
    * Supplies totals for all log files, using the continuation for completion.
    */
   Object getMemoryStats(Continuation<? super MemoryAllLogFilesEntity> continuation);
}
