/*
 * Backs a sign-in screen. It keeps the entered email and password, owns an AuthManager and
 * registers itself as its listener. checkEmail and login start a request on the AuthManager and
 * return the first value of emailResult or passwordResult. The listener callbacks fill those two
 * preferences: onResult writes to emailResult and onNotify to passwordResult, null for success and
 * the error message for failure.
 */
package unnamed;

public final class LoginPresenter extends BaseScreenPresenter implements StatusListener {
	private boolean loggedIn;
	private final AuthManager authManager;
	private String email;
	private String password;
	private final Preference2<String> emailResult;
	private final Preference2<String> passwordResult;

	/**
	 * Returns the entered email, the field setEmail writes.
	 */
	public final String getBroadcaster2() {
		return this.email;
	}

	public final boolean isLoggedIn() {
		return this.loggedIn;
	}

	public final String getPassword() {
		return this.password;
	}

	/**
	 * Asks the AuthManager on each call; the loggedIn flag is a separate value set only through
	 * setLoggedIn.
	 */
	public final boolean isSignedIn() {
		return this.authManager.isSignedIn();
	}

	public LoginPresenter(GsContext gsContext, AppSettings appPreferences,
						  Analytics analytics) {
		super(gsContext, appPreferences, analytics);
		Intrinsics.checkNotNullParameter(gsContext,"gsContext");
		Intrinsics.checkNotNullParameter(appPreferences,"appPreferences");
		Intrinsics.checkNotNullParameter(analytics,"analytics");
		this.getLocalizer2().getSignIn();
		this.authManager = new AuthManager();
		this.email = "";
		this.password = "";
		this.authManager.addListener(this);
		// Result channel for email checks; onResult writes into it and checkEmail reads its first
		// value.
		this.emailResult = new Preference2<>("cnus", null, 2, null);
		// Result channel for logins; onNotify writes into it and login reads its first value.
		this.passwordResult = new Preference2<>("sis", null, 2, null);
	}

	@Override
	public void onStart() {
		super.onStart();
		this.authManager.removeListener(this);
		this.emailResult.dispose();
		this.passwordResult.dispose();
	}

	@Override
	public void onResult(boolean success, String errorMessage) {
		Intrinsics.checkNotNullParameter(errorMessage,"errorMessage");
		// true gives null, false gives the error message, so a null value marks success.
		String newValue = success ? null : errorMessage;
		this.emailResult.setValue2(newValue);
	}

	@Override
	public void onNotify(String email, String errorMessage) {
		Intrinsics.checkNotNullParameter(email,"email");
		Intrinsics.checkNotNullParameter(errorMessage,"errorMessage");
		// The reported email is stored before its length is checked, so an empty one is stored
		// too.
		this.getPreferences().setFirebaseAccount(email);
		int length = email.length();
		// An empty email counts as failure: "" gives errorMessage, any non-empty email gives null.
		String newValue = length > 0 ? null : errorMessage;
		this.passwordResult.setValue2(newValue);
		this.passwordResult.setValue2(null);
	}

	public final void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public final Observable2<String> checkEmail(String email) {
		Intrinsics.checkNotNullParameter(email,"email");
		// Each check request carries a fresh Guid string as its tag.
		String tagGuid = (new Guid()).toString();
		this.authManager.requestEmailCheck(email, tagGuid);
		// The caller gets the first value that emailResult produces after this request.
		return ObservableMapper.firstOrError(this.emailResult);
	}

	public final Observable2<String> login(String email, String password) {
		Intrinsics.checkNotNullParameter(email,"email");
		Intrinsics.checkNotNullParameter(password,"password");
		this.authManager.login(email, password);
		// The caller gets the first value that passwordResult produces after this login.
		return ObservableMapper.firstOrError(this.passwordResult);
	}

	public final void setEmail(String email) {
		Intrinsics.checkNotNullParameter(email,"<set-?>");
		this.email = email;
	}

	public final void setPassword(String password) {
		Intrinsics.checkNotNullParameter(password,"<set-?>");
		this.password = password;
	}
}
