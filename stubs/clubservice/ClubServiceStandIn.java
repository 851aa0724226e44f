/*
 * Stand-in for the club's web service (the host behind ClubServiceClient.baseUrl), which can't be
 * had here. A plain JDK HTTP server on 127.0.0.1: it reads the action and the parameters of each
 * GET query or POST form (url-encoded or multipart with text parts), answers from a JSON data file
 * (action value -> reply), issues tokens on the token action, refuses calls whose TokenID it did
 * not issue, and keeps the parameters of every request it received so tests can read them.
 * Written here from the client's calls; it is not the real service.
 */
package clubservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClubServiceStandIn {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("(?i)content-disposition:[^\\r\\n]*\\bname=\"([^\"]*)\"");
    private static final Pattern PART_CHARSET = Pattern.compile("(?i)content-type:[^\\r\\n]*charset=\"?([\\w.:-]+)");

    private final File dataFile;
    private final String tokenAction;
    private final String tokenUser;
    private final String tokenPassword;
    private final ObjectMapper mapper = new ObjectMapper();
    private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public ClubServiceStandIn(File dataFile, String tokenAction, String tokenUser, String tokenPassword) {
        this.dataFile = dataFile;
        this.tokenAction = tokenAction;
        this.tokenUser = tokenUser;
        this.tokenPassword = tokenPassword;
    }

    /** Binds 127.0.0.1:port (0 = any free port), serves path, returns the root URL for the client. */
    public String start(int port, String path) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext(path, this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The parameters of each request received, in order (token calls included). */
    public List<Map<String, String>> requests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The parameters of the last request with this action, or null. */
    public Map<String, String> lastRequest(String action) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (action.equals(received.get(i).get("action"))) {
                    return received.get(i);
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        readUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
            readMultipart(body, contentType, params);
        } else if (body.length > 0) {
            readUrlEncoded(new String(body, StandardCharsets.ISO_8859_1), params);
        }
        received.add(Collections.unmodifiableMap(params));

        String action = params.get("action");
        if (tokenAction.equals(action)) {
            if (tokenUser.equals(params.get("Usuario")) && tokenPassword.equals(params.get("Clave"))) {
                String token = UUID.randomUUID().toString();
                issuedTokens.add(token);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("status", true);
                reply.put("data", List.of(Map.of("token", token)));
                send(exchange, "application/json; charset=UTF-8", mapper.writeValueAsString(reply));
            } else {
                refuse(exchange, "Invalid user or password");
            }
            return;
        }
        String token = params.get("TokenID");
        if (token == null || !issuedTokens.contains(token)) {
            refuse(exchange, "Invalid or missing TokenID");
            return;
        }
        // Read on every request, so a test may rewrite the data between calls.
        JsonNode reply = action == null ? null : mapper.readTree(dataFile).get(action);
        if (reply == null) {
            refuse(exchange, "Unknown action: " + action);
        } else if (reply.isTextual()) {
            send(exchange, "text/html; charset=UTF-8", reply.asText());
        } else {
            send(exchange, "application/json; charset=UTF-8", mapper.writeValueAsString(reply));
        }
    }

    private void refuse(HttpExchange exchange, String message) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", false);
        reply.put("message", message);
        send(exchange, "application/json; charset=UTF-8", mapper.writeValueAsString(reply));
    }

    private static void send(HttpExchange exchange, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** name=value pairs joined by '&', decoded as UTF-8; a repeated name keeps its last value. */
    private static void readUrlEncoded(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts of a multipart/form-data body, decoded in the part's charset (UTF-8 if none). */
    private static void readMultipart(byte[] body, String contentType, Map<String, String> params) {
        Matcher boundary = BOUNDARY.matcher(contentType);
        if (!boundary.find()) {
            return;
        }
        // ISO-8859-1 maps each byte to one char, so parts can be cut as text and turned back to bytes.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            Matcher name = PART_NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            Matcher charset = PART_CHARSET.matcher(headers);
            Charset cs = charset.find() ? Charset.forName(charset.group(1)) : StandardCharsets.UTF_8;
            params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), cs));
        }
    }
}
