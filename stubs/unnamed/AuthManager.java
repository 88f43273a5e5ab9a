// Stand-in for the app's e-mail account service (Firebase Auth, which is not rebuilt). The service
// counts as available; a sign-up (requestEmailCheck) is accepted, but no password can be mailed, so
// a login succeeds only for an account that a test's own setTestAccount(...) made. Answers reach the
// listeners later on the main thread, as the service's callbacks would.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AuthManager {
    private static final Map<String, String> testAccounts = new HashMap<>();
    private final List<StatusListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Only a test calls this: the account that a login with this e-mail and password opens. */
    public static void setTestAccount(String email, String password) {
        testAccounts.put(email, password);
    }

    public boolean isSignedIn() {
        return true;
    }

    public void addListener(StatusListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StatusListener listener) {
        listeners.remove(listener);
    }

    /** Signs the address up; the answer comes through onResult. */
    public void requestEmailCheck(String email, String tag) {
        handler.post(() -> {
            for (StatusListener listener : new ArrayList<>(listeners)) {
                listener.onResult(true, "");
            }
        });
    }

    /** The answer comes through onNotify: the signed-in e-mail, or "" with the error text. */
    public void login(String email, String password) {
        boolean ok = password.equals(testAccounts.get(email));
        handler.post(() -> {
            for (StatusListener listener : new ArrayList<>(listeners)) {
                listener.onNotify(ok ? email : "", ok ? "" : "Wrong e-mail or password");
            }
        });
    }
}
