package app.scan;

/**
 * A failed request to the scan server; statusCode is the HTTP status, 0 when there was no
 * response (for example no host configured). toErrorCode maps it to a scan error code.
 */
public final class HttpException extends Exception {
    public int statusCode;

    public HttpException() {
        super();
    }

    public HttpException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
