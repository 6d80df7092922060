package app.heartbeat;

/**
 * Marker for the components that consume heartbeats; the controller only counts them.
 */
public interface HeartBeatComponent {
}
