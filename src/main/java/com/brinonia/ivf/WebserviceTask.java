/*
 * Base for every call the screens make to the clinic's web service. Subclasses implement only
 * onAnswer. AsyncTask runs onPreExecute on the UI thread to show the dialog, doInBackground on a
 * worker to fetch the answer, and onPostExecute back on the UI thread to dismiss the dialog and
 * parse the JSON. A failed fetch or unparsable JSON ends quietly, with a log entry and no
 * callback.
 */
package com.brinonia.ivf;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call to the clinic's web service, made as Contact makes its own: a loading dialog while it
 * runs, GET http://clinic.example/app/ws/NAME?user_name=1 on a background thread, and the first
 * line of the answer handed to onAnswer as JSON. execute() takes the service's name, then each
 * further parameter as a key followed by its value.
 */
abstract class WebserviceTask extends AsyncTask<String, Void, String> {
    /**
     * Built with the caller's context in the constructor, so it belongs to the screen that started
     * the task.
     */
    private final ProgressDialog pdLoading;

    WebserviceTask(Context context) {
        pdLoading = new ProgressDialog(context);
    }

    /** Runs on the UI thread with the service's answer; not called when nothing was read. */
    abstract void onAnswer(JSONObject answer) throws JSONException;

    @Override
    protected void onPreExecute() {
        pdLoading.setMessage("\tLoading...");
        // Not cancelable, so the user cannot dismiss it; only onPostExecute does.
        pdLoading.setCancelable(false);
        pdLoading.show();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // params[0] is put into the path without encoding, so it must be a plain service name;
            // an empty params array throws here and the call returns null.
            StringBuilder url = new StringBuilder("http://clinic.example/app/ws/" + params[0] + "?user_name=1");
            // Pairs from index 1: with seven params, i is 1, 3 and 5, giving three key=value
            // pairs. A trailing key without a value is dropped, because i+1 is then not below the
            // length. Only values are URL-encoded.
            for (int i = 1; i + 1 < params.length; i += 2) {
                url.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection con = (HttpURLConnection) new URL(url.toString()).openConnection();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            // Only the first line is read, so the whole JSON must come on one line. An empty body
            // gives null, which onPostExecute treats as no answer.
            String line = bufferedReader.readLine();
            bufferedReader.close();
            con.disconnect();
            return line;
        } catch (Exception e) {
            // Any exception, including an HTTP error status that makes getInputStream throw, is
            // logged and becomes null.
            Log.e("WebserviceTask", "exception", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String json) {
        // Dismissed before anything else, so the dialog closes on failure as well as on success.
        pdLoading.dismiss();
        // No response was read (e.g. network failure)
        if (json == null) {
            return;
        }
        try {
            // JSONException from parsing or from the subclass's onAnswer is only printed; other
            // runtime exceptions thrown in onAnswer are not caught here.
            onAnswer(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
