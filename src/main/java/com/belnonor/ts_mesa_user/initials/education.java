/*
 * Requests and displays the PDFs for the category passed in the "category" extra. After the
 * RecyclerView gets its layout manager, getEducation posts the category to the category endpoint
 * through WebService with the tag "categorybyall", and WebService calls onTaskCompleted with the
 * reply. A reply with status "1" has its "category_by_all" array mapped, index by index, to Pdf
 * objects, which a new PdfAdapter shows in the list with an ItemTouchHelper attached. Nothing is
 * shown before that reply or after one that fails.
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

public class education extends AppCompatActivity implements OnTaskCompleted{


    /**
     * Shares the class's name; education.this still denotes the activity, since a qualified this
     * takes a type name.
     */
    String education = "";
    HashMap<String, String> postDataParams = null;
    HashMap<Integer, Pdf> pdfsettersHashMap = null;
    JSONArray pdf_list = null;

    private RecyclerView list;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        list=findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(education.this));

        education= getIntent().getExtras().getString("category");
        Log.d("servicebundle","-->"+education);

        getEducation();
    }

    /**
     * using this method we are calling the web services
     */
    private void getEducation()
    {
        postDataParams = new HashMap<String, String>();
        postDataParams.put("category", education);
        // onTaskCompleted acts only on the tag given here, "categorybyall"; changing one without
        // the other drops every reply.
        WebService webService = new WebService(education.this, postDataParams, "categorybyall");
        webService.execute("https://api.example/app/" + AppConstants.GET_CATEGORY_BY_ALL);
        Log.d("education","--->"+postDataParams);
    }

    /**
     * using this method we are getting the web services output
     */
    @Override
    public void onTaskCompleted(JSONObject jsonObject, String responseBody, String tag) throws Exception {

        // The inner if forms the entire body of this one. Responses with another tag, or with no
        // object, leave the list empty.
        if (tag.equalsIgnoreCase("categorybyall"))
            if (jsonObject != null)
            {
                try
                {
                    pdfsettersHashMap= new HashMap<>();
                    // optString yields "" for a missing status, so the list is built only when
                    // status is the string "1".
                    if (jsonObject.optString("status").equalsIgnoreCase("1"))
                    {

                        pdf_list = jsonObject.getJSONArray("category_by_all");

                        // Each index i becomes a map key and a row; e.g. a three-element array
                        // gives keys 0, 1 and 2.
                        for (int i = 0; i < pdf_list.length(); i++)
                        {

                            JSONObject obj = pdf_list.getJSONObject(i);
                            Pdf setters = new Pdf();

                            // Missing fields become "" through optString instead of failing the
                            // parse.
                            setters.setPdfName(obj.optString("PdfName"));
                            setters.setPdfURL(obj.optString("PdfURL"));
                            setters.setCategory(obj.optString("category"));
                            setters.setSubCategory(obj.optString("subCategory"));

                            pdfsettersHashMap.put(i, setters);
                            Log.d("pdfjson","-->"+obj);
                        }

                        Log.d("PDFdata","---->"+pdfsettersHashMap);

                        PdfAdapter adaptor = new PdfAdapter(education.this, pdfsettersHashMap, R.layout.list);
                        Log.d("adaptor","-->"+adaptor);

                        // Attaching the helper routes swipes and drags to the adapter's
                        // onItemDismiss and onItemMove.
                        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adaptor);
                        mItemTouchHelper = new ItemTouchHelper(callback);
                        mItemTouchHelper.attachToRecyclerView(list);
                        list.setAdapter(adaptor);
                    }

                }
                catch (JSONException eException)
                {
                    // Only JSONException is caught here; other exceptions propagate through the
                    // throws clause.
                    eException.printStackTrace();
                }

            }
    }
}
