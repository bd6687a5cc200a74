/*
 * Lists clinic centres from one group, which is fetched from a web service. onCreate reads the
 * group selector from the "india" extra and starts loadCentres. That method runs an AsyncTask:
 * doInBackground reads the response on a worker thread, and onPostExecute parses it on the UI
 * thread. The selector decides which JSON array is used. Each entry becomes a Branchmodel in
 * branchlist, which Headbranchadapter shows in a RecyclerView. A progress dialog covers the screen
 * from start to finish. Menu handling matches the other screens.
 */
package com.brinonia.ivf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import com.brinonia.ivf.Adapters.Headbranchadapter;
import com.brinonia.ivf.Models.Branchmodel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Contact extends AppCompatActivity {
    /**
     * Filled only by onPostExecute and never cleared; there is one load per activity instance.
     */
    private List<Branchmodel> branchlist = new ArrayList<>();

    Branchmodel model;
    Headbranchadapter mAdapter;
    JSONArray centres;
    /**
     * Selector text, expected to be "india", "international" or "Head".
     */
    String id;
    Intent intent;
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        intent = getIntent();
        id = intent.getStringExtra("india");
        // With "1" the suffix becomes "?user_name=1", so the request goes to
        // ".../ws/contact?user_name=1".
        loadCentres("1");
    }
    private void loadCentres(String user_name) {
        String urlSuffix = "?user_name=" + user_name;
        class LoadCentres extends AsyncTask<String, Void, String> {
            /**
             * Created when the task object is built, which happens on the UI thread inside
             * loadCentres.
             */
            ProgressDialog pdLoading = new ProgressDialog(Contact.this);
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                //this method will be running on UI thread
                pdLoading.setMessage("\tLoading...");
                pdLoading.setCancelable(false);
                pdLoading.show();
            }
            @Override
            protected void onPostExecute(String json) {
                System.out.println("Jsonnnn"+json);
                super.onPostExecute(json);
                // Dismissed before any early return, so the dialog never stays up after the task
                // ends.
                pdLoading.dismiss();
                // No response was read (e.g. network failure)
                if (json == null) {
                    return;
                }
                try {
                    JSONObject Branches = new JSONObject(json);
                    // The checks use contains and are not exclusive; with "international" only the
                    // second one matches, so the "International Centres" array is used.
                    if (id.contains("india")) {
                    centres = Branches.getJSONArray("Centres in India");
                }if (id.contains("international")){
                    centres = Branches.getJSONArray("International Centres");
                }if (id.contains("Head")) {
                    centres = Branches.getJSONArray("Head Branch");
                }
                    for (int i = 0; i < centres.length(); i++){
                    JSONObject centre = centres.getJSONObject(i);
                   // optString gives empty text for a missing key rather than throwing, so
                   // incomplete entries are still listed.
                   String Centername = centre.optString("center");
                        String Address = centre.optString("Address");
                        String CentreIncharge=centre.optString("Centre Incharge");
                        String ContactNumbers=centre.optString("Contact Numbers");
                        // Coordinates are kept as strings, exactly as read from the response.
                        String Lati=centre.optString("lat");
                        String Lngi=centre.optString("long");
                  model=new Branchmodel();
                        model.setAddress(Address);
                        model.setCenterincharge(CentreIncharge);
                        model.setCenternumber(ContactNumbers);
                        model.setCenter(Centername);
                        model.setLat(Lati);
                        model.setLng(Lngi);
                  branchlist.add(model);
                        // The adapter and layout manager are rebuilt on every pass; after the last
                        // pass the RecyclerView shows every entry of branchlist.
                        mAdapter = new Headbranchadapter(branchlist);
                        recyclerView = findViewById(R.id.headbranch);
                       RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(Contact.this,LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(mAdapter);
                    }
                } catch (JSONException e) {
                    // Entries added before a parse error stay in the list and are already shown.
                    e.printStackTrace();
                }
            }
            @Override
            protected String doInBackground(String... params) {
                String paramUsername = params[0];
                String result;
                try {
                    // The parameter is appended directly to the base address, so it must start
                    // with "?".
                    URL url = new URL("http://clinic.example/app/ws/contact" + paramUsername);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(con.getInputStream()));
                    // Only the first line is read, so the whole JSON document is expected on one
                    // line.
                    result = bufferedReader.readLine();
                    bufferedReader.close();
                    con.disconnect();
                    System.out.println(result + "ddddddddddddd");
                } catch (Exception e) {
                    Log.e("MYAPPPPPPP", "exception", e);
                    // Any failure yields null, which onPostExecute treats as no data.
                    result = null;
                }

                return result;
            }
        }
        // urlSuffix arrives in doInBackground as params[0].
        new LoadCentres().execute(urlSuffix);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        boolean returnValue = true;
        int id = item.getItemId();
        // Same share action as the other screens; it returns true.
        if (id == R.id.action_settings) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "APP NAME (Open it in Google Play Store to Download the Application)";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://clinic.example/app_apk/App.apk");
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } else {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    break;
                default:
                    returnValue = super.onOptionsItemSelected(item);
                    break;
            }
        } return returnValue;
            }


}
