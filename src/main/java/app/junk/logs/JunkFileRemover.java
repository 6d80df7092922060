package app.junk.logs;

import java.util.List;

import df.d_2;

import app.core.r_2;

public interface JunkFileRemover {
   /**
    * Removes junk at the given paths, using the continuation for completion.
    */
   Object removeJunkFiles(List<String> paths, d_2<? super r_2> continuation);
}
