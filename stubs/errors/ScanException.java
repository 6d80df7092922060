// Stand-in for the Trustlook cloud-scan SDK's scan exception (the SDK is not served).
package errors;

public class ScanException extends Exception {
    public final int code;

    public ScanException(String message, int code) {
        super(message);
        this.code = code;
    }
}
