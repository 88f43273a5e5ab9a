/*
 * Runs a full sync against a local SongServer. Before each test the server starts and its address
 * is put in the system property ServerAddress.PROPERTY. After each test the DAO is closed, the
 * property cleared and the server stopped. The test builds the app's settings, analytics and DAO
 * on the Robolectric context and stubs TaskController and Creator with dynamic proxies. It then
 * runs SongSyncTask directly and counts what reached the database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.SongServer;

/**
 * The sync with the server: SongSyncTask against the stand-in server, into the app's database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SongSyncTaskTest {
	private SongServer server;
	private SongDao dao;

	@Before
	public void start() throws Exception {
		server = new SongServer().start();
		System.setProperty(ServerAddress.PROPERTY, server.address());
	}

	@After
	public void stop() {
		// dao stays null when the test fails before creating it.
		if (dao != null) dao.close();
		System.clearProperty(ServerAddress.PROPERTY);
		server.stop();
	}

	@Test
	public void syncBringsTheServersLanguagesAuthorsAndSongs() {
		Context context = RuntimeEnvironment.getApplication();
		// A device has its id; Robolectric's starts without one.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		AppEnvironment environment = new AppEnvironment(context);
		AppSettings settings = new AppSettings(environment, new PrefManager(context, null));
		settings.setShouldSyncSongs(true);
		Analytics analytics = new Analytics(context, settings, new LoggerDelegate());
		dao = new SongDao(environment, settings, analytics);
		dao.openSession(false);
		// Boolean methods must answer false, because a proxy that returns null for a primitive
		// return type throws NullPointerException; every other method gets null.
		TaskController controller = (TaskController) Proxy.newProxyInstance(TaskController.class.getClassLoader(),
				new Class<?>[] {TaskController.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
		Creator creator = (Creator) Proxy.newProxyInstance(Creator.class.getClassLoader(), new Class<?>[] {Creator.class},
				(proxy, method, args) -> method.getName().equals("createClock") ? new HttpNetwork()
						: method.getName().equals("createEncoder") ? new DeviceInfo(context, (Sha256Encoder) args[1]) : null);

		ScreenData result = new SongSyncTask(controller, environment, creator, settings, dao, analytics, true).run();

		assertEquals(65535, result.getResult());
		assertEquals(2, dao.getLanguages(false).size());
		assertEquals(2, dao.countSongs(1));
		Author author = dao.findAuthor(new Guid("00000000-0000-4000-8000-00000000a001"));
		assertNotNull(author);
		assertEquals(2, dao.getSongsOfAuthor(author, false).size());
	}
}
