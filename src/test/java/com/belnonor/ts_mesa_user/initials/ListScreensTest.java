package com.belnonor.ts_mesa_user.initials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnonor.ts_mesa_user.R;
import com.belnonor.ts_mesa_user.services.AppConstants;
import com.belnonor.ts_mesa_user.services.WebService;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The document lists, latest updates and videos, opened from Home against a web service of the
 * test's own on 127.0.0.1: two documents a category, named after the posted category; nine latest
 * documents; two videos.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    HttpServer server;
    ExecutorService background;
    /**
     * Sent as every reply's status. Changing it to "0" makes aReplyWithAnotherStatusListsNothing
     * expect no list.
     */
    String status = "1";
    /**
     * When true, the server answers 500 with no body, so WebService reports a failure.
     */
    boolean fail;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The \A delimiter makes next() return the whole form as one token. An empty body
            // gives no token, hence the empty default.
            Scanner request = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            String form = request.hasNext() ? request.next() : "";
            byte[] body = fail ? new byte[0] : reply(exchange.getRequestURI().getPath(), form).getBytes("UTF-8");
            // A length of -1 means no body is sent; 0 would mean a chunked body.
            exchange.sendResponseHeaders(fail ? 500 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(WebService.SERVER, "http://127.0.0.1:" + server.getAddress().getPort());
        background = Executors.newSingleThreadExecutor();
        // The app's requests run on this single thread, which lets open wait for them.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void stopServer() {
        // Cleared so that later tests use URLs as given.
        System.clearProperty(WebService.SERVER);
        background.shutdownNow();
        server.stop(0);
    }

    String reply(String path, String form) {
        try {
            JSONObject reply = new JSONObject().put("status", status);
            // Matched by path suffix, so any path prefix works; every other path gets the videos.
            if (path.endsWith("/" + AppConstants.GET_CATEGORY_BY_ALL)) {
                // Assumes the form holds only the category field. "category=Leave+Rules" decodes
                // to "Leave Rules", which then names both documents.
                String category = URLDecoder.decode(form.substring("category=".length()), "UTF-8");
                return reply.put("category_by_all", documents(category, 2)).toString();
            }
            if (path.endsWith("/" + AppConstants.GET_PDF)) {
                // Nine documents, two more than latestUpdatesListsTheFirstSevenDocuments expects,
                // so the screen's cut-off is visible.
                return reply.put("pdf_data", documents("new", 9)).toString();
            }
            return reply.put("video_data", new JSONArray()
                    .put(new JSONObject().put("Id", "1").put("videoLink", "<p>first</p>"))
                    .put(new JSONObject().put("Id", "2").put("videoLink", "<p>second</p>"))).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONArray documents(String prefix, int count) throws Exception {
        JSONArray documents = new JSONArray();
        // Names run from "prefix 1" to "prefix count" and URLs end in n.pdf, so row 2 of any list
        // points at 2.pdf.
        for (int i = 1; i <= count; i++) {
            documents.put(new JSONObject().put("PdfName", prefix + " " + i)
                    .put("PdfURL", "https://docs.example/" + i + ".pdf").put("category", prefix));
        }
        return documents;
    }

    /** Taps Home's button with that word, starts the screen it asks for, and delivers the reply. */
    Activity open(String button) throws Exception {
        Home home = Robolectric.setupActivity(Home.class);
        LinearLayout menu = home.findViewById(R.id.menu);
        // Clicks every button with that text; only the first started Intent is read below.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(button)) {
                menu.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Builds the activity the Intent names and passes that Intent, so extras such as category
        // arrive.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The empty task queues behind the request on the single-thread executor, so it finishes
        // only after doInBackground does. The 10 seconds bound a hung server.
        background.submit(() -> { }).get(10, TimeUnit.SECONDS);
        // Runs the onPostExecute that was posted to the main thread, which fills the list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The rows of the screen's list, laid out top down. */
    static List<View> rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // A RecyclerView has no child rows until it is measured and laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        for (View row : rows(screen, R.id.list)) {
            names.add(((TextView) row.findViewById(R.id.fileNameView)).getText().toString());
        }
        return names;
    }

    @Test
    public void eachCategoryScreenListsTheDocumentsOfItsCategory() throws Exception {
        for (String category : new String[] {"CCA Rules", "Central Govt Minority", "Education", "Employee Particulars",
                "Employment Opportunities", "Fundamental Rules", "Leave Rules", "Scholarship"}) {
            // The labels must match R.array.categories, because open finds buttons by text and the
            // server echoes the posted category.
            assertEquals(Arrays.asList(category + " 1", category + " 2"), names(open(category)));
        }
    }

    @Test
    public void latestUpdatesListsTheFirstSevenDocuments() throws Exception {
        assertEquals(Arrays.asList("new 1", "new 2", "new 3", "new 4", "new 5", "new 6", "new 7"),
                names(open("Latest Updates")));
    }

    @Test
    public void tappingADocumentOrItsIconViewsItsPdf() throws Exception {
        Activity screen = open("Education");
        // Taps the second row, so the expected URL is 2.pdf.
        rows(screen, R.id.list).get(1).performClick();

        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://docs.example/2.pdf", view.getDataString());

        // Taps the icon of the first row rather than the row itself; it must open 1.pdf too.
        rows(screen, R.id.list).get(0).findViewById(R.id.fileUrlView).performClick();
        assertEquals("https://docs.example/1.pdf", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachVideoCardLoadsItsLink() throws Exception {
        List<View> cards = rows(open("Videos"), R.id.recyclerView);
        assertEquals(2, cards.size());
        // getLastLoadData shows that each card passed its link to loadData as page content.
        assertEquals("<p>first</p>", shadowOf((WebView) cards.get(0).findViewById(R.id.webVideoView)).getLastLoadData().data);
        assertEquals("<p>second</p>", shadowOf((WebView) cards.get(1).findViewById(R.id.webVideoView)).getLastLoadData().data);
    }

    @Test
    public void aReplyWithAnotherStatusListsNothing() throws Exception {
        status = "0";
        Activity screen = open("Scholarship");
        // The screen leaves the list with no adapter at all, rather than an empty one.
        assertNull(((RecyclerView) screen.findViewById(R.id.list)).getAdapter());
    }

    @Test
    public void aFailedRequestLeavesTheScreenUpAndEmpty() throws Exception {
        fail = true;
        Activity screen = open("Videos");
        // A 500 reply must not close the screen.
        assertFalse(screen.isFinishing());
        assertNull(((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter());
    }
}
