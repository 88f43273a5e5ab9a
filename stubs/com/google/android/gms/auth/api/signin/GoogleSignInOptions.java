// Stand-in for Play services' GoogleSignInOptions: what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {
    /**
     * Empty here; the SDK's default asks for the user's ID and basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, new LinkedHashSet<Scope>());

    private final boolean email;
    private final Set<Scope> scopes;

    private GoogleSignInOptions(boolean email, Set<Scope> scopes) {
        this.email = email;
        this.scopes = scopes;
    }

    /**
     * Lacks the SDK's requestIdToken, requestProfile and other options.
     */
    public static final class Builder {
        private boolean email;
        private final Set<Scope> scopes = new LinkedHashSet<>();

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            scopes.addAll(options.scopes);
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            for (Scope s : more) {
                scopes.add(s);
            }
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, new LinkedHashSet<>(scopes));
        }
    }
}
