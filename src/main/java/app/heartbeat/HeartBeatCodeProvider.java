package app.heartbeat;

/**
 * Gives the heartbeat code for now: 3 when this call records today's first heartbeat, 1 otherwise.
 */
public interface HeartBeatCodeProvider {
    int getHeartBeatCode();
}
