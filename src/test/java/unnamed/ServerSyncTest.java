/*
 * Drives the app's HttpNetwork call factory against a SongServer started fresh before each test,
 * whose address is published in the ServerAddress system property for the network layer to read.
 * Each test builds calls through newCall(...).execute() and checks isActive. It reads the answer's
 * body either as a string from getRange().getTitle() or as a stream from getDataSource(). That
 * body goes to org.json or to one of the app's parsers: BunchParser, LangParser or NewsJsonParser.
 * The server and the property are both shared global state, so the @Before and @After pair must
 * set them up before any call and clear them afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.SongServer;

/**
 * The app's network layer (HttpNetwork, the CallFactory its tasks use) and its answer parsers
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServerSyncTest {
	/**
	 * An Analytics2 built as a dynamic proxy whose every method does nothing and returns null; the
	 * parsers below take it in place of real analytics.
	 */
	private final Analytics2 analytics = (Analytics2) Proxy.newProxyInstance(Analytics2.class.getClassLoader(),
			new Class<?>[] {Analytics2.class}, (proxy, method, args) -> null);
	private SongServer server;
	private final CallFactory network = new HttpNetwork();

	@Before
	public void startServer() throws Exception {
		server = new SongServer().start();
		// The property is set only after start(), because the address is known only once the
		// server runs.
		System.setProperty(ServerAddress.PROPERTY, server.address());
	}

	@After
	public void stopServer() {
		// System properties are JVM-wide, so the property is cleared before stopping to leave no
		// stale address for the next test.
		System.clearProperty(ServerAddress.PROPERTY);
		server.stop();
	}

	/**
	 * Params are read as name, value pairs, so ("ug", g, "t", "0") gives two CallParameters. An
	 * odd count throws ArrayIndexOutOfBoundsException at params[i + 1].
	 */
	private Selection post(String url, String... params) {
		List<CallParameter> list = new ArrayList<>();
		for (int i = 0; i < params.length; i += 2) {
			list.add(new CallParameter(params[i], params[i + 1]));
		}
		return network.newCall(url, list).execute();
	}

	@Test
	public void uploadedSongsComeBackOnTheNextSync() throws Exception {
		Selection guid = post("https://api-host.example:8443/servlets2/get_user_guid", "ehh0", "hash1");
		assertTrue(guid.isActive());
		// The user guid comes back as a JSON object in the body, under the key "g".
		String userGuid = new JSONObject(guid.getRange().getTitle()).getString("g");

		// Sends one song, each field name ending in the index 0, identified by the user guid from
		// the first call.
		Selection sent = post("https://sync-host.example:8443/servlets2/sync_msd",
				"ug", userGuid, "t", "0", "c", "1", "g0", "my-1", "sr0", "0", "sn0", "Mine", "tx0", "Am");
		assertTrue(sent.isActive());

		// The second sync identifies the user by the same ehh0 value instead of the guid and sends
		// c as 0. The answer's "s" array must hold exactly the song sent above.
		JSONObject back = new JSONObject(post("https://sync-host.example:8443/servlets2/sync_msd",
				"ehh0", "hash1", "t", "0", "c", "0").getRange().getTitle());
		assertEquals(65535, back.getInt("rc"));
		JSONArray songs = back.getJSONArray("s");
		assertEquals(1, songs.length());
		assertEquals("my-1", songs.getJSONObject(0).getString("g"));
		assertEquals("TWluZQ==", songs.getJSONObject(0).getString("sn"));
	}

	private String get(String url) {
		Selection r = network.newCall(url, null).execute();
		// Checked before reading the body, so a failed call fails here rather than inside a
		// parser.
		assertTrue(r.isActive());
		return r.getRange().getTitle();
	}

	@Test
	public void bunchOfTheServerIsReadUntilTheLastOne() {
		List<Object> records = new ArrayList<>();
		// A one-element array, because a lambda can only capture effectively final locals but
		// still needs to hand the parsed time back out.
		long[] time = new long[1];
		BunchParser parser = new BunchParser((GsContext) Proxy.newProxyInstance(GsContext.class.getClassLoader(),
				new Class<?>[] {GsContext.class}, (proxy, method, args) -> null), analytics);
		Selection first = network.newCall("https://sync-host.example:8443/servlets2/sync_bunch?t=0", null).execute();
		// Every record callback returns 65535 because ArrayList.add always returns true. The last
		// callback stores the time the parse reports, and the next fetch starts from that time.
		assertEquals(65535, parser.parse(first.getRange().getDataSource(), a -> records.add(a) ? 65535 : 0,
				(song, lang) -> records.add(song) ? 65535 : 0, (csa, lang) -> records.add(csa) ? 65535 : 0,
				(guid, lang, comment) -> 65535, nick -> 65535, (guid, urls) -> 65535, t -> time[0] = t));
		assertEquals(5, records.size());
		assertEquals("Server author", ((Author) records.get(0)).getName());
		assertEquals("Am\nFirst line\nC\nSecond line", ((GsSong) records.get(1)).getText());
		assertEquals(((GsSong) records.get(1)).getGuid(), ((SongAuthorEntry) records.get(3)).getGuidSong());

		Selection next = network.newCall("https://sync-host.example:8443/servlets2/sync_bunch?t=" + time[0], null).execute();
		// The second page, fetched from the reported time, must make parse return 7 instead of
		// 65535. Its callbacks record nothing.
		assertEquals(7, parser.parse(next.getRange().getDataSource(), a -> 0, (song, lang) -> 0, (csa, lang) -> 0,
				(guid, lang, comment) -> 0, nick -> 0, (guid, urls) -> 0, t -> t));
	}

	@Test
	public void languagesListFromTheServerIsParsed() {
		LangParser parser = new LangParser(new Base64Coder(), analytics);
		assertEquals(65535, parser.parseChannels(get("https://sync-host.example:8443/servlets2/get_langs")));
		// contains compares with equals, so a freshly built Language with the same fields matches
		// the parsed item.
		assertTrue(parser.getItems().contains(new Language(2, "en", "English", "English", true)));
	}

	@Test
	public void newsForTheLanguageIsParsed() {
		NewsJsonParser parser = new NewsJsonParser(new Base64Coder(), analytics);
		assertEquals(65535, parser.parse(get("https://api.example:8443/servlets2/get_news?l=2")));
		assertEquals("The songbook has new songs.", parser.getNewsItem().getText());
	}
}
