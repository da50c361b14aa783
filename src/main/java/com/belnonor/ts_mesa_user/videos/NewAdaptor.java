/*
 * Shows each video entry in a RecyclerView row, with a WebView that renders the entry's link
 * string as HTML. The map passed in is keyed by position, so row n reads the entry stored under
 * key n. The row count is the map's size, so keys must run from 0 to size-1 with no gaps.
 */
package com.belnonor.ts_mesa_user.videos;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belnonor.ts_mesa_user.R;

import java.util.HashMap;

public class NewAdaptor extends RecyclerView.Adapter<NewAdaptor.VideoViewHolder> {



   // initialized postDataParams with NULL Value
   public HashMap<String, String > postDataParams = null;
   // initialized flag with boolean value
    boolean flag = false;

    // initialize Context
    public Context context;
    // video entries keyed by position
    HashMap<Integer, videosettergetter> vdosetters;
    // initialize layoutResId with int value
    int layoutResId;


    /**
     * Stores the caller's map reference rather than a copy, so later puts into that map change
     * what rows show.
     */
    public NewAdaptor(Context context, HashMap<Integer, videosettergetter> vdosetters, int layoutResId) {
         this.context = context;
        this.vdosetters = vdosetters;
        this.layoutResId = layoutResId;

    }



    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // creating new view and the inflating the card layout
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {

        // the video link is loaded into the WebView as HTML content
        holder.videoWeb.loadData(vdosetters.get(position).getVideoLink(), "text/html","utf-8");
    }

    @Override
    public int getItemCount() {
        return vdosetters.size();
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {

        WebView videoWeb;

        public VideoViewHolder(View itemView) {
            super(itemView);

            videoWeb = itemView.findViewById(R.id.webVideoView);
            // Settings are applied once when the holder is created, so each recycled row reuses an
            // already configured WebView across binds.
            videoWeb.getSettings().setJavaScriptEnabled(true);
            videoWeb.setWebChromeClient(new WebChromeClient());

        }
    }

}
