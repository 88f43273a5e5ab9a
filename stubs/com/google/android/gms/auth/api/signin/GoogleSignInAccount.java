// Stand-in for Play services' GoogleSignInAccount (Google sign-in is served only by Google's
// repository): the e-mail of a signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the e-mail; the SDK gives the account's own ID.
     */
    public String getId() {
        return email;
    }

    public Account getAccount() {
        return new Account(email, "com.google");
    }
}
