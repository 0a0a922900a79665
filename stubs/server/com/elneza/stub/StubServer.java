// Stand-in for the app's servers: remote config, house ads, social feed, privacy page, images and the movie/TV data service.
package com.elneza.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One HTTP server on 127.0.0.1 at the port of the system property launcher.server. It reads the
 * request line itself rather than using com.sun.net.httpserver, because the app puts raw JSON
 * ({, ", [) into the provider-catalogue URL and that server rejects such a request line with 400.
 * Every connection serves one request and is closed.
 */
public class StubServer {

    public static final String BASE = System.getProperty("launcher.server", "http://127.0.0.1:8089");

    private static boolean started;
    private static MovieService movies;

    /** Starts the server once per JVM; a port already bound by another class loader counts as started. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        int port = URI.create(BASE).getPort();
        try {
            movies = new MovieService(text("titles.json"));
            ServerSocket serverSocket = new ServerSocket();
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port == -1 ? 80 : port));
            ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stub-server");
                thread.setDaemon(true);
                return thread;
            });
            pool.execute(() -> {
                while (true) {
                    try {
                        Socket socket = serverSocket.accept();
                        pool.execute(() -> serve(socket));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        } catch (BindException e) {
            // Another class loader of this JVM already serves this port.
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        started = true;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stand-in server at " + BASE);
        Thread.currentThread().join();
    }

    private static void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            if (requestLine.isEmpty()) {
                return;
            }
            int length = 0;
            // Only Content-Length sets the body size, so a body sent with Transfer-Encoding:
            // chunked, which HTTP/1.1 servers must accept, is read here as empty and its bytes are
            // never read.
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                    length = Integer.parseInt(line.substring(colon + 1).trim());
                }
            }
            String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            // The target is everything between the method and the protocol, spaces included.
            String target = requestLine.substring(requestLine.indexOf(' ') + 1, requestLine.lastIndexOf(' '));
            Response response;
            try {
                // URLDecoder applies form decoding to the whole target, so a "+" in the path
                // becomes a space, whereas in a standard URI path "+" stays a literal plus.
                response = route(URLDecoder.decode(target, StandardCharsets.UTF_8), body);
            } catch (Exception e) {
                response = new Response(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
            OutputStream out = s.getOutputStream();
            String head = "HTTP/1.1 " + response.status + (response.status == 200 ? " OK" : " Error") + "\r\n"
                    + "Content-Type: " + response.type + "\r\n"
                    + "Content-Length: " + response.body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            // A HEAD request gets the full body here, whereas HTTP requires a response to HEAD to
            // carry none.
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(response.body);
            out.flush();
        } catch (IOException ignored) {
            // The client went away.
        }
    }

    /**
     * The request method is never looked at, so GET, POST or any other method on the same path
     * gets the same answer, unlike an HTTP server that answers a method it does not support with
     * 405.
     */
    private static Response route(String target, String body) throws Exception {
        int query = target.indexOf('?');
        String path = query < 0 ? target : target.substring(0, query);
        String token = param(target, "justwatch_id");
        if (path.equals("/config")) {
            return json(text("config.json"));
        } else if (path.startsWith("/config/")) {
            // Another config of the same shape, from the data file config-<name>.json.
            return json(text("config-" + path.substring(8) + ".json"));
        } else if (path.equals("/moreapps")) {
            return json(text("moreapps.json"));
        } else if (path.equals("/social")) {
            return json(text("social.json"));
        } else if (path.equals("/privacy")) {
            return html(text("privacy.html"));
        } else if (path.startsWith("/img/")) {
            return new Response(200, "image/png", data("img.png"));
        } else if (path.startsWith("/site/") && path.length() > 6) {
            String name = path.substring(6);
            return html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                    + "<body><h1>" + name + "</h1><p>Stand-in page of the site " + name + ".</p></body></html>");
        } else if (path.equals("/tp/discover")) {
            return json(movies.discover(token, new JSONObject(body)));
        } else if (path.startsWith("/tp/discover/")) {
            // The same discovery answered with the status that the path names, e.g. /tp/discover/203.
            Response response = json(movies.discover(token, new JSONObject(body)));
            return new Response(Integer.parseInt(path.substring(13)), response.type, response.body);
        } else if (path.equals("/tp/graphql")) {
            return json(movies.graphql(new JSONObject(body)));
        } else if (path.startsWith("/tp/content/")) {
            String[] parts = path.substring(12).split("/");
            String detail = parts.length == 2 ? movies.detail(parts[0], Integer.parseInt(parts[1])) : null;
            return detail == null ? notFound() : json(detail);
        } else if (path.equals("/tp/popular")) {
            // The JSON sits between "body=" and the second "?", the one before justwatch_id.
            int start = target.indexOf("body=") + 5;
            int end = target.indexOf("?justwatch_id=", start);
            return json(movies.popular(new JSONObject(target.substring(start, end < 0 ? target.length() : end))));
        } else if (path.equals("/tp/static")) {
            return json(movies.staticFeed());
        }
        return notFound();
    }

    private static String param(String target, String name) {
        int start = target.indexOf(name + "=");
        if (start < 0) {
            return "";
        }
        start += name.length() + 1;
        int end = target.indexOf('&', start);
        return target.substring(start, end < 0 ? target.length() : end);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] data(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + name)) {
            if (in == null) {
                throw new IOException("missing data file " + name);
            }
            return in.readAllBytes();
        }
    }

    /** A text data file without its first line when that is a "//" comment. */
    private static String text(String name) throws IOException {
        String text = new String(data(name), StandardCharsets.UTF_8);
        return text.startsWith("//") ? text.substring(text.indexOf('\n') + 1) : text;
    }

    private static Response json(String text) {
        return new Response(200, "application/json; charset=utf-8", text.replace("{base}", BASE).getBytes(StandardCharsets.UTF_8));
    }

    private static Response html(String text) {
        return new Response(200, "text/html; charset=utf-8", text.replace("{base}", BASE).getBytes(StandardCharsets.UTF_8));
    }

    private static Response notFound() {
        return new Response(404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static class Response {
        final int status;
        final String type;
        final byte[] body;

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }
}
