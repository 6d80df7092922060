package app.junk.logs;

import java.util.List;

import df.d_2;

public interface LogEntityProvider {
   /**
    * Supplies the log entries, using the continuation for completion.
    */
   Object getLogEntities(d_2<? super List<LogEntity>> continuation);
}
