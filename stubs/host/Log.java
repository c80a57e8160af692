// Stand-in host's output: every line the game shows goes through here, printed and kept for tests.
package host;

import java.util.ArrayList;
import java.util.List;

public class Log {
	private static final List<String> LINES = new ArrayList<>();

	public static synchronized void out(String line) {
		LINES.add(line);
		System.out.println(line);
	}

	public static synchronized List<String> lines() {
		return new ArrayList<>(LINES);
	}

	public static synchronized void clear() {
		LINES.clear();
	}
}
