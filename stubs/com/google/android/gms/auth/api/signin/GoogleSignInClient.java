// Stand-in for Google sign-in (a sign-in service, not rebuilt): silent sign-in succeeds only with
// a last signed-in account; otherwise the sign-in screen is needed.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        // Finished at once; Play services' silentSignIn normally completes asynchronously.
        return new Task<>(GoogleSignIn.lastSignedInAccount);
    }
}
