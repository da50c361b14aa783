package com.belnonor.ts_mesa_user.services;

import org.json.JSONObject;

/**
 * Gets a WebService's reply on the main thread.
 */
public interface OnTaskCompleted {

    /**
     * @param jsonObject   the JSON object of the reply, null when the request failed
     * @param responseBody the reply's text, null when the request failed
     * @param tag          the tag the WebService was made with
     */
    void onTaskCompleted(JSONObject jsonObject, String responseBody, String tag) throws Exception;
}
