// Stand-in for an ExoPlayer listener type under R8's name (AnalyticsListener or Player.Listener; not
// identified, ExoPlayer is not served): only the type.
package s4;

public interface x_2 {
}
