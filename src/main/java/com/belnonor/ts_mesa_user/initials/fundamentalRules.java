/*
 * Fetches and lists the fundamental-rules documents for the category passed in the starting
 * intent. The category is read in onCreate and posted by getFundamentalRules as the single form
 * field "category". The reply comes back to onTaskCompleted under the tag "categorybyall". There,
 * a status of "1" leads to each entry of "category_by_all" becoming a Pdf in a position-keyed map,
 * which a PdfAdapter shows in the RecyclerView with an ItemTouchHelper attached.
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

public class fundamentalRules extends AppCompatActivity implements OnTaskCompleted {
    String fundamentalRules = "";
    private RecyclerView list;
    private ItemTouchHelper mItemTouchHelper;
    HashMap<String, String> postDataParams = null;
    /**
     * Filled afresh per accepted reply; key i is the Pdf built from array entry i.
     */
    HashMap<Integer, Pdf> pdfsettersHashMap = null;
    JSONArray pdf_list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fundamental_rules);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));


        Bundle bundle = getIntent().getExtras();
        // getString yields null when the extra is missing, and that value then goes into the
        // request unchanged.
        fundamentalRules = bundle.getString("category");
        Log.d("servicebundle", "-->"+fundamentalRules);

        getFundamentalRules();


    }
    private void getFundamentalRules() {
        postDataParams  = new HashMap<>();
        postDataParams.put("category", fundamentalRules);
        // The tag must stay equal, ignoring case, to the one tested in onTaskCompleted, or the
        // reply is ignored.
        new WebService(this,postDataParams, "categorybyall")
                .execute( "https://pdf-library.example/app/"+ AppConstants.GET_CATEGORY_BY_ALL);
        Log.d("service rule", "--->" + postDataParams);
    }

    @Override
    public void onTaskCompleted(JSONObject jsonObj, String responseBody, String tag) throws Exception {
        if (tag.equalsIgnoreCase("categorybyall")) {
            if (jsonObj != null) {
                try {
                    pdfsettersHashMap = new HashMap<>();
                    String status = jsonObj.optString("status");
                    // Only the string "1" counts as success; any other status, including a missing
                    // one read as "", leaves the list as it was.
                    if (status.equalsIgnoreCase("1")) {
                        // JSONException from a missing or wrongly typed array is caught below and
                        // only printed.
                        pdf_list = jsonObj.getJSONArray("category_by_all");
                        for (int i = 0; i < pdf_list.length(); i++) {
                            JSONObject pdd = pdf_list.getJSONObject(i);
                            Pdf pdfsetters = new Pdf();
                            // Each field uses optString, so an absent key turns into an empty
                            // string rather than an exception.
                            pdfsetters.setPdfName(pdd.optString("PdfName"));
                            pdfsetters.setPdfURL(pdd.optString("PdfURL"));
                            pdfsetters.setCategory(pdd.optString("category"));
                            pdfsetters.setSubCategory(pdd.optString("subCategory"));
                            pdfsettersHashMap.put(i, pdfsetters);
                            Log.d("pdfjson", "-->" + pdd);
                        }
                        Log.d("PDFdata", "---->" + pdfsettersHashMap);

                        // The map is complete at this point; for zero entries the adapter is built
                        // from an empty map.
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
