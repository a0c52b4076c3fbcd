/*
 * Starts the app in src/main/webapp on an embedded Jetty server once for all tests and loads the
 * root page before each test. Tests pull widget ids out of that HTML with regexes, click by
 * posting the page's dtid, onClick and a button's uuid to /zkau, and check the reply text.
 */
package selnolor.ui;

import static org.junit.Assert.*;

import java.net.*;
import java.util.*;
import java.util.regex.*;

import org.eclipse.jetty.server.*;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.*;

/** Serves index.zul on Jetty and clicks as a browser does, by a POST to /zkau. */
public class HelloWorldPageTest {
	private static String base;
	private String page;

	@BeforeClass
	public static void start() throws Exception {
		// Keeps the session cookie set by the page load and sends it back with the later /zkau
		// post.
		CookieHandler.setDefault(new CookieManager());
		// Port 0 lets the system choose a free port, which is read back from the connector below.
		Server server = new Server(0);
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	@Before
	public void open() throws Exception {
		// A fresh page per test keeps one test's deleted row from changing another test's row
		// count.
		page = send("/", null);
	}

	@Test
	public void pageShowsHelloMessage() {
		assertTrue(page.contains(">Hello World!<"));
	}

	@Test
	public void timeButtonShowsServerTime() throws Exception {
		String answer = click(all("(\\w+)\" z.type=\"zul.widget.Button\">\\s*Time").get(0));
		assertTrue(answer, answer.matches("(?s).*>The server time is \\d+:\\d\\d.*"));
	}

	@Test
	public void deleteButtonRemovesItsOwnRow() throws Exception {
		List<String> rows = all("Grw\" id=\"(\\w+)");
		assertEquals(3, rows.size());
		// Index 1 picks the second D button, so the reply should remove the second row's id.
		String answer = click(all("(\\w+)\" z.type=\"zul.widget.Button\">\\s*D\\s").get(1));
		assertTrue(answer, answer.contains("rm</c>\n<d>" + rows.get(1) + "<"));
	}

	private List<String> all(String regex) {
		List<String> found = new ArrayList<String>();
		// Collects group 1 of every match in page order; the list is empty when nothing matches,
		// so get(0) would then throw.
		for (Matcher m = Pattern.compile(regex).matcher(page); m.find();)
			found.add(m.group(1));
		return found;
	}

	private String click(String uuid) throws Exception {
		return send("/zkau", "dtid=" + all("dtid=\"(\\w+)").get(0) + "&cmd.0=onClick&uuid.0=" + uuid);
	}

	private static String send(String path, String form) throws Exception {
		URLConnection c = new URL(base + path).openConnection();
		if (form != null) {
			c.setDoOutput(true);
			c.getOutputStream().write(form.getBytes());
		}
		// The \A delimiter makes the whole response body a single token.
		return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}
}
