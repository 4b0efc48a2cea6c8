// Stand-in for Google sign-in (a sign-in service, not rebuilt): holds the last signed-in account,
// none at first; the sign-in screen's answer sets it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignIn {
    public static GoogleSignInAccount lastSignedInAccount;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // The context is ignored; Play services reads the stored account.
        return lastSignedInAccount;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
