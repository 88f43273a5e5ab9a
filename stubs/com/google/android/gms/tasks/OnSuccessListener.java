// Stand-in for Play services' tasks API (com.google.android.gms:play-services-tasks, served only by
// Google's repository).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
