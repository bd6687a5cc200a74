/*
 * Home screen. It starts OneSignal with a handler for received notifications, then fills a
 * GridView with eight tiles built by Grid from two parallel arrays of labels and icons.
 */
package com.brinonia.ivf;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import com.brinonia.ivf.Adapters.Grid;
import com.onesignal.OneSignal;

/**
 * The start: registers for push notifications and shows the eight tiles, each opening its screen.
 */
public class IVFhome extends AppCompatActivity {
    GridView grid;
    // Grid colours and opens the tiles by these exact labels.
    String[] names = {"About IVF", "Reviews", "Call Now", "Consult", "Notification",
            "Book Appointment", "Contact Us", "Check Availability"};
    /**
     * Index for index with names, so the icon at position i belongs to the label at position i;
     * both arrays must keep the same length and order.
     */
    int[] images = {R.drawable.about, R.drawable.reviews, R.drawable.call, R.drawable.consult,
            R.drawable.notification, R.drawable.book, R.drawable.contact, R.drawable.availability};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ivfhome);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Started before the grid is filled, on every onCreate of this activity.
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new ExampleNotificationReceivedHandler())
                .init();
        grid = findViewById(R.id.grid);
        grid.setAdapter(new Grid(IVFhome.this, names, images));
    }
}
