// Stand-in for Firebase's com.google.firebase.installations.InstallationTokenResult
// (firebase-installations is not served).
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
