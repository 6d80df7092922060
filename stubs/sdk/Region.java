// Stand-in for the Trustlook cloud-scan SDK's server region (the SDK is not served).
package sdk;

public enum Region {
    INTL,
    CHN,
    BAIDU
}
