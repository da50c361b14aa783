/*
 * Shows the PDFs of one category chosen by the caller. onCreate prepares the RecyclerView, reads
 * the "category" extra and calls getCcaRule, which posts that category through WebService under
 * the tag "categorybyall"; WebService later hands the reply to onTaskCompleted. For a reply with
 * status "1", each element of the "category_by_all" array becomes a Pdf keyed by its index, and a
 * PdfAdapter over that map is set on the list with an ItemTouchHelper. Until then, and for any
 * other reply, the list has no adapter and shows nothing.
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

public class ccaRule extends AppCompatActivity implements OnTaskCompleted {

    String ccarule = "";
    HashMap<String, String> postDataParams = null;
    HashMap<Integer, Pdf> pdfsettersHashMap = null;
    JSONArray pdf_list = null;

    private RecyclerView list;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cca_rule);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        list=findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(ccaRule.this));

        // The caller must put the category under the key "category"; this value is sent unchanged
        // as the request's category parameter.
        ccarule= getIntent().getExtras().getString("category");
        Log.d("servicebundle","-->"+ccarule);

        getCcaRule();
    }

    /**
     * using this method we are calling the web services
     */

    private void getCcaRule()
    {
        postDataParams = new HashMap<String, String>();
        postDataParams.put("category", ccarule);
        // onTaskCompleted acts only when tag equals "categorybyall", the name given here.
        WebService webService = new WebService(ccaRule.this, postDataParams, "categorybyall");
        webService.execute("https://api.example/app/" + AppConstants.GET_CATEGORY_BY_ALL);
        Log.d("cca rule","--->"+postDataParams);
    }

    /**
     * using this method we are getting the web services output
     */

    @Override
    public void onTaskCompleted(JSONObject jsonObject, String responseBody, String tag) throws Exception {

        // The second if has no braces and is the whole body of the first. A response with another
        // tag or a null object is ignored, and the list stays empty.
        if (tag.equalsIgnoreCase("categorybyall"))
        if (jsonObject != null)
        {
            try
            {
                pdfsettersHashMap= new HashMap<>();
                // optString returns "" when status is missing, so only a status of "1" builds the
                // list.
                if (jsonObject.optString("status").equalsIgnoreCase("1"))
                {

                    // getJSONArray throws JSONException if the key is absent or not an array; the
                    // catch below then leaves the list empty.
                    pdf_list = jsonObject.getJSONArray("category_by_all");

                    for (int i = 0; i < pdf_list.length(); i++)
                    {

                        JSONObject obj = pdf_list.getJSONObject(i);
                        Pdf setters = new Pdf();

                        setters.setPdfName(obj.optString("PdfName"));
                        setters.setPdfURL(obj.optString("PdfURL"));
                        setters.setCategory(obj.optString("category"));
                        setters.setSubCategory(obj.optString("subCategory"));

                        // The loop index is the map key, which PdfAdapter uses as the row
                        // position: element 0 is row 0, element 2 is row 2.
                        pdfsettersHashMap.put(i, setters);
                        Log.d("pdfjson","-->"+obj);
                    }

                    Log.d("PDFdata","---->"+pdfsettersHashMap);

                    PdfAdapter adaptor = new PdfAdapter(ccaRule.this, pdfsettersHashMap, R.layout.list);
                   Log.d("adaptor","-->"+adaptor);

                    // The callback forwards swipes and drags to the adapter's onItemDismiss and
                    // onItemMove.
                    ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adaptor);
                    mItemTouchHelper = new ItemTouchHelper(callback);
                    mItemTouchHelper.attachToRecyclerView(list);
                    list.setAdapter(adaptor);
                }

            }
            catch (JSONException eException)
            {
                // Only JSONException is caught; any other exception leaves the method through its
                // throws clause.
                eException.printStackTrace();
            }

        }
    }
}
