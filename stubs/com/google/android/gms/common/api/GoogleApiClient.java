// Stand-in for Play services' API client (a sign-in service, not rebuilt): what zzf asks to sign in.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.SignInConnectionListener;

public abstract class GoogleApiClient {
    /** Starts signing in and returns true when the listener will be called, false otherwise. */
    public abstract boolean maybeSignIn(SignInConnectionListener listener);
}
