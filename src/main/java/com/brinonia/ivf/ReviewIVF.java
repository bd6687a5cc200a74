/*
 * Lists the clinic's reviews. A single review service call reads the answer's "review" array into
 * Reviewmark objects in order, then shows them through a ReviewAdapter. The list field is filled
 * once per activity instance.
 */
package com.brinonia.ivf;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.brinonia.ivf.Adapters.ReviewAdapter;
import com.brinonia.ivf.Models.Reviewmark;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The clinic's reviews, read from the web service.
 */
public class ReviewIVF extends AppCompatActivity {
    /**
     * Appended to only in onAnswer and never cleared, which works because onCreate makes exactly
     * one request.
     */
    private List<Reviewmark> reviewlist = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_ivf);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        recyclerView = findViewById(R.id.reviews);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with this activity as its context, so the loading dialog is shown over this
        // screen until the answer arrives.
        new WebserviceTask(this) {
            @Override
            void onAnswer(JSONObject answer) throws JSONException {
                // If "review" is missing, JSONException ends the parse here; WebserviceTask
                // catches it and the list stays without an adapter.
                JSONArray reviews = answer.getJSONArray("review");
                for (int i = 0; i < reviews.length(); i++) {
                    JSONObject review = reviews.getJSONObject(i);
                    // A null name reads as "null", which ReviewAdapter shows as "user".
                    reviewlist.add(new Reviewmark(review.optString("doctor"), review.optString("staff"),
                            review.optString("waitingtime"), review.optString("environment"),
                            review.optString("facilities"), review.optString("suggestion"), review.optString("name")));
                }
                // The adapter is attached only once all rows are parsed; an empty array gives an
                // adapter with no items rather than none at all.
                recyclerView.setAdapter(new ReviewAdapter(reviewlist));
            }
        }.execute("review");
    }
}
