// Stand-in for Play services' GoogleSignIn. There is no Google account service here: the user is
// signed out and every sign-in ends cancelled, unless a test has set an account with setTestAccount.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final Status CANCELLED = new Status(12501, "Sign-in is not available");

    private static volatile GoogleSignInAccount testAccount;

    private GoogleSignIn() {
    }

    /** For tests only: the account that the next sign-ins return (null: signed out). */
    public static void setTestAccount(GoogleSignInAccount account) {
        testAccount = account;
    }

    static GoogleSignInAccount account() {
        return testAccount;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return testAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // data is ignored; the SDK reads the result from it and fails with an ApiException, while
        // this stub fails with a plain Exception that holds only the status text.
        GoogleSignInAccount account = testAccount;
        if (account == null) {
            return Task.forException(new Exception(CANCELLED.toString()));
        }
        return Task.forResult(account);
    }
}
