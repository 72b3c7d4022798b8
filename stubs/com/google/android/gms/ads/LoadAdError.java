// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not served by any registry; only the members the app calls.
package com.google.android.gms.ads;

public final class LoadAdError {
    /** The code the real SDK uses when no ad was returned. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
