// Stand-in for the Selnodex SDK's com.selnodex.errors.SelnodexError.
package com.selnodex.errors;

public final class SelnodexError {
    private final String message;

    public SelnodexError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "SelnodexError(message=" + message + ")";
    }
}
