/*
 * Stand-in for the app's data server, which cannot be reached from here: a small HTTP server on
 * this machine that serves a data file. GET /version answers {"timestamp": N} with the file's own
 * "timestamp"; GET /alldata.zip answers the file zipped, as the real download comes; GET /media/PATH
 * answers the file at PATH in the folder "media" beside the data file (the exercises' images, videos and
 * audio, the music, the spoken counts in aux/), or 404.
 * Run it alone with: java -cp target/classes:<gson jar> dataserver.DataServer stubs/data/alldata.json 8380
 */
package dataserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DataServer {
    private final HttpServer server;
    private final Path dataFile;

    /** Serves the file on this port of the loopback address; port 0 takes a free one. */
    public DataServer(Path dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/version", this::version);
        server.createContext("/alldata.zip", this::allData);
        server.createContext("/media/", this::media);
        server.start();
    }

    /** The address the app's data_url setting takes, ending with a slash. */
    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void version(HttpExchange exchange) throws IOException {
        String json = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        JsonObject data = new JsonParser().parse(json).getAsJsonObject();
        JsonObject version = new JsonObject();
        version.add("timestamp", data.get("timestamp"));
        send(exchange, "application/json", version.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void allData(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("alldata.json"));
            zip.write(Files.readAllBytes(dataFile));
            zip.closeEntry();
        }
        send(exchange, "application/zip", bytes.toByteArray());
    }

    /** A media file of the data, from the folder "media" beside the data file. */
    private void media(HttpExchange exchange) throws IOException {
        Path file = dataFile.toAbsolutePath().getParent().resolve("media")
                .resolve(exchange.getRequestURI().getPath().substring("/media/".length()));
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/octet-stream", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        DataServer server = new DataServer(Paths.get(args.length > 0 ? args[0] : "stubs/data/alldata.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8380);
        System.out.println("Serving " + server.dataFile + " at " + server.getUrl());
    }
}
