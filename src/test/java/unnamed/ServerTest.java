/*
 * Starts the material server as a separate Java process once per test class and waits until it
 * reports that it is listening. It destroys that process after the class. The settle helper lets
 * background work post its results to the UI.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the material server stand-in for a test class.
 */
public abstract class ServerTest {
	private static Process server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Runs the source file with the same JDK as the tests, so the working directory must be
		// the project root.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/MaterialServer.java")
				.redirectErrorStream(true).start();
		// The server prints one line once it listens.
		new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.destroy();
		// Waiting for the exit lets the port be bound again by the next test class's server.
		server.waitFor();
	}

	/** Runs the main looper while worker threads (downloads, media loading, timers) finish. */
	static void settle() throws InterruptedException {
		// Forty rounds of 25 ms give worker threads about a second in all, and the main looper is
		// drained after each sleep.
		for (int i = 0; i < 40; i++) {
			Thread.sleep(25);
			ShadowLooper.idleMainLooper();
		}
	}
}
