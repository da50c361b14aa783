package com.belnonor.ts_mesa_user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnonor.ts_mesa_user.services.WebService;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The web service of a test: an HttpServer on 127.0.0.1 that WebService is pointed at, answering
 * each request with what reply makes of its path and posted form (status 500 for null).
 */
public class TestServer extends ExternalResource {

    public interface Reply {
        String to(String path, Map<String, String> form) throws Exception;
    }

    private final Reply reply;
    private HttpServer server;
    private ExecutorService background;

    public TestServer(Reply reply) {
        this.reply = reply;
    }

    @Override
    protected void before() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            int status = 200;
            try (InputStream in = exchange.getRequestBody()) {
                Map<String, String> form = new HashMap<>();
                ByteArrayOutputStream read = new ByteArrayOutputStream();
                for (int b; (b = in.read()) != -1; ) {
                    read.write(b);
                }
                for (String pair : read.toString("UTF-8").split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) {
                        form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                    }
                }
                String text = reply.to(exchange.getRequestURI().getPath(), form);
                if (text == null) {
                    status = 500;
                    text = "";
                }
                body = text.getBytes("UTF-8");
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(WebService.SERVER, "http://127.0.0.1:" + server.getAddress().getPort());
        background = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @Override
    protected void after() {
        System.clearProperty(WebService.SERVER);
        background.shutdownNow();
        server.stop(0);
    }

    /** Waits for the requests made so far, then delivers their replies on the main thread. */
    public void await() throws Exception {
        background.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
