/*
 * Fetches the video list from a web service and shows it in a vertical list. onCreate sets up the
 * RecyclerView and toolbar, then calls getVideos, which starts a request tagged "videodata" with
 * this activity as listener. When the reply arrives, onTaskCompleted turns the "video_data" array
 * into a map of entries keyed by position and hands it to NewAdaptor.
 */
package com.belnonor.ts_mesa_user.videos;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import com.belnonor.ts_mesa_user.R;
import com.belnonor.ts_mesa_user.services.AppConstants;
import com.belnonor.ts_mesa_user.services.OnTaskCompleted;
import com.belnonor.ts_mesa_user.services.WebService;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoMainActivity extends AppCompatActivity implements OnTaskCompleted {

    RecyclerView recyclerView;
    // initialized postDataParams with NULL Value
    HashMap<String, String> postDataParams = null;
    // initialized setterHash Map Here
    HashMap<Integer, videosettergetter> settersHashMap = null;
    // initialized JSONArray field here

    JSONArray video_list = null;

    //To store Video
    private ArrayList<String> VideoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_main);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Toolbar toolbar = findViewById(R.id.toolbar);
        // enabled supportAction Bar and its followed by title
       setSupportActionBar(toolbar);
        setTitle("VIDEOS");

       getVideos();
    }

    /**
     * Sends an empty parameter map; the "videodata" tag lets onTaskCompleted recognise this reply.
     */
    private void getVideos() {

        // initialized postDataParams with new HashMap
        postDataParams = new HashMap<>();
        // Start webService call with the help of services
        WebService webService = new WebService(VideoMainActivity.this, postDataParams, "videodata");
        // calling url in web service with the help of execute
        webService.execute("https://app.example/api/"+ AppConstants.GET_VIDEO);
        Log.d("categorydata ", "=>" + postDataParams);

    }

    /**
     * Parsing runs only for tag "videodata" and status "1". A missing status gives "" from
     * optString, so that reply is ignored.
     */
    @Override
    public void onTaskCompleted(JSONObject response, String responseBody, String tag) throws Exception {
        // checking the task name here
        if (tag.equalsIgnoreCase("videodata")) {
            // Now check status is 1 or not
            if (response.optString("status").equalsIgnoreCase("1")) {
                try {
                   // A new map for each reply, so entries from an earlier reply do not carry over.
                   settersHashMap = new HashMap<>();
                    // read the "video_data" array from the response
                    video_list = response.getJSONArray("video_data");
                    for (int i = 0; i < video_list.length(); i++) {

                        JSONObject vdo = video_list.getJSONObject(i);
                        videosettergetter set = new videosettergetter();

                        set.setVideoId(vdo.optString("Id"));

                        // optString returns "" for a missing "videoLink", so that entry still gets
                        // a row, with empty content.
                        set.setVideoLink(vdo.optString("videoLink"));


// add video setter into set HashMap
                        settersHashMap.put(i, set);
                        Log.d("caty", "==>" + vdo);

                        String checkvideos = vdo.optString("videoLink");

                        VideoList.add(checkvideos);
                        Log.d("checklink", "-->" + checkvideos);

                        // The adapter shares settersHashMap, so the one attached on the last pass
                        // covers every parsed entry.
                        NewAdaptor adapter = new NewAdaptor(VideoMainActivity.this,settersHashMap, R.layout.card_video);
                        recyclerView.setAdapter(adapter);



                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
