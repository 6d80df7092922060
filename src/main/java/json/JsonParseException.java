/*
 * Parse-failure exception offering message, message-plus-cause and cause-only constructors, each
 * passing straight to JsonBaseException.
 */
package json;

public final class JsonParseException extends JsonBaseException {

    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
