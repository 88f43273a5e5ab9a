// Stand-in for Play services' Auth entry points of the older GoogleApiClient sign-in.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class Auth {
    public static final GoogleApiClient.Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new GoogleApiClient.Api<>("Auth.GOOGLE_SIGN_IN_API");
    public static final SignInApi GoogleSignInApi = new SignInApi();

    private Auth() {
    }

    public static final class SignInApi {
        public Intent getSignInIntent(GoogleApiClient client) {
            return GoogleSignIn.getClient(client.getContext(), GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent();
        }

        /** Signed out (cancelled) unless a test has set an account, see GoogleSignIn.setTestAccount. */
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            // The intent is ignored; the SDK decodes the account or the failure status from it.
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(null);
            if (account == null) {
                return new GoogleSignInResult(null, new Status(12501, "Sign-in is not available"));
            }
            return new GoogleSignInResult(account, new Status(0, null));
        }
    }
}
