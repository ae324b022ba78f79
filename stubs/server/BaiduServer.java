// Stand-in for Baidu's short speech recognition server (vop.baidu.com/server_api) on this machine.
// It takes the raw upload (content type "audio/<format>;rate=<rate>", queries cuid and token) and
// answers in Baidu's JSON shape; as recognition can't be had, the result describes the audio it
// received (format, rate, byte count, length for 16-bit mono pcm or wav). A missing token or
// empty audio gets Baidu's error shape. It binds 127.0.0.1 on the port of the setting
// "baidu.port" (8093 by default, a free one when that is taken and the setting is unset) and
// writes the port it bound back to the setting, which BaseApiSub reads.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class BaiduServer {
    private static HttpServer server;
    private static final AtomicLong serial = new AtomicLong(System.currentTimeMillis());

    /** What the last upload carried: "Content-Type", "cuid", "token" and "bytes". */
    public static volatile Map<String, String> lastUpload;

    private BaiduServer() {
    }

    public static synchronized void ensureStarted() throws IOException {
        if (server != null) {
            return;
        }
        String setting = System.getProperty("baidu.port");
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", setting == null ? 8093 : Integer.parseInt(setting)), 0);
        } catch (BindException e) {
            if (setting != null) {
                throw e;
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        }
        server.createContext("/server_api", BaiduServer::shortSpeech);
        server.start();
        System.setProperty("baidu.port", String.valueOf(server.getAddress().getPort()));
    }

    private static void shortSpeech(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] audio = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> upload = new LinkedHashMap<>();
        upload.put("Content-Type", contentType);
        upload.put("cuid", query.get("cuid"));
        upload.put("token", query.get("token"));
        upload.put("bytes", String.valueOf(audio.length));
        lastUpload = upload;

        Map<String, Object> answer = new LinkedHashMap<>();
        String token = query.get("token");
        if (token == null || token.isEmpty()) {
            answer.put("err_no", 3302);
            answer.put("err_msg", "authentication failed.");
        } else if (audio.length == 0) {
            answer.put("err_no", 3300);
            answer.put("err_msg", "speech data is empty.");
        } else {
            // "audio/pcm;rate=16000" -> pcm, 16000
            String[] parts = contentType.split(";rate=");
            String format = parts[0].replaceFirst("^audio/", "");
            int rate = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            int header = "wav".equals(format) ? 44 : 0;
            String text = String.format(Locale.US, "%s audio, %d Hz, %d bytes", format, rate, audio.length);
            if (rate > 0 && ("pcm".equals(format) || "wav".equals(format))) {
                text += String.format(Locale.US, ", %.2f s", Math.max(0, audio.length - header) / (rate * 2.0));
            }
            answer.put("err_no", 0);
            answer.put("err_msg", "success.");
            answer.put("corpus_no", String.valueOf(serial.incrementAndGet()));
            answer.put("result", Collections.singletonList(text));
        }
        answer.put("sn", Long.toHexString(serial.incrementAndGet()).toUpperCase(Locale.US));
        byte[] json = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
