/*
 * Each instance runs one POST. doInBackground URL-encodes postDataParams into a form, writes it,
 * and reads the whole reply as UTF-8 text. onPostExecute then parses that text into a JSONObject
 * and calls the listener with the object, the raw text and the tag. Any failure along the way,
 * from a bad URL to an error status, turns into null text. Text that is not a JSON object gives a
 * null object, but the text is still passed on.
 */
package com.belnonor.ts_mesa_user.services;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts postDataParams as a form to the URL given to execute, off the main thread, and hands the
 * JSON object of the reply (null when the request fails) with the tag to onTaskCompleted on the
 * main thread.
 */
public class WebService extends AsyncTask<String, Void, String> {

    /**
     * System property naming a server, such as http://127.0.0.1:8085, that takes every request in
     * place of the host written in the URL; the URL's path stays. Unset, the URL is used as given.
     */
    public static final String SERVER = "ts_mesa.server";

    private final OnTaskCompleted listener;
    private final HashMap<String, String> postDataParams;
    private final String tag;

    public WebService(OnTaskCompleted listener, HashMap<String, String> postDataParams, String tag) {
        this.listener = listener;
        this.postDataParams = postDataParams;
        this.tag = tag;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Only the first URL given to execute is used.
            URL url = new URL(urls[0]);
            String server = System.getProperty(SERVER);
            if (server != null) {
                url = new URL(server + url.getFile());
            }
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> param : postDataParams.entrySet()) {
                // The separator goes before every pair except the first, giving a=1&b=2. Pair
                // order follows the HashMap and is not fixed.
                if (form.length() > 0) {
                    form.append('&');
                }
                // String.valueOf turns a null value into the text "null", but a null key still
                // throws inside encode.
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The form must be fully written before getInputStream reads the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // getInputStream throws on an error status such as 500, so that case lands in the
            // catch and returns null.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("WebService", tag + " request failed", e);
            // A null result is how onPostExecute learns that the request failed.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        // Stays null when the request failed or the text is not a JSON object, for example a JSON
        // array.
        JSONObject jsonObject = null;
        if (response != null) {
            try {
                jsonObject = new JSONObject(response);
            } catch (Exception e) {
                Log.e("WebService", tag + " reply is no JSON object", e);
            }
        }
        try {
            // The listener is called even when both values are null, so the caller always hears
            // back; anything it throws is only logged.
            listener.onTaskCompleted(jsonObject, response, tag);
        } catch (Exception e) {
            Log.e("WebService", tag + " reply not handled", e);
        }
    }
}
