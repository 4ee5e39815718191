// Stand-in servers for the ones the app talks to, which can't be had here; plain JDK, run on this
// machine only (127.0.0.1), never loaded by the app (nothing in src/main references package server).
//   https://panel.example/api.php                 the admin panel (Panel.java)
//   https://license.example/android/v1/api.php    the licence server: always refuses (Licence.java)
//   https://api.themoviedb.org/3/movie/ID/credits  TMDB cast look-up (Tmdb.java)
//   https://image.tmdb.org/t/p/SIZE/FILE           TMDB photos (drawn placeholders)
//   http://provider.example:8080/                  an Xtream-style IPTV provider (Provider.java)
// The answers come from the data files in stubs/server/data. At start it makes (once) a self-signed
// certificate for those host names with keytool, a trust store holding it, and a hosts file naming
// 127.0.0.1 for them, and writes the JVM options that point a client at them (jvm-options.txt).
// Start: build-tools/servers.sh [data-dir] [out-dir]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Servers {
    static final String[] TLS_HOSTS = {"panel.example", "license.example", "api.themoviedb.org", "image.tmdb.org"};
    static final String PROVIDER_HOST = "provider.example";
    private static final String PASS = "stand-in";

    static Path data;
    static Path out;

    private Servers() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        data = Path.of(args.length > 0 ? args[0] : "stubs/server/data");
        out = Path.of(args.length > 1 ? args[1] : "target/servers");
        int httpsPort = Integer.getInteger("https.port", 443);
        int httpPort = Integer.getInteger("http.port", 8080);
        Files.createDirectories(out);
        Path keystore = makeCertificate();
        writeClientSettings();

        InetAddress local = InetAddress.getLoopbackAddress();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(local, httpsPort), 0);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            ks.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", Servers::byHost);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();

        HttpServer http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        http.createContext("/", ex -> handle(ex, Provider::handle));
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        System.out.println("stand-in servers: https 127.0.0.1:" + httpsPort + " " + String.join(" ", TLS_HOSTS)
                + "; http 127.0.0.1:" + httpPort + " " + PROVIDER_HOST + "; client options in " + out.resolve("jvm-options.txt"));
    }

    interface Handler {
        void handle(HttpExchange ex) throws Exception;
    }

    private static void byHost(HttpExchange ex) {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getPath();
        switch (host) {
            case "panel.example": handle(ex, Panel::handle); break;
            case "license.example": handle(ex, Licence::handle); break;
            case "api.themoviedb.org": handle(ex, Tmdb::handle); break;
            case "image.tmdb.org": handle(ex, e -> sendImage(e, path)); break;
            default: handle(ex, e -> send(e, 404, "text/plain", "unknown host " + host));
        }
    }

    private static void handle(HttpExchange ex, Handler h) {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI());
        try {
            h.handle(ex);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e));
            } catch (IOException ignored) {
                // the answer has started already
            }
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static void sendJson(HttpExchange ex, Object answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", Json.write(answer));
    }

    /** A picture for any image path: a plain colour of the name's hash, with a darker band. */
    static void sendImage(HttpExchange ex, String path) throws IOException {
        boolean jpeg = path.endsWith(".jpg") || path.endsWith(".jpeg");
        BufferedImage img = new BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = new Color(path.hashCode() & 0xFFFFFF);
        g.setColor(c);
        g.fillRect(0, 0, 120, 180);
        g.setColor(c.darker());
        g.fillRect(0, 140, 120, 40);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, jpeg ? "jpg" : "png", bytes);
        send(ex, 200, jpeg ? "image/jpeg" : "image/png", bytes.toByteArray());
    }

    /** Makes (once) the key store with a self-signed certificate for TLS_HOSTS, and a trust store. */
    private static Path makeCertificate() throws Exception {
        Path keystore = out.resolve("server.p12");
        if (Files.exists(keystore)) return keystore;
        Path cert = out.resolve("server.crt");
        Path trust = out.resolve("truststore.p12");
        Files.deleteIfExists(cert);
        Files.deleteIfExists(trust);
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        String san = "SAN=dns:" + String.join(",dns:", TLS_HOSTS);
        run(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in servers", "-ext", san, "-storetype", "PKCS12",
                "-keystore", keystore.toString(), "-storepass", PASS, "-keypass", PASS);
        run(keytool, "-exportcert", "-rfc", "-alias", "stand-in", "-keystore", keystore.toString(),
                "-storepass", PASS, "-file", cert.toString());
        run(keytool, "-importcert", "-noprompt", "-alias", "stand-in", "-file", cert.toString(),
                "-storetype", "PKCS12", "-keystore", trust.toString(), "-storepass", PASS);
        return keystore;
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    /** The hosts file and the JVM options with which a client reaches these servers. */
    private static void writeClientSettings() throws IOException {
        Path hosts = out.resolve("hosts").toAbsolutePath();
        String self = "";
        try {
            self = " " + InetAddress.getLocalHost().getHostName(); // clients that look up their own host
        } catch (IOException e) {
            // no name for this machine
        }
        Files.writeString(hosts, "127.0.0.1 localhost" + self + " " + String.join(" ", TLS_HOSTS) + " " + PROVIDER_HOST + "\n");
        Files.writeString(out.resolve("jvm-options.txt"), "-Djdk.net.hosts.file=" + hosts
                + "\n-Djavax.net.ssl.trustStore=" + out.resolve("truststore.p12").toAbsolutePath()
                + "\n-Djavax.net.ssl.trustStorePassword=" + PASS
                + "\n-Djavax.net.ssl.trustStoreType=PKCS12\n");
    }
}
