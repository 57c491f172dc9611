// Stand-in for the material server, which can't be had here: a JDK HttpServer that serves the
// files under stubs/materials/ on the port of the app's material_server setting.
// Start it from the project's root with: java stubs/MaterialServer.java
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaterialServer {
	public static void main(String[] args) throws Exception {
		String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), "UTF-8");
		Matcher setting = Pattern.compile("\"material_server\">http://([^:]+):(\\d+)/").matcher(strings);
		setting.find();
		HttpServer server = HttpServer.create(new InetSocketAddress(setting.group(1), Integer.parseInt(setting.group(2))), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				File file = new File("stubs/materials", new File(URI.create(exchange.getRequestURI().getPath()).getPath()).getName());
				if (!file.isFile()) {
					exchange.sendResponseHeaders(404, -1);
				} else {
					exchange.sendResponseHeaders(200, file.length());
					OutputStream out = exchange.getResponseBody();
					Files.copy(file.toPath(), out);
					out.close();
				}
				exchange.close();
			}
		});
		server.start();
		System.out.println("Material server on " + server.getAddress());
	}
}
