// Stand-in for Play services' sign-in callback (a sign-in service, not rebuilt).
package com.google.android.gms.common.api.internal;

public interface SignInConnectionListener {
    void onComplete();
}
