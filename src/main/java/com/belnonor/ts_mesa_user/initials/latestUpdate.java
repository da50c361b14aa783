/*
 * Shows the newest documents from the full document list, with no category filter. getPdf posts an
 * empty parameter map to the GET_PDF endpoint under the tag "pdfdata". onTaskCompleted reads
 * "pdf_data" from the reply, keeps at most the first seven entries as Pdf objects, and shows them
 * through a PdfAdapter with an ItemTouchHelper.
 */
package com.belnonor.ts_mesa_user.initials;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;

import com.belnonor.ts_mesa_user.R;
import com.belnonor.ts_mesa_user.pojo.Pdf;
import com.belnonor.ts_mesa_user.services.AppConstants;
import com.belnonor.ts_mesa_user.services.OnTaskCompleted;
import com.belnonor.ts_mesa_user.services.WebService;
import com.belnonor.ts_mesa_user.utils.SimpleItemTouchHelperCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Displays the first entries of the full document or pdf list as the latest updates.
 */


public class latestUpdate extends AppCompatActivity implements OnTaskCompleted {

    private RecyclerView list;
    private ItemTouchHelper mItemTouchHelper;
    HashMap<String, String> postDataParams = null;
    HashMap<Integer, Pdf> pdfsettersHashMap = null;
    JSONArray pdf_list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_update);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The request is started here, before list is assigned below; the reply handler writes to
        // list, so it must be set by the time the result is delivered.
        getPdf();

        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));


    }

    private void getPdf() {
        // Left empty: this endpoint is called without any form fields.
        postDataParams  = new HashMap<>();
        // The "pdfdata" tag is the one onTaskCompleted checks before touching the list.
        new WebService(this,postDataParams,"pdfdata")
                .execute("https://pdf-library.example/app/"+ AppConstants.GET_PDF);
        Log.d("pdfdata", "--->"+postDataParams );

    }

    @Override
    public void onTaskCompleted(JSONObject jsonObj, String responseBody, String tag) throws Exception {
        if (tag.equalsIgnoreCase("pdfdata")) {
            if (jsonObj != null) {
                // Replaced on every "pdfdata" reply, so an earlier result never leaks into a new
                // one.
                pdfsettersHashMap = new HashMap<>();
                String status = jsonObj.optString("status");
                if (status.equalsIgnoreCase("1")) {
                    // There is no try block here; a JSONException from a missing or non-array
                    // "pdf_data" leaves onTaskCompleted through its throws clause.
                    pdf_list = jsonObj.getJSONArray("pdf_data");
                    // only the first seven entries are shown, or fewer if the list is shorter
                    for (int i = 0; i < Math.min(7, pdf_list.length()); i++) {
                        JSONObject pdd = pdf_list.getJSONObject(i);
                        Pdf pdfsetters = new Pdf();
                        pdfsetters.setPdfName(pdd.optString("PdfName"));
                        pdfsetters.setPdfURL(pdd.optString("PdfURL"));
                        pdfsetters.setCategory(pdd.optString("category"));
                        pdfsetters.setSubCategory(pdd.optString("subCategory"));
                        // Keys run from 0 up to at most 6; with ten entries in the reply, only
                        // keys 0 to 6 are stored.
                        pdfsettersHashMap.put(i, pdfsetters);
                        Log.d("pdfjson", "-->" + pdd);
                    }
                    Log.d("PDFdata", "---->" + pdfsettersHashMap);

                    // The adapter gets only the trimmed map, so rows past the seventh entry are
                    // never shown.
                    PdfAdapter adapter = new PdfAdapter(this, pdfsettersHashMap,
                            R.layout.list);
                    Log.d("adaptor", "-->" + adapter);
                    ItemTouchHelper.Callback callback =
                            new SimpleItemTouchHelperCallback(adapter);
                    mItemTouchHelper = new ItemTouchHelper(callback);
                    mItemTouchHelper.attachToRecyclerView(list);

                    list.setAdapter(adapter);
                }
            }
        }
    }

}
