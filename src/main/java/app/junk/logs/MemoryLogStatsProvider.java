package app.junk.logs;

import df.d_2;

public interface MemoryLogStatsProvider {
   /**
    * Supplies totals for all log files, using the continuation for completion.
    */
   Object getMemoryStats(d_2<? super MemoryAllLogFilesEntity> continuation);
}
