/*
 * Binds a map of Pdf entries to RecyclerView rows that show each entry's name, and opens an
 * entry's URL when its row or icon is tapped. The map is keyed by adapter position, and both
 * onBindViewHolder and ViewHolder.onClick read it by that key, so its keys must run from 0 to
 * size-1. A tap builds an ACTION_VIEW intent with the BROWSABLE category and starts it from the
 * context given to the constructor. As an ItemTouchHelperAdapter it refuses moves, and a dismiss
 * only sets flag, leaving the map and the rows unchanged.
 */
package com.belnonor.ts_mesa_user.initials;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnonor.ts_mesa_user.R;
import com.belnonor.ts_mesa_user.pojo.ImageSetters;
import com.belnonor.ts_mesa_user.pojo.Pdf;
import com.belnonor.ts_mesa_user.utils.ItemClickListener;
import com.belnonor.ts_mesa_user.utils.ItemTouchHelperAdapter;
import com.belnonor.ts_mesa_user.utils.ItemTouchHelperViewHolder;

import java.util.HashMap;

/**
 * Adapter listing PDF files; tapping a row opens the file's URL
 */

class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.ViewHolder> implements ItemTouchHelperAdapter{

    /**
     * ViewHolder.onClick starts the viewer through this context, so it must be able to start
     * activities; each caller shown passes its own activity.
     */
    public Context context;
    int layoutResId;
    /**
     * Row n shows the value stored under key n; a position with no key gives null when looked up.
     */
    HashMap<Integer, Pdf> pdfsettersHashMap;
    HashMap<Integer,ImageSetters> ImageSetterHashMap;

    public HashMap<String, String> postDataParams = null;
    boolean flag = false;

    /**
     * class constructor
     * @param context -Context used to open the links
     * @param pdfsettersHashMap -PDF entries keyed by list position
     * @param layoutResId -Layout file(list)
     */

    public PdfAdapter(Context context, HashMap<Integer, Pdf> pdfsettersHashMap, int layoutResId) {
        this.context = context;
        this.pdfsettersHashMap = pdfsettersHashMap;
        this.layoutResId = layoutResId;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final Pdf current = this.pdfsettersHashMap.get(position);
        // This listener only logs the entry; opening the PDF is done by ViewHolder.onClick, which
        // the constructor sets on the whole row.
        holder.setClickListener(new ItemClickListener() {
            @Override
            public void OnClick(View view, int position, boolean isLongClick) {
                Log.d("Current","-->"+current);
            }
        });
        holder.PdfIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon takes the tap from the row, so it opens the PDF as the row does.
                holder.onClick(v);
            }
        });
        holder.PdfName.setText(current.getPdfName());
        Log.d("urlPdf","->"+current.getPdfURL());
        Log.d("namPdf","->"+current.getPdfName());

    }

    @Override
    public void onItemStatus(int actionState) {

    }

    @Override
    public void onItemDismiss(int position) {
            // Only the flag changes: the entry stays in the map and no notify call runs, so
            // getItemCount and the shown rows stay the same.
            flag = true;

    }

    @Override
    public int getItemCount() {
        // The row count is the map size; e.g. a map with keys 0, 1 and 2 gives three rows.
        return pdfsettersHashMap.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Returning false tells the touch helper the move was not carried out, so rows keep their
        // order.
        return false;

    }

    /**
     * Holds the views of one list row
     */
    class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder,View.OnClickListener {

        public TextView category;
        public TextView subCategory;
        private ItemClickListener clickListener;


        public TextView PdfName;
        public ImageView PdfIcon;

        public ViewHolder(View view) {
            super(view);
            // The holder listens to taps on the whole row, so any tap on it reaches onClick below.
            view.setOnClickListener(this);
            PdfName = view.findViewById(R.id.fileNameView);
            PdfIcon=view.findViewById(R.id.fileUrlView);

        }

        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

        @Override
        public void onClick(View view) {
            Pdf pdf;
            // The layout position is the row's index as shown and serves as the map key; e.g. the
            // third row reads key 2.
            int position=getLayoutPosition();
            pdf=pdfsettersHashMap.get(position);
            Log.d("position","-->"+pdf);
            Intent intent=new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // ACTION_VIEW with the BROWSABLE category lets the system hand the URL to an app that
            // opens links, such as a browser.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(pdf.getPdfURL()));
            // startActivity throws ActivityNotFoundException when no installed app can handle this
            // URI.
            context.startActivity(intent);
        }
    }

}
