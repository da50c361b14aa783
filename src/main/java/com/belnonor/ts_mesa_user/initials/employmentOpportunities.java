/*
 * Lists the employment-opportunity documents for the category handed over by the calling screen.
 * onCreate sets up the toolbar and a vertical RecyclerView, stores the "category" extra, and
 * starts getEmploymentOpportunities. That method posts the category to the category endpoint under
 * the tag "categorybyall". onTaskCompleted accepts only that tag, converts each array entry to a
 * Pdf, and installs a PdfAdapter plus an ItemTouchHelper on the list.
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

public class employmentOpportunities extends AppCompatActivity implements OnTaskCompleted {

    /**
     * Holds the "category" extra; it is the only value sent to the server.
     */
    String employmentOpportunities = "";
    private RecyclerView list;
    private ItemTouchHelper mItemTouchHelper;
    HashMap<String, String> postDataParams = null;
    HashMap<Integer, Pdf> pdfsettersHashMap = null;
    JSONArray pdf_list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employment_opportunities);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));


        Bundle bundle = getIntent().getExtras();
        // If the intent has no "category" extra, this becomes null and is posted as null.
        employmentOpportunities = bundle.getString("category");
        Log.d("servicebundle", "-->"+employmentOpportunities);

        getEmploymentOpportunities();


    }

    private void getEmploymentOpportunities() {
        postDataParams  = new HashMap<>();
        postDataParams.put("category", employmentOpportunities);
        // The "categorybyall" tag is what lets onTaskCompleted recognise this reply.
        new WebService(this,postDataParams, "categorybyall")
                .execute( "https://pdf-library.example/app/"+ AppConstants.GET_CATEGORY_BY_ALL);
        Log.d("service rule", "--->" + postDataParams);
    }

    @Override
    public void onTaskCompleted(JSONObject jsonObj, String responseBody, String tag) throws Exception {
        if (tag.equalsIgnoreCase("categorybyall")) {
            if (jsonObj != null) {
                try {
                    // A fresh map is made for every reply with this tag, even one whose status is
                    // not "1", so entries from an earlier reply are never mixed in.
                    pdfsettersHashMap = new HashMap<>();
                    String status = jsonObj.optString("status");
                    // Status is compared as text; a missing status reads as "" and matches
                    // nothing.
                    if (status.equalsIgnoreCase("1")) {
                        // A missing or non-array "category_by_all" throws JSONException, which is
                        // printed below, and the list is not filled.
                        pdf_list = jsonObj.getJSONArray("category_by_all");
                        for (int i = 0; i < pdf_list.length(); i++) {
                            JSONObject pdd = pdf_list.getJSONObject(i);
                            Pdf pdfsetters = new Pdf();
                            pdfsetters.setPdfName(pdd.optString("PdfName"));
                            pdfsetters.setPdfURL(pdd.optString("PdfURL"));
                            pdfsetters.setCategory(pdd.optString("category"));
                            pdfsetters.setSubCategory(pdd.optString("subCategory"));
                            // Using the loop index as key gives 0, 1, 2, … in reply order; for
                            // example, three entries give keys 0 to 2.
                            pdfsettersHashMap.put(i, pdfsetters);
                            Log.d("pdfjson", "-->" + pdd);
                        }
                        Log.d("PDFdata", "---->" + pdfsettersHashMap);

                        PdfAdapter adapter = new PdfAdapter(this, pdfsettersHashMap,
                                R.layout.list);
                        Log.d("adaptor", "-->" + adapter);
                        ItemTouchHelper.Callback callback =
                                new SimpleItemTouchHelperCallback(adapter);
                        mItemTouchHelper = new ItemTouchHelper(callback);
                        // The helper is tied to this RecyclerView, so touch gestures on its rows
                        // reach the callback built from the same adapter.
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
