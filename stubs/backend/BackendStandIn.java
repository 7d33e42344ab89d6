/*
 * Stand-in for the wallet's backend, which can't be reached from here: serves the paths of
 * com.weldaZa.services.WebService and WebServiceOrders under /v1/ over HTTPS on this machine, with
 * the work done by BackendState. Its key is made at start with the JDK's keytool; start() also
 * writes a trust store (the JDK's CA certificates plus this key's certificate) and points the
 * javax.net.ssl.trustStore properties at it, so clients in this JVM trust it. Runs inside the
 * app's JVM (start/stop) or alone: java backend.BackendStandIn [port] [machines.json].
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn {

    /** The data file, relative to the project folder, unless -Dstandin.data names another. */
    public static final String DEFAULT_DATA = "stubs/backend/machines.json";
    private static final char[] PASSWORD = "standin".toCharArray();
    private static final Gson GSON = new Gson();

    private static HttpsServer sServer;
    private static ExecutorService sExecutor;
    private static BackendState sState;
    private static SSLContext sSslContext;

    private BackendStandIn() {
    }

    /**
     * Starts on 127.0.0.1 with fresh state from the data file; port 0 takes a free port. Returns
     * the port, which with "localhost:" in front is the host the app's base-URL setting takes.
     */
    public static synchronized int start(int port) throws Exception {
        return start(port, System.getProperty("standin.data", DEFAULT_DATA));
    }

    public static synchronized int start(int port, String dataFile) throws Exception {
        stop();
        sState = new BackendState(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/v1/", BackendStandIn::handle);
        sExecutor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(sExecutor);
        server.start();
        sServer = server;
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sExecutor.shutdownNow();
            sServer = null;
        }
    }

    /** The port it listens on; 0 when it is not running. */
    public static synchronized int port() {
        return sServer == null ? 0 : sServer.getAddress().getPort();
    }

    /** The state of the running stand-in, for tests. */
    public static synchronized BackendState state() {
        return sState;
    }

    /** The verification code of the last sign-in, as the SMS would carry it. */
    public static String lastSmsCode() {
        return state().lastSmsCode();
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443,
                args.length > 1 ? args[1] : System.getProperty("standin.data", DEFAULT_DATA));
        System.out.println("[backend stand-in] https://localhost:" + port + "/v1/ (trust store "
                + System.getProperty("javax.net.ssl.trustStore") + ", password " + new String(PASSWORD) + ")");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ TLS

    /**
     * A key pair and self-signed certificate for localhost, made once per JVM with keytool in
     * -Dstandin.dir (default: a new temporary folder), and the trust store beside it.
     */
    private static SSLContext sslContext() throws Exception {
        if (sSslContext != null) {
            return sSslContext;
        }
        String dirName = System.getProperty("standin.dir");
        File dir = dirName != null ? new File(dirName) : Files.createTempDirectory("backend-standin").toFile();
        dir.mkdirs();
        File keyFile = new File(dir, "backend-key.p12");
        File trustFile = new File(dir, "backend-trust.p12");
        if (dirName == null) {
            // deleted in reverse order at exit: the files, then the folder
            dir.deleteOnExit();
            keyFile.deleteOnExit();
            trustFile.deleteOnExit();
        }
        if (!keyFile.exists()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin"
                    + File.separator + "keytool", "-genkeypair", "-alias", "backend", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
                    "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", keyFile.getPath(), "-storepass", new String(PASSWORD), "-noprompt")
                    .redirectErrorStream(true).start();
            String output = new String(readAll(keytool.getInputStream()), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        }
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(keyFile)) {
            keys.load(in, PASSWORD);
        }
        Certificate certificate = keys.getCertificate("backend");
        KeyStore trust = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(System.getProperty("java.home") + File.separator + "lib"
                + File.separator + "security" + File.separator + "cacerts")) {
            trust.load(in, "changeit".toCharArray());
        }
        trust.setCertificateEntry("backend-stand-in", certificate);
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        sSslContext = context;
        return context;
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            JsonElement reply = route(exchange.getRequestMethod(),
                    exchange.getRequestURI().getRawPath().substring("/v1/".length()),
                    query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            body = GSON.toJson(reply);
        } catch (BackendState.Failure failure) {
            status = failure.getStatus();
            body = failure.getMessage();
        } catch (RuntimeException e) {
            status = 500;
            body = String.valueOf(e);
            e.printStackTrace();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement route(String method, String path, Map<String, String> query, String token, String text) {
        BackendState state = state();
        String[] p;
        if ((p = match(method, path, "GET time")) != null) return state.time();
        if ((p = match(method, path, "POST login")) != null) return state.login(json(text));
        if ((p = match(method, path, "POST login/verify")) != null) return state.verify(json(text));
        if ((p = match(method, path, "POST logout")) != null) return state.logout(token);
        if ((p = match(method, path, "GET account")) != null) return state.account(token, query.get("appVersion"), query.get("pushToken"));
        if ((p = match(method, path, "PUT account")) != null) return state.editAccount(token, json(text));
        if ((p = match(method, path, "GET currencies")) != null) return state.currencies(token);
        if ((p = match(method, path, "GET goodies")) != null) return state.goodies(token);
        if ((p = match(method, path, "GET machines/*")) != null) return state.machine(token, p[0]);
        if ((p = match(method, path, "POST machines/*/orders")) != null) return state.createOrder(token, p[0], json(text));
        if ((p = match(method, path, "GET orders")) != null) return state.ordersPaidWith(token, query.get("paymentToken"));
        if ((p = match(method, path, "GET orders/*")) != null) return state.order(token, p[0]);
        if ((p = match(method, path, "GET orders/*/status")) != null) return state.orderStatus(token, p[0]);
        if ((p = match(method, path, "DELETE orders/*")) != null) return state.deleteOrder(token, p[0]);
        if ((p = match(method, path, "POST feedback")) != null) return state.feedback(token, null, null, json(text));
        if ((p = match(method, path, "POST feedback/machines/*")) != null) return state.feedback(token, p[0], null, json(text));
        if ((p = match(method, path, "POST feedback/orders/*")) != null) return state.feedback(token, null, p[0], json(text));
        if ((p = match(method, path, "GET activity")) != null) {
            return state.activity(token, query.get("limit"), query.get("date"), query.get("paymentSource"), query.get("cardId"));
        }
        if ((p = match(method, path, "POST paymentcards")) != null) return state.addCard(token, json(text));
        if ((p = match(method, path, "DELETE paymentcards/*")) != null) return state.deleteLocator(token, p[0]);
        if ((p = match(method, path, "POST paypal")) != null) return state.addPaypal(token, json(text));
        if ((p = match(method, path, "GET prepaidcards")) != null) return state.prepaidCards(token);
        if ((p = match(method, path, "PUT prepaidcards/*/status/*")) != null) return state.setPrepaidStatus(token, p[0], p[1]);
        if ((p = match(method, path, "POST prepaidcards/physical/*")) != null) return state.requestPhysical(token, p[0], null);
        if ((p = match(method, path, "POST prepaidcards/physical/*/replace/*")) != null) return state.requestPhysical(token, p[0], p[1]);
        if ((p = match(method, path, "GET prepaidcards/physical/requests/*")) != null) return state.physicalStatus(token, p[0]);
        if ((p = match(method, path, "POST prepaidcards/virtual/*")) != null) return state.linkVirtual(token, p[0], json(text));
        if ((p = match(method, path, "POST prepaidcards/googlepay")) != null) {
            JsonObject body = json(text);
            return state.deposit(token, BackendState.text(body, "cardId"), BackendState.SOURCE_GPAY, body);
        }
        if ((p = match(method, path, "POST prepaidcards/*/creditcard")) != null) return state.deposit(token, p[0], BackendState.SOURCE_CARD, json(text));
        if ((p = match(method, path, "POST prepaidcards/*/paypal")) != null) return state.deposit(token, p[0], BackendState.SOURCE_PAYPAL, json(text));
        if ((p = match(method, path, "POST balance/googlepay")) != null) return state.deposit(token, null, BackendState.SOURCE_GPAY, json(text));
        if ((p = match(method, path, "POST balance/creditcard")) != null) return state.deposit(token, null, BackendState.SOURCE_CARD, json(text));
        if ((p = match(method, path, "POST balance/paypal")) != null) return state.deposit(token, null, BackendState.SOURCE_PAYPAL, json(text));
        throw new BackendState.Failure(404, "Not found");
    }

    /** The path's "*" parts when method and path fit the route, else null. */
    private static String[] match(String method, String path, String route) {
        String[] parts = route.split(" ");
        Matcher matcher = Pattern.compile(parts[1].replace("*", "([^/]+)")).matcher(path);
        if (!parts[0].equals(method) || !matcher.matches()) {
            return null;
        }
        String[] found = new String[matcher.groupCount()];
        for (int i = 0; i < found.length; i++) {
            found[i] = decode(matcher.group(i + 1));
        }
        return found;
    }

    private static JsonObject json(String text) {
        try {
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendState.Failure(400, "Body is not a JSON object");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
