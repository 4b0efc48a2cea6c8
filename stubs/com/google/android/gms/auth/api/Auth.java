// Stand-in for Google sign-in (a sign-in service, not rebuilt): reads the sign-in screen's answer,
// whose extra "email" names the player, and makes that account the last signed-in one.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public class Auth {
    public static final Auth GoogleSignInApi = new Auth();

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        // Reads an "email" extra, unlike Play services, which decodes its own result extras.
        String email = data == null ? null : data.getStringExtra("email");
        if (email == null) {
            return new GoogleSignInResult(null, new Status("sign-in cancelled"));
        }
        GoogleSignIn.lastSignedInAccount = new GoogleSignInAccount(email);
        return new GoogleSignInResult(GoogleSignIn.lastSignedInAccount, new Status("success"));
    }
}
