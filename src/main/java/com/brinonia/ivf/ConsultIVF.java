/*
 * Lists the user's queries with their replies and sends new ones. Both the first load and each
 * send go through consult(), and every answer carries the whole list, which replaces the
 * RecyclerView's adapter. The extra "value" = "1" only hides the form; the list loads the same
 * way.
 */
package com.brinonia.ivf;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brinonia.ivf.Adapters.Consultlistadapter;
import com.brinonia.ivf.Models.Consultmodel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the user's queries to the clinic and lists them with their replies. Opened with the extra
 * "value" = "1" (a notification's "read more") it shows the list without the query form.
 */
public class ConsultIVF extends AppCompatActivity {
    EditText comment;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_ivf);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        comment = findViewById(R.id.comment);
        recyclerView = findViewById(R.id.consults);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Written as "1".equals(...) so that an intent without the extra, where getStringExtra
        // returns null, just keeps the form.
        if ("1".equals(getIntent().getStringExtra("value"))) {
            findViewById(R.id.form).setVisibility(View.GONE);
        }
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String query = comment.getText().toString().trim();
                if (query.isEmpty()) {
                    Toast.makeText(ConsultIVF.this, "Please enter your query", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The field is cleared as soon as the query is taken, before the service answers,
                // so it is empty even if the request fails.
                comment.setText("");
                // The service is expected to store the comment and answer with the full list, new
                // query included; ConsultTest expects the list to grow from two rows to three.
                consult("consult", "comment", query);
            }
        });
        // Runs on every onCreate, so the list is fetched again whenever the activity is recreated.
        consult("consult");
    }

    /** Calls the consult service with these parameters and lists the queries it answers with. */
    private void consult(String... params) {
        new WebserviceTask(this) {
            @Override
            void onAnswer(JSONObject answer) throws JSONException {
                // getJSONArray throws JSONException when "consult" is missing or not an array;
                // WebserviceTask catches it, and the list on screen is left as it was.
                JSONArray consults = answer.getJSONArray("consult");
                List<Consultmodel> consultlist = new ArrayList<>();
                for (int i = 0; i < consults.length(); i++) {
                    JSONObject consult = consults.getJSONObject(i);
                    // optString gives "" for a missing key, so an unanswered query reaches the
                    // model with an empty reply.
                    consultlist.add(new Consultmodel(consult.optString("date"), consult.optString("comment"),
                            consult.optString("rply")));
                }
                // A new adapter each time rather than an update, so the previous list is dropped
                // whole and replaced.
                recyclerView.setAdapter(new Consultlistadapter(consultlist));
            }
        }.execute(params);
    }
}
