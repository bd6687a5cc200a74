/*
 * Shows a fixed web page in a WebView under a toolbar with an Up button, covering it with a
 * progress dialog for a set time. onCreate sets up the toolbar, shows the non-cancelable dialog
 * and schedules its dismissal on a Handler. It then loads the page through load. onDestroy cancels
 * the pending dismissal and closes the dialog itself. The options menu shares a download link as
 * plain text, and Home acts as Back.
 */
package com.brinonia.ivf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class AboutIVF extends AppCompatActivity{
    WebView faq;
    /**
     * Closed either by the delayed runnable or by onDestroy, whichever happens first.
     */
    SweetAlertDialog pDialog;
    /**
     * Created with no looper argument inside onCreate, so it is bound to the main thread and the
     * runnable runs there.
     */
    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_ivf);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
         pDialog.getProgressHelper().setBarColor(Color.parseColor("#FF4081"));
        pDialog.setTitleText("Loading.....");
        // Not cancelable, so the user cannot dismiss it with Back; only the timer or onDestroy
        // closes it.
        pDialog.setCancelable(false);
        pDialog.show();
        handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                pDialog.dismiss();
            }
        };
        // The dialog closes 6200 ms after onCreate whether or not the page has finished loading;
        // it is not tied to page progress.
        handler.postDelayed(r, 6200);
        Web();
    }

    private void Web(){
        faq = findViewById(R.id.faq);
        load(faq, "http://clinic.example/app/faqs.htm");
    }

    /** Loads url in page with the settings that the clinic's pages need; AvailableActivity uses it too. */
    static void load(WebView page, String url) {
        // All settings are applied before loadUrl so that the first load already uses them.
        page.getSettings().setJavaScriptEnabled(true);
        // Together with the wide viewport below, the page is zoomed out so its full width fits the
        // view.
        page.getSettings().setLoadWithOverviewMode(true);
        page.getSettings().setUseWideViewPort(true);
        page.getSettings().setBuiltInZoomControls(true);
        page.getSettings().setPluginState(WebSettings.PluginState.ON);
        page.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The delayed dismiss must not outlive the screen: drop it and close the dialog now.
        handler.removeCallbacksAndMessages(null);
        // Closing here keeps the dialog from staying attached to a window that is going away.
        pDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_splash, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        boolean returnValue = true;
        int id = item.getItemId();
        // The share action uses the action_settings item id and reports the click as handled by
        // returning true.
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
                    // Any other item goes to the superclass, and its result is returned unchanged.
                    returnValue = super.onOptionsItemSelected(item);
                    break;
            }
        } return returnValue;
    }


}
