// Stand-in for the Facebook SDK's Profile (served only by Facebook's repository): nobody is signed
// in to Facebook here, so there is no current profile. `a` is the SDK's shrunk name of getId.
package com.facebook;

public final class Profile {
    private final String id;

    public Profile(String id) {
        this.id = id;
    }

    public static Profile getCurrentProfile() {
        return null;
    }

    public String a() {
        return id;
    }
}
