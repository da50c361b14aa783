/*
 * Shows the scholarship documents for the category chosen before this screen opened. onCreate
 * reads the "category" extra and immediately calls getScholarship, which posts it as the single
 * "category" field with the tag "categorybyall". When the reply returns, onTaskCompleted accepts
 * only that tag and a status of "1". It then builds a map from array index to Pdf and binds it to
 * the RecyclerView through a PdfAdapter, together with an ItemTouchHelper.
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
import org.json.JSONException;
import org.json.JSONObject;

public class scholarship extends AppCompatActivity implements OnTaskCompleted {

    /**
     * The category string from the intent; this is the only data sent to the server.
     */
    String scholarship = "";
    private RecyclerView list;
    private ItemTouchHelper mItemTouchHelper;
    HashMap<String, String> postDataParams = null;
    HashMap<Integer, Pdf> pdfsettersHashMap = null;
    JSONArray pdf_list = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scholarship);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));

        Bundle bundle = getIntent().getExtras();
        // getString returns null for a missing extra, and null is then posted as the category.
        scholarship = bundle.getString("category");
        getScholarship();
        Log.d("sbundledata", "-->"+scholarship);


    }

    private void getScholarship() {
        postDataParams  = new HashMap<>();
        postDataParams.put("category", scholarship);
        // onTaskCompleted compares against this same tag, ignoring case, so changing one side
        // alone stops the list from loading.
        new WebService(this,postDataParams, "categorybyall")
                .execute( "https://pdf-library.example/app/"+ AppConstants.GET_CATEGORY_BY_ALL);
        Log.d("calling all scholarship", "--->" + postDataParams);
    }

    @Override
    public void onTaskCompleted(JSONObject jsonObj, String responseBody, String tag) throws Exception {
        if (tag.equalsIgnoreCase("categorybyall")) {
            if (jsonObj != null) {
                try {
                    // Re-created for every reply with this tag, whatever its status, so old
                    // entries are dropped.
                    pdfsettersHashMap = new HashMap<>();
                    String status = jsonObj.optString("status");
                    if (status.equalsIgnoreCase("1")) {
                        // JSONException from an absent or non-array "category_by_all" is caught
                        // below and only printed; no adapter is set in that case.
                        pdf_list = jsonObj.getJSONArray("category_by_all");
                        for (int i = 0; i < pdf_list.length(); i++) {
                            JSONObject pdd = pdf_list.getJSONObject(i);
                            Pdf pdfsetters = new Pdf();
                            pdfsetters.setPdfName(pdd.optString("PdfName"));
                            pdfsetters.setPdfURL(pdd.optString("PdfURL"));
                            // optString turns any missing key into an empty string, so incomplete
                            // entries still produce a Pdf.
                            pdfsetters.setCategory(pdd.optString("category"));
                            pdfsetters.setSubCategory(pdd.optString("subCategory"));
                            pdfsettersHashMap.put(i, pdfsetters);
                            Log.d("pdfjson", "-->" + pdd);
                        }
                        Log.d("PDFdata", "---->" + pdfsettersHashMap);

                        // Built after parsing completes; an empty array results in an adapter over
                        // an empty map.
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
                    catch(JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
}
