/*
 * Shows the clinic's availability page in a WebView inside a screen with a toolbar and an up
 * arrow; loading the page is left entirely to AboutIVF.load.
 */
package com.brinonia.ivf;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

/**
 * The clinic's availability page, in a WebView set up as AboutIVF sets up its own.
 */
public class AvailableActivity extends AppCompatActivity {
    WebView available;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar on the next two lines relies on this call having installed the
        // toolbar as the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        available = findViewById(R.id.available);
        AboutIVF.load(available, "http://clinic.example/app/availability.htm");
    }
}
