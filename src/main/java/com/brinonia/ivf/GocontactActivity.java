/*
 * Shows a menu of three buttons, each of which opens Contact. Each button sets the "india" extra
 * to "india", "international" or "Head". Contact uses that value to choose which array of centres
 * to show. The toolbar's Up button acts as Back, and the share item sends a download link as plain
 * text, as on the other screens.
 */
package com.brinonia.ivf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class GocontactActivity extends AppCompatActivity {
/**
 * Views from activity_gocontact, bound once in onCreate.
 */
Button indiacenters;
    Button internatonal;
    Button Headb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gocontact);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Headb = findViewById(R.id.head);
        internatonal = findViewById(R.id.international);
        indiacenters = findViewById(R.id.india);
        indiacenters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(GocontactActivity.this,Contact.class);
            // The key is always "india" and only the value changes; Contact reads this key and
            // matches the value with contains.
            i.putExtra("india","india");
                GocontactActivity.this.startActivity(i);
            }
        });
        internatonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(GocontactActivity.this,Contact.class);
                // Contact maps this value to the "International Centres" array.
                i.putExtra("india","international");
                GocontactActivity.this.startActivity(i);
            }
        });
        Headb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(GocontactActivity.this,Contact.class);
                // Contact maps this value to the "Head Branch" array.
                i.putExtra("india","Head");
                GocontactActivity.this.startActivity(i);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        boolean returnValue = true;
        int id = item.getItemId();
        // The share action uses the action_settings id and reports the click as handled.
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
                    // Other items go to the superclass, and its result is returned.
                    returnValue = super.onOptionsItemSelected(item);
                    break;
            }
        } return returnValue;
            }


}
