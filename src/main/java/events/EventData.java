package events;

/**
 * Extra data recorded with an event.
 */
public interface EventData {
}
