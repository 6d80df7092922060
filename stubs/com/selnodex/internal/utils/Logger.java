// Stand-in for the Selnodex SDK's com.selnodex.internal.utils.Logger: a level filter; levels up to ERROR log.
package com.selnodex.internal.utils;

import com.selnodex.utils.SelnodexLogLevel;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private volatile int level = SelnodexLogLevel.ERROR.value;

    private Logger() {
    }

    public boolean canLog(int value) {
        return value <= level;
    }
}
