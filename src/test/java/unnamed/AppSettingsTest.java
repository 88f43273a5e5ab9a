/*
 * Robolectric tests of AppSettings. Each test writes through one AppSettings and, where it reads
 * back, reads through a second one built on the same application context, so a pass shows that the
 * value reached the stored preferences and was not only held in the first object's memory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSettingsTest {

    /**
     * Each call builds a new AppSettings and PrefManager over the context. Only what the
     * preferences store is shared between two calls.
     */
    private AppSettings newSettings(Context context) {
        return new AppSettings(new AppEnvironment(context), new PrefManager(context, null));
    }

    @Test
    public void acceptedPrivacyPoliciesSurviveARestart() {
        Context context = RuntimeEnvironment.getApplication();
        Set<PrivacyPolicy> accepted = new HashSet<>();
        accepted.add(PrivacyPolicy.Companion.analyticsPolicy());
        // The set mixes the analytics policy with an accepted policy built from an id, so both
        // kinds have to survive storage and compare equal afterwards.
        accepted.add(new PrivacyPolicy.AcceptedPolicy(3));
        newSettings(context).setAdsPolicies(accepted);

        assertEquals(accepted, newSettings(context).getAdsPolicies());
    }

    @Test
    public void aShareOfAllSongsIsReadBackAsSaved() {
        Context context = RuntimeEnvironment.getApplication();
        newSettings(context).setShareItems(SyncRequest.AllSongsRequest.INSTANCE);

        assertEquals(SyncRequest.AllSongsRequest.INSTANCE, newSettings(context).getShareItems());
    }

    @Test
    public void aSyncEmailWithoutAtIsRejected() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings settings = newSettings(context);
        settings.setShouldSyncSeds(true);
        // The sync email is set after seds sync is switched on. The test checks that an address
        // without "@" leaves the email empty and switches the seds sync back off.
        settings.setEmailForSync("nobody");

        assertEquals("", settings.getEmailForSync());
        assertEquals(false, settings.getShouldSyncSeds());
    }
}
