// Stand-in for firebase-components' own Preconditions (served only by Google's repository).
package com.google.firebase.components;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
