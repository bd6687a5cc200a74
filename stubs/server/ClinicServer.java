/*
 * Stand-in for the clinic's web service, which can't be had here. It answers
 * GET /app/ws/NAME?user_name=1[&key=value...] with one line of JSON, as the app reads it, starting
 * from the rows of clinic-data.tsv beside it (service, group, JSON object) and keeping in memory
 * what it is sent. Run from the project's folder: java stubs/server/ClinicServer.java PORT; the
 * app's JVM reaches it through http.proxyHost=127.0.0.1 and http.proxyPort=PORT.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ClinicServer {
    /** service, then group, then the group's JSON objects as text, in the order they came. */
    private final Map<String, Map<String, List<String>>> data = new LinkedHashMap<>();

    /** Starts the service on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        ClinicServer clinic = new ClinicServer();
        for (String row : Files.readAllLines(Paths.get("stubs/server/clinic-data.tsv"))) {
            String[] cells = row.split("\t", 3);
            clinic.add(cells[0], cells[1], cells[2]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/app/ws/", clinic::answer);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Clinic web service on port " + start(Integer.parseInt(args[0])).getAddress().getPort());
    }

    private void add(String service, String group, String json) {
        data.computeIfAbsent(service, s -> new LinkedHashMap<>()).computeIfAbsent(group, g -> new ArrayList<>()).add(json);
    }

    // Through a proxy the request names the whole URL; its path and query are what count.
    private synchronized void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String service = uri.getPath().substring("/app/ws/".length());
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(uri.getRawQuery()).split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(decode(keyValue[0]), keyValue.length == 2 ? decode(keyValue[1]) : "");
        }
        String today = LocalDate.now().toString();
        String body = null;
        if (!query.containsKey("user_name")) {
            // every call names its user: no answer without one
        } else if (service.equals("book")) {
            add("notification", "notification", object("type", "appointment", "booking_date", today,
                    "name", query.get("name"), "reply", query.get("notes"), "date", query.get("date")));
            body = "{\"status\":\"booked\"}";
        } else {
            if (service.equals("consult") && query.containsKey("comment")) {
                add("consult", "consult", object("date", today, "comment", query.get("comment"), "rply", ""));
            }
            Map<String, List<String>> groups = data.get(service);
            if (groups != null) {
                List<String> members = new ArrayList<>();
                groups.forEach((group, objects) -> members.add(quote(group) + ":[" + String.join(",", objects) + "]"));
                body = "{" + String.join(",", members) + "}";
            }
        }
        byte[] bytes = (body == null ? "{}" : body + "\n").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 400 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** A JSON object of these keys and values, in this order. */
    private static String object(String... keysAndValues) {
        List<String> members = new ArrayList<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            members.add(quote(keysAndValues[i]) + ":" + quote(keysAndValues[i + 1]));
        }
        return "{" + String.join(",", members) + "}";
    }

    private static String quote(String text) {
        if (text == null) {
            return "null";
        }
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            quoted.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return quoted.append('"').toString();
    }
}
