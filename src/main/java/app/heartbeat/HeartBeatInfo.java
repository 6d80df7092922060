package app.heartbeat;

import java.util.List;

/**
 * The dates on which heartbeats were stored for one user agent.
 */
public abstract class HeartBeatInfo {
    public abstract String getUserAgent();

    public abstract List<String> getUsedDates();
}
