/*
 * Lists the leave-rules documents for the category passed in through the intent. onCreate prepares
 * the toolbar and RecyclerView, reads the "category" extra, and calls getLeaveRules. getLeaveRules
 * sends that category to the category endpoint tagged "categorybyall". onTaskCompleted handles
 * only that tag: on status "1" it maps every "category_by_all" entry to a Pdf by index and binds a
 * PdfAdapter and ItemTouchHelper to the list.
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

public class leaveRules extends AppCompatActivity implements OnTaskCompleted {
    /**
     * Category taken from the intent extra and sent as the request's only field.
     */
    String leaveRules = "";
    private RecyclerView list;
    private ItemTouchHelper mItemTouchHelper;
    HashMap<String, String> postDataParams = null;
    HashMap<Integer, Pdf> pdfsettersHashMap = null;
    JSONArray pdf_list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_rules);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));

        Bundle bundle = getIntent().getExtras();
        // Absent extra gives null here, which is then sent as the category value.
        leaveRules = bundle.getString("category");
        Log.d("servicebundle", "-->" + leaveRules);

        getLeaveRules();
    }

    private void getLeaveRules() {
        postDataParams = new HashMap<>();
        postDataParams.put("category", leaveRules);
        // Reply routing depends on this tag matching the check in onTaskCompleted, compared
        // without case.
        new WebService(this, postDataParams, "categorybyall")
                .execute("https://pdf-library.example/app/" + AppConstants.GET_CATEGORY_BY_ALL);
        Log.d("service rule", "--->" + postDataParams);
    }

    @Override
    public void onTaskCompleted(JSONObject jsonObj, String responseBody, String tag) throws Exception {
        if (tag.equalsIgnoreCase("categorybyall")) {
            if (jsonObj != null) {
                try {
                    pdfsettersHashMap = new HashMap<>();
                    String status = jsonObj.optString("status");
                    // A missing status reads as "" through optString and fails this check, so the
                    // screen stays empty.
                    if (status.equalsIgnoreCase("1")) {
                        // If the array is missing or not an array, JSONException is thrown and
                        // caught below, where it is only printed.
                        pdf_list = jsonObj.getJSONArray("category_by_all");
                        for (int i = 0; i < pdf_list.length(); i++) {
                            JSONObject pdd = pdf_list.getJSONObject(i);
                            Pdf pdfsetters = new Pdf();
                            pdfsetters.setPdfName(pdd.optString("PdfName"));
                            pdfsetters.setPdfURL(pdd.optString("PdfURL"));
                            pdfsetters.setCategory(pdd.optString("category"));
                            pdfsetters.setSubCategory(pdd.optString("subCategory"));
                            // Index i as key keeps each Pdf tied to its position in the reply, for
                            // example entry 0 under key 0.
                            pdfsettersHashMap.put(i, pdfsetters);
                            Log.d("pdfjson", "-->" + pdd);
                        }
                        Log.d("PDFdata", "---->" + pdfsettersHashMap);

                        // Created after the loop has finished, so the adapter is given every
                        // parsed entry, or none for an empty array.
                        PdfAdapter adapter = new PdfAdapter(this, pdfsettersHashMap,
                                R.layout.list);
                        Log.d("adaptor", "-->" + adapter);
                        ItemTouchHelper.Callback callback =
                                new SimpleItemTouchHelperCallback(adapter);
                        mItemTouchHelper = new ItemTouchHelper(callback);
                        mItemTouchHelper.attachToRecyclerView(list);

                        list.setAdapter(adapter);
                    } }
                    catch(JSONException e)

                    {
                        e.printStackTrace();
                    }
                }
            }
        }

}
