/*
 * Builds the remote call for the "signInAnonymously" operation. The call sends a request to the
 * RPC service, carrying the optional tenant id unless flag u is set. When the result comes back,
 * a() turns the returned data into a user, passes it to e, and completes with an auth result that
 * wraps that user.
 */
package com.google.firebase.auth.api.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth.zzdb;
import com.google.android.gms.internal.firebase_auth.zze;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzh;
import com.google.firebase.auth.internal.zzn;

@VisibleForTesting
final class l1 extends r2<AuthResult, com.google.firebase.auth.internal.zza> {
    @Nullable
    private final zzdb y;

    public l1(@Nullable String tenantId) {
        super(2);
        // A null tenant id is passed through as is, and the request object is built once and
        // reused on every run.
        this.y = new zzdb(tenantId);
    }

    @Override // com.google.firebase.auth.api.internal.r2
    public final void a() {
        // The user is handed to e together with k before the result is delivered, so e has it
        // before any listener does.
        zzn user = zzau.zza(this.c, this.l);
        this.e.zza(this.k, user);
        b(new zzh(user));
    }

    @Override // com.google.firebase.auth.api.internal.r2
    public final TaskApiCall<zzdu, AuthResult> zzb() {
        // Feature checks are dropped when u or v is set; otherwise the call requires zze.zza, and
        // missing features are not resolved automatically.
        return TaskApiCall.<zzdu, AuthResult>builder().setAutoResolveMissingFeatures(false).setFeatures((this.u || this.v) ? null : new Feature[]{zze.zza}).run((zzdu rpcService, TaskCompletionSource<AuthResult> listener) -> {
            // A fresh callback is made on each run, so results reach this run's listener.
            g = new zzez<>(this, listener);
            // When u is set, only b is sent and the tenant request y is left out.
            if (this.u) {
                rpcService.zza().zza(this.b);
            } else {
                rpcService.zza().zza(this.y, this.b);
            }
        }).build();
    }

    @Override // com.google.firebase.auth.api.internal.r2
    public final String zza() {
        return "signInAnonymously";
    }
}
