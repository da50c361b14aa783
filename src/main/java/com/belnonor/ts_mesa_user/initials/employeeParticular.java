/*
 * Shows the documents of one category picked on an earlier screen. onCreate reads the category
 * from the launching intent, and getparticular posts it to the category endpoint through
 * WebService. onTaskCompleted turns the reply into a map of Pdf objects keyed by position and
 * shows it in the RecyclerView through a PdfAdapter. The request is tagged "categorybyall", and
 * the handler reacts only to results carrying that tag.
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

/**
 * Here Employee particular module and sub module is clicked then
 * second user enters  a screen which display the list of relevent document or pdf related to above selection
 */

public class employeeParticular extends AppCompatActivity implements OnTaskCompleted {
    String employeeParticular = "";
    private RecyclerView list;
    private ItemTouchHelper mItemTouchHelper;
    HashMap<String, String> postDataParams = null;
    /**
     * Keys are the positions 0 to n-1 of the entries in the reply array, one Pdf per entry.
     */
    HashMap<Integer, Pdf> pdfsettersHashMap = null;
    JSONArray pdf_list = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_particular);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));



        Bundle bundle = getIntent().getExtras();
        // Bundle.getString returns null when no "category" extra was passed, and that null is then
        // what gets posted.
        employeeParticular = bundle.getString("category");
        Log.d("sbundledata", "-->"+employeeParticular);

        getparticular();


    }

    private void getparticular() {
        postDataParams  = new HashMap<>();
        postDataParams.put("category", employeeParticular);
        // The tag given here must match the one compared in onTaskCompleted (ignoring case), or
        // the reply is never turned into a list.
        new WebService(this,postDataParams, "categorybyall")
                .execute( "https://pdf-library.example/app/"+ AppConstants.GET_CATEGORY_BY_ALL);
        Log.d("calling all particular", "--->" + postDataParams);
    }

    @Override
    public void onTaskCompleted(JSONObject jsonObj, String responseBody, String tag) throws Exception {
        if (tag.equalsIgnoreCase("categorybyall")) {
            if (jsonObj != null) {
                try {
                    pdfsettersHashMap = new HashMap<>();
                    String status = jsonObj.optString("status");
                    // optString gives an empty string when "status" is missing, which fails this
                    // test, so such a reply leaves the screen unchanged.
                    if (status.equalsIgnoreCase("1")) {
                        // getJSONArray throws JSONException if "category_by_all" is absent or not
                        // an array; the catch below only prints it, and no adapter is set.
                        pdf_list = jsonObj.getJSONArray("category_by_all");
                        for (int i = 0; i < pdf_list.length(); i++) {
                            JSONObject pdd = pdf_list.getJSONObject(i);
                            Pdf pdfsetters = new Pdf();
                            // optString returns an empty string for a missing field, so an
                            // incomplete entry still becomes a Pdf with blank values.
                            pdfsetters.setPdfName(pdd.optString("PdfName"));
                            pdfsetters.setPdfURL(pdd.optString("PdfURL"));
                            pdfsetters.setCategory(pdd.optString("category"));
                            pdfsetters.setSubCategory(pdd.optString("subCategory"));
                            pdfsettersHashMap.put(i, pdfsetters);
                            Log.d("pdfjson", "-->" + pdd);
                        }
                        Log.d("PDFdata", "---->" + pdfsettersHashMap);

                        // The adapter is created only after the loop, so it receives the full map;
                        // an empty array gives an empty list.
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
