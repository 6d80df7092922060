// Stand-in for the Trustlook cloud-scan SDK's extra device field (the SDK is not served): one
// key and value sent in a request's "exif" object.
package sdk;

public class ExtraInfo {
    public String key;
    public String value;
}
