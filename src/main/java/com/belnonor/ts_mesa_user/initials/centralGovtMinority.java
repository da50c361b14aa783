/*
 * Loads and lists the PDFs for the category named in the starting intent. onCreate sets a linear
 * layout on the RecyclerView, keeps the "category" extra in a field and calls
 * getCentralGovtMinority, which sends it to the category endpoint with WebService, tagged
 * "categorybyall". The reply comes back in onTaskCompleted; when its status is "1", the
 * "category_by_all" array is turned into a position-keyed map of Pdf objects and shown through a
 * PdfAdapter with swipe and drag support. Any other reply leaves the list without an adapter.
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

public class centralGovtMinority extends AppCompatActivity implements OnTaskCompleted
{

    /**
     * The field shares the class's name; centralGovtMinority.this still means the activity,
     * because a qualified this takes a type name.
     */
    String centralGovtMinority = "";
    HashMap<String, String> postDataParams = null;
    HashMap<Integer, Pdf> pdfsettersHashMap = null;
    JSONArray pdf_list = null;

    private RecyclerView list;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_central_govt_minority);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        list=findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(centralGovtMinority.this));

        // Read once in onCreate; the same value is posted as "category" in the request.
        centralGovtMinority= getIntent().getExtras().getString("category");
        Log.d("servicebundle","-->"+centralGovtMinority);

        getCentralGovtMinority();
    }

    /**
     * using this method we are calling the web services
     */

    private void getCentralGovtMinority()
    {
        postDataParams = new HashMap<String, String>();
        postDataParams.put("category", centralGovtMinority);
        // The name "categorybyall" must match the tag check in onTaskCompleted, or the response
        // is ignored.
        WebService webService = new WebService(centralGovtMinority.this, postDataParams, "categorybyall");
        webService.execute("https://api.example/app/" + AppConstants.GET_CATEGORY_BY_ALL);
        Log.d(" Central Govt Minority ","--->"+postDataParams);
    }

    /**
     * using this method we are getting the web services output
     */

    @Override
    public void onTaskCompleted(JSONObject jsonObject, String responseBody, String tag) throws Exception {

        // The nested if has no braces of its own. Other tags and a null object both end here with
        // no adapter.
        if (tag.equalsIgnoreCase("categorybyall"))
            if (jsonObject != null)
            {
                try
                {
                    // A fresh map per reply, so entries from an earlier reply are not mixed in.
                    pdfsettersHashMap= new HashMap<>();
                    // A missing status gives "" from optString and counts as failure, like any
                    // value other than "1".
                    if (jsonObject.optString("status").equalsIgnoreCase("1"))
                    {

                        pdf_list = jsonObject.getJSONArray("category_by_all");

                        // An empty array gives an empty map and an adapter with zero rows.
                        for (int i = 0; i < pdf_list.length(); i++)
                        {

                            JSONObject obj = pdf_list.getJSONObject(i);
                            Pdf setters = new Pdf();

                            // optString turns a missing field into "", so such a row shows an
                            // empty name.
                            setters.setPdfName(obj.optString("PdfName"));
                            setters.setPdfURL(obj.optString("PdfURL"));
                            setters.setCategory(obj.optString("category"));
                            setters.setSubCategory(obj.optString("subCategory"));

                            // Key i is the row position PdfAdapter looks up; e.g. the fifth
                            // element, i = 4, is row 4.
                            pdfsettersHashMap.put(i, setters);
                            Log.d("pdfjson","-->"+obj);
                        }

                        Log.d("PDFdata","---->"+pdfsettersHashMap);

                        PdfAdapter adaptor = new PdfAdapter(centralGovtMinority.this, pdfsettersHashMap, R.layout.list);
                        Log.d("adaptor","-->"+adaptor);

                        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adaptor);
                        mItemTouchHelper = new ItemTouchHelper(callback);
                        mItemTouchHelper.attachToRecyclerView(list);
                        // The adapter is set after the touch helper is attached; the rows appear
                        // only at this point.
                        list.setAdapter(adaptor);
                    }

                }
                catch (JSONException eException)
                {
                    // A JSON error leaves whatever adapter the list already had, or none, in
                    // place.
                    eException.printStackTrace();
                }

            }
    }
}
