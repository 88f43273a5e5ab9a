/*
 * Wraps Google Sign-In behind SignInProvider for one activity. The constructor builds an API
 * client that requests the email scope, but only when Play services report as usable. Otherwise
 * the client stays null, which makes isAvailable false and startSignIn a no-op. startSignIn opens
 * the sign-in screen for a result with the caller's request code. handleSignInResult then turns
 * the returned intent into a new ScreenData carrying either the account email or an error code and
 * message.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInHelper implements SignInProvider {
    /**
     * Shared instance of the helper; the marker constructor delegates to the private one so the
     * instance can be created here.
     */
    public static final Companion companion = new Companion(null);
    private final Activity activity;
    private GoogleApiClient apiClient;

    public GoogleSignInHelper(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        // The check runs without a dialog, so a device lacking usable Play services just leaves
        // the client null.
        this.apiClient = companion.checkPlayServices(this.activity, false) ? new GoogleApiClient.Builder(this.activity).addApi(Auth.GOOGLE_SIGN_IN_API, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).build() : null;
    }

    public ScreenData handleSignInResult(ScreenData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        ExtraKey key;
        String value;
        // Precondition: data must be an ScreenData, or the cast throws ClassCastException.
        Intent intent = ((ScreenData) data).build().getIntent();
        GoogleSignInResult signInResultFromIntent = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
        // A fresh ScreenData is returned; the incoming one supplies only the intent and the result
        // code.
        ScreenData args = new ScreenData();
        if (signInResultFromIntent != null && signInResultFromIntent.isSuccess()) {
            GoogleSignInAccount signInAccount = signInResultFromIntent.getSignInAccount();
            if (signInAccount == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(signInAccount, "bundle.signInAccount!!");
            value = signInAccount.getEmail();
            if (value == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(value, "acct.email!!");
            // Success is reported as error code 0 with the account email under ExtraKey.Email, and
            // a missing account or email throws a NullPointerException instead.
            args.put(ExtraKey.ErrorCode, 0);
            key = ExtraKey.Email;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(signInResultFromIntent, "bundle");
            Status status = signInResultFromIntent.getStatus();
            Intrinsics.checkExpressionValueIsNotNull(status, "bundle.status");
            // Failure stores the status code as the error code and the status text under
            // ExtraKey.Message, using the literal text null when there is no status.
            int statusCode = status.getStatusCode();
            Status status2 = signInResultFromIntent.getStatus();
            value = status2 != null ? status2.toString() : null;
            if (value == null) {
                value = "null";
            }
            Intrinsics.checkExpressionValueIsNotNull(value, "bundle?.status?.toString() ?: \"null\"");
            args.put(ExtraKey.ErrorCode, statusCode);
            key = ExtraKey.Message;
        }
        // Both branches meet here, so the key chosen above is paired with its value.
        args.put(key, value);
        // Carries over the result code of the incoming data so the caller gets it next to the
        // extracted fields.
        args.setResultCode(data.getResult());
        return args;
    }

    public void startSignIn(int i) {
        GoogleApiClient googleApiClient = this.apiClient;
        // Without a client the request is dropped and no activity result will come back.
        if (googleApiClient != null) {
            this.activity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), i);
        }
    }

    public boolean isAvailable() {
        return this.apiClient != null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns true only for status 0, meaning services are usable. Otherwise, when a dialog is
         * asked for and the user can resolve the error, it shows the platform's error dialog
         * before returning false.
         */
        public final boolean checkPlayServices(Activity activity, boolean shouldDialog) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int isGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(activity);
            if (isGooglePlayServicesAvailable == 0) {
                return true;
            }
            if (shouldDialog && googleApiAvailability.isUserResolvableError(isGooglePlayServicesAvailable)) {
                googleApiAvailability.getErrorDialog(activity, isGooglePlayServicesAvailable, 12345).show();
            }
            return false;
        }

        private Companion() {
        }
    }

    public void showPlayServicesErrorDialog() {
        // Reruns the check with the dialog enabled and ignores its result.
        companion.checkPlayServices(this.activity, true);
    }
}
