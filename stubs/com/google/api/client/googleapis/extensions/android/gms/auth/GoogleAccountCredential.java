// Stand-in for google-api-client-android's GoogleAccountCredential (it asks Play services for OAuth
// tokens, which are not here): names the account whose stand-in Drive folder is used.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GoogleAccountCredential implements HttpRequestInitializer {
    private final Context context;
    private final List<String> scopes;
    private Account selectedAccount;

    private GoogleAccountCredential(Context context, List<String> scopes) {
        this.context = context;
        this.scopes = scopes;
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(context, new ArrayList<>(scopes));
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        this.selectedAccount = account;
        return this;
    }

    public Account getSelectedAccount() {
        return selectedAccount;
    }

    public String getSelectedAccountName() {
        return selectedAccount == null ? null : selectedAccount.name;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Leaves the request unchanged: no OAuth token is fetched and no Authorization header added,
     * as the library's credential would do.
     */
    @Override
    public void initialize(HttpRequest request) {
    }
}
