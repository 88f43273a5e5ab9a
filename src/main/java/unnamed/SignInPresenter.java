/*
 * Drives a sign-in screen that switches between sign-in, sign-up and signed-out layouts, based on
 * the stored sync email and the interactor's remember-me flag. Each sign-in route first needs its
 * policy accepted: if it is not held, a policy dialog tagged SIP.PPD is shown, and its accept
 * callback resumes either Google sign-in or credential submission. Credential submission shows a
 * progress dialog tagged SIP.PR and subscribes to a login or email check, whose result closes that
 * dialog, redraws the view and stores the account. Dialogs are bound by tag through onDialogTag,
 * and the view, dialogs and listeners are released on destroy.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SignInPresenter
        extends BasePresenter
        implements Callbacks, PolicyDialogListener {
    static {
        new SignInPresenter.Companion(null);
    }

    private final LoginPresenter signInInteractor;
    private final PolicyInteractor policyInteractor;
    private final MainNavigationRouter router;
    /**
     * Set only when the attached view is a SignInView and cleared on destroy, so each use checks
     * for null.
     */
    private SignInView view;
    /**
     * Progress dialog bound through tag SIP.PR; null when none is bound or after dismissal.
     */
    private ResultSink progressDialog;
    /**
     * Policy dialog bound through tag SIP.PPD, with this presenter as its listener while it is
     * held.
     */
    private ListenableDialogView policyDialog;

    @Override
    public List<String> getSelectedTags() {
        // Puts this screen's two dialog tags ahead of whatever tags the base class reports.
        List tags = CollectionsKt.mutableListOf(new String[]{"SIP.PR", "SIP.PPD"});
        tags.addAll(super.getSelectedTags());
        return tags;
    }

    @Override
    public void onComplete() {
        // The progress dialog reported completion, so this presenter unhooks from it and forgets
        // it.
        this.dismissProgressDialog();
    }

    @Override
    public void onCancel() {
        throw new NotImplementedError("An operation is not implemented: " + "Never happens");
    }

    @Override
    public void onRejected(PrivacyPolicy policy) {
        Intrinsics.checkParameterIsNotNull(policy, "policy");
        // A rejected policy is handed to the router to open.
        this.router.openPolicy(policy);
    }

    @Override
    public void onDialogShown(ListenableDialogView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        PolicyDialogListener.DefaultImpls.onDialogShown(this, dialog);
    }

    @Override
    public void onDialogRejected(ListenableDialogView dialog, PrivacyPolicy rejectedPolicy) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(rejectedPolicy, "rejectedPolicy");
        PolicyDialogListener.DefaultImpls.onDialogRejected(this, dialog, rejectedPolicy);
    }

    @Override
    public void onDialogRejectedWithReason(ListenableDialogView dialog, PrivacyPolicy acceptedPolicy, String acceptButton) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(acceptedPolicy, "acceptedPolicy");
        Intrinsics.checkParameterIsNotNull(acceptButton, "acceptButton");
        // Records the acceptance with the pressed button text, then resumes by policy type: a
        // Google policy starts Google sign-in, a Firebase policy submits the typed credentials,
        // and any other type is only recorded.
        this.policyInteractor.acceptPolicy(acceptedPolicy, acceptButton);
        if (acceptedPolicy instanceof PrivacyPolicy.GoogleAuthPrivacyPolicy) {
            this.router.startGoogleSignIn();
        } else if (acceptedPolicy instanceof PrivacyPolicy.FirebaseAuthPrivacyPolicy) {
            this.submitCredentials();
        }

    }

    @Override
    public void onDialogHidden(ListenableDialogView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // Hiding the policy dialog drops both the listener and the reference, so later dialog
        // events no longer reach this presenter.
        this.dismissPolicyDialog();
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(dialogView, "dialogView");
        // The base class sees every tag first; binding here needs both the tag string and the
        // dialog's type to match.
        super.onDialogTag(tag, dialogView);
        if (Intrinsics.areEqual((Object) tag, (Object) "SIP.PR") && dialogView instanceof ResultSink) {
            this.progressDialog = (ResultSink) dialogView;
            // Registers this presenter on the progress dialog so its completion reaches
            // onComplete.
            this.progressDialog.addEntry(this);
        } else if (Intrinsics.areEqual((Object) tag, (Object) "SIP.PPD") && dialogView instanceof ListenableDialogView) {
            this.policyDialog = (ListenableDialogView) dialogView;
            this.policyDialog.setListener(this);
        }

    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Only the Google auth screen result is handled; an error code of 0, also the default when
        // the key is absent, means success.
        if (location == Screen.GoogleAuthScreen) {
            int errorCode = data.getInt(ExtraKey.ErrorCode, 0);
            String email;
            if (errorCode == 0) {
                email = data.getString(ExtraKey.Email);
            } else {
                {
                    // On failure the message is logged, shown as a toast on the main thread if a
                    // view is still attached, the screen goes back and the stored Google account
                    // is blanked; the return skips the success path.
                    final String message = data.getString(ExtraKey.Message);
                    this.getAnalytics().logEvent("GoogleSignInError", message);

                    final class ErrorToast extends Lambda implements Producer {
                        ErrorToast() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            this.showErrorDialog();
                            return Unit.INSTANCE;
                        }

                        public final void showErrorDialog() {
                            // Reads the view field when the toast runs, since the presenter may be
                            // destroyed before the main thread gets to it.
                            SignInView currentView = SignInPresenter.this.view;
                            if (currentView != null) {
                                ContextExtensionsKt.showToast(currentView, message);
                            }

                        }
                    }

                    this.runOnMain(new ErrorToast());
                    this.router.goBack();
                    this.getAppPreferences().setGoogleAccount("");
                    return;
                }
            }

            // Success stores the returned email as both Google account and sync email; a non-empty
            // sync email makes updateView choose the signed-out-ready layout.
            this.getAppPreferences().setGoogleAccount(email);
            this.getAppPreferences().setEmailForSync(email);
            this.router.goBack();
        }

    }

    private final void dismissPolicyDialog() {
        // The listener is detached before the reference is dropped so the dialog stops calling
        // back into this presenter.
        ListenableDialogView dialog = this.policyDialog;
        if (dialog != null) {
            dialog.setListener(null);
        }

        this.policyDialog = null;
    }

    private final void dismissProgressDialog() {
        // Passes null to addEntry in place of the presenter registered in onDialogTag, then
        // forgets the dialog.
        ResultSink dialog = this.progressDialog;
        if (dialog != null) {
            dialog.addEntry(null);
        }

        this.progressDialog = null;
    }

    /**
     * An empty sync email means no one is signed in, and the remember-me flag picks the form.
     * Example: flag true gives ReadyToSignIn, a sign-in button and focus on the password field;
     * flag false gives ReadyToSignUp, a sign-up button and focus on the email field.
     */
    private final void updateView() {
        SignInView view = this.view;
        if (view != null) {
            String email = this.getAppPreferences().getEmailForSync();
            if (email.length() == 0) {
                boolean isLoggingIn = this.signInInteractor.isLoggedIn();
                view.showState(isLoggingIn ? SignInPresenter.ViewState.ReadyToSignIn : SignInPresenter.ViewState.ReadyToSignUp);
                view.setSubViewText(SignInPresenter.ViewElement.EmailText, this.signInInteractor.getBroadcaster2());
                view.setSubViewText(SignInPresenter.ViewElement.PasswordText, this.signInInteractor.getPassword());
                view.setRememberMe(isLoggingIn);
                Localizer stringProvider = this.getLocalizer();
                String acceptText = isLoggingIn ? stringProvider.getSignIn() : stringProvider.getSignUp();
                view.setSubViewText(SignInPresenter.ViewElement.AcceptButton, acceptText);
                view.setSubViewText(SignInPresenter.ViewElement.SignInWithGoogleButton, this.getLocalizer().getSignInWithGoogle());
                view.focusSubView(isLoggingIn ? SignInPresenter.ViewElement.PasswordText : SignInPresenter.ViewElement.EmailText);
            } else {
                view.showState(SignInPresenter.ViewState.ReadyToSignOut);
                view.setSubViewText(SignInPresenter.ViewElement.CurrentLoginInfoLabel, this.getLocalizer().getCurrentLoginInfo());
                view.setSubViewText(SignInPresenter.ViewElement.CurrentEmailLabel, email);
                view.setSubViewText(SignInPresenter.ViewElement.AcceptButton, this.getLocalizer().getSignOut());
            }
        }

    }

    public final void setRememberMe(boolean value) {
        // Changing the flag flips the form between sign-in and sign-up, hence the immediate
        // redraw.
        this.signInInteractor.setLoggedIn(value);
        this.updateView();
    }

    public final void setEmail(String newValue) {
        Intrinsics.checkParameterIsNotNull(newValue, "newValue");
        // Typed text is only stored in the interactor; no redraw follows.
        this.signInInteractor.setEmail(newValue);
    }

    public final void setPassword(String newValue) {
        Intrinsics.checkParameterIsNotNull(newValue, "newValue");
        this.signInInteractor.setPassword(newValue);
    }

    public final void onAcceptClicked() {
        // Not signed in: credentials are submitted once the Firebase policy is held, otherwise the
        // policy dialog is shown and its acceptance calls submitCredentials. Signed in: the button
        // signs out through the db interactor and redraws.
        if (this.getAppPreferences().getEmailForSync().length() == 0) {
            if (this.policyInteractor.containsFirebasePolicy()) {
                this.submitCredentials();
            } else {
                DialogAlerter view = this.view;
                if (view != null) {
                    view.showPrivacyPolicyDialog("SIP.PPD", this.policyInteractor.getFirebasePolicy());
                }
            }
        } else {
            this.getDbInteractor().signOut();
            this.updateView();
        }

    }

    public final void onPolicyCheck() {
        // Same gate as onAcceptClicked but for the Google policy; accepting it in the dialog
        // starts Google sign-in from onDialogRejectedWithReason.
        if (this.policyInteractor.containsGooglePolicy()) {
            this.router.startGoogleSignIn();
        } else {
            DialogAlerter view = this.view;
            if (view != null) {
                view.showPrivacyPolicyDialog("SIP.PPD", this.policyInteractor.getGooglePolicy());
            }
        }

    }

    private final void submitCredentials() {
        String email = this.signInInteractor.getBroadcaster2();
        String password = this.signInInteractor.getPassword();
        // Remember-me off means sign-up, which needs only an email; sign-in also needs a password.
        // Example: email set, password empty, flag true does nothing; the same with flag false
        // runs signUp.
        boolean signUp = !this.signInInteractor.isLoggedIn();
        if (!(email.length() == 0) && (signUp || !(password.length() == 0))) {
            if (signUp) {
                this.signUp(email);
            } else {
                this.signIn(email, password);
            }
        }

    }

    private final void signIn(final String email, final String password) {
        // Nothing happens without an attached view, and if the interactor reports not signed in,
        // the view's Google sign-in starts instead of the password login.
        final SignInView it = this.view;
        if (it != null) {
            if (!this.signInInteractor.isSignedIn()) {
                it.signInWithGoogle();
            } else {
                // Tagged SIP.PR so onDialogTag binds it and isDialogShown counts it while it is
                // up.
                it.showDelegateDialog("SIP.PR", this, this.getLocalizer().getExecutingInProgress(), false);

                final class SignInResultCallback extends Lambda implements Converter2 {
                    SignInResultCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object value) {
                        // The login result is an error message, or null on success.
                        this.handleResult((String) value);
                        return Unit.INSTANCE;
                    }

                    public final void handleResult(String error) {
                        // Both outcomes close the progress dialog and redraw; only success stores
                        // the email as Firebase account and sync email and leaves the screen.
                        ResultSink progressDialog = SignInPresenter.this.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.close();
                        }

                        SignInPresenter.this.updateView();
                        if (error != null) {
                            ContextExtensionsKt.showToast(it, error);
                        } else {
                            SignInPresenter.this.getAppPreferences().setFirebaseAccount(email);
                            SignInPresenter.this.getAppPreferences().setEmailForSync(email);
                            SignInPresenter.this.router.goBack();
                        }

                    }
                }

                this.signInInteractor.login(email, password).subscribe(new SignInResultCallback());
            }
        }

    }

    /**
     * Follows the same view and signed-in checks as signIn, but runs an email check instead of a
     * login.
     */
    private final void signUp(final String email) {
        final SignInView it = this.view;
        if (it != null) {
            if (!this.signInInteractor.isSignedIn()) {
                it.signInWithGoogle();
            } else {
                it.showDelegateDialog("SIP.PR", this, this.getLocalizer().getExecutingInProgress(), false);

                final class SignUpResultCallback extends Lambda implements Converter2 {
                    SignUpResultCallback() {
                        super(1);
                    }

                    @Override
                    public Object apply(Object value) {
                        this.handleResult((String) value);
                        return Unit.INSTANCE;
                    }

                    public final void handleResult(String error) {
                        ResultSink progressDialog = SignInPresenter.this.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.close();
                        }

                        if (error != null) {
                            SignInView currentView = SignInPresenter.this.view;
                            if (currentView != null) {
                                ContextExtensionsKt.showToast(currentView, error);
                            }
                        } else {
                            // After a successful sign-up the flag is turned on, so the redraw
                            // switches the form to sign-in for the password step.
                            SignInPresenter.this.signInInteractor.setLoggedIn(true);
                            SignInPresenter.this.updateView();
                            ContextExtensionsKt.showToast(it, SignInPresenter.this.getLocalizer().getSignUpSuccess());
                        }

                    }
                }

                this.signInInteractor.checkEmail(email).subscribe(new SignUpResultCallback());
            }
        }

    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Only a SignInView is kept; any other view gets just the base class attach.
        super.attachView(view);
        if (view instanceof SignInView) {
            this.view = (SignInView) view;
            // The instructions text is set once per attach, then updateView fills in the
            // state-dependent parts.
            this.view.setSubViewText(SignInPresenter.ViewElement.InstructionsLabel, this.getLocalizer().getSignUpInstructions());
            this.updateView();
        }

    }

    @Override
    public void onDestroy() {
        // The view is cleared first, so callbacks that later read the view field find nothing to
        // update.
        super.onDestroy();
        this.view = null;
        this.dismissPolicyDialog();
        this.dismissProgressDialog();
    }

    @Override
    public boolean isDialogShown() {
        // A held progress or policy dialog counts as shown, in addition to any the base class
        // reports.
        return this.progressDialog != null || this.policyDialog != null || super.isDialogShown();
    }

    /**
     * Base dependencies go to the superclass before the null checks, since the super call must
     * come first.
     */
    public SignInPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, LoginPresenter signInInteractor, PolicyInteractor policyInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(signInInteractor, "signInInteractor");
        Intrinsics.checkParameterIsNotNull(policyInteractor, "policyInteractor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.signInInteractor = signInInteractor;
        this.policyInteractor = policyInteractor;
        this.router = router;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Keys for the sub-views that the presenter fills through setSubViewText or focuses through
     * focusSubView.
     */
    public static enum ViewElement {
        EmailText,
        PasswordText,
        CurrentLoginInfoLabel,
        CurrentEmailLabel,
        InstructionsLabel,
        AcceptButton,
        SignInWithGoogleButton;
    }

    /**
     * Layouts chosen by updateView from the sync email and the remember-me flag.
     */
    public static enum ViewState {
        ReadyToSignIn,
        ReadyToSignUp,
        ReadyToSignOut;
    }
}
