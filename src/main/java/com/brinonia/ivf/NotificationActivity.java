/*
 * Lists the user's notifications. onCreate sets up the toolbar and the list, then a single
 * notification service call fills notifylist from the answer's "notification" array. Once the list
 * is complete it is handed to a Notifylistadapter.
 */
package com.brinonia.ivf;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.brinonia.ivf.Adapters.Notifylistadapter;
import com.brinonia.ivf.Models.notifiymodel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's notifications from the web service: consultations and appointments.
 */
public class NotificationActivity extends AppCompatActivity {
    /**
     * Filled only by the one request made in onCreate, so it starts empty and holds each
     * notification once per activity instance.
     */
    private List<notifiymodel> notifylist = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        recyclerView = findViewById(R.id.notifications);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous task's answer runs on the UI thread, where it is allowed to touch
        // notifylist and recyclerView.
        new WebserviceTask(this) {
            @Override
            void onAnswer(JSONObject answer) throws JSONException {
                // A missing or non-array "notification" key throws JSONException before any row is
                // added; WebserviceTask catches it and no adapter is set.
                JSONArray notifications = answer.getJSONArray("notification");
                for (int i = 0; i < notifications.length(); i++) {
                    JSONObject notification = notifications.getJSONObject(i);
                    // Every field goes through optString, so a missing key becomes "" instead of
                    // failing the whole list.
                    notifylist.add(new notifiymodel(notification.optString("type"), notification.optString("booking_date"),
                            notification.optString("name"), notification.optString("reply"), notification.optString("date")));
                }
                // Set only after the loop finishes, so the adapter always sees the complete list.
                recyclerView.setAdapter(new Notifylistadapter(notifylist));
            }
        }.execute("notification");
    }
}
