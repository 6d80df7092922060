// Stand-in for Firebase's com.google.firebase.platforminfo.UserAgentPublisher (firebase-common is
// not served).
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
    String getUserAgent();
}
