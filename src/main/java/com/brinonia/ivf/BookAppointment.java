/*
 * Books an appointment. The button checks that a name and a date were typed and sends both, with
 * the notes, to the book service through a WebserviceTask. A success dialog naming the date
 * appears only when the answer's status is "booked".
 */
package com.brinonia.ivf;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.json.JSONObject;

/**
 * Books an appointment with the clinic: a name, a date and notes, sent to the web service.
 */
public class BookAppointment extends AppCompatActivity {
    EditText name;
    EditText date;
    EditText notes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_appointment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        name = findViewById(R.id.name);
        date = findViewById(R.id.date);
        notes = findViewById(R.id.notes);
        findViewById(R.id.book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so a field holding only spaces counts as empty and is
                // refused below.
                String who = name.getText().toString().trim();
                // Final because the anonymous WebserviceTask reads it later, on the UI thread, to
                // word the success dialog.
                final String booked = date.getText().toString().trim();
                if (who.isEmpty() || booked.isEmpty()) {
                    Toast.makeText(BookAppointment.this, "Please enter your name and the date", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The parameters become book?user_name=1&name=…&date=…&notes=…, with each value
                // URL-encoded; the notes may be empty and are sent anyway.
                new WebserviceTask(BookAppointment.this) {
                    @Override
                    void onAnswer(JSONObject answer) {
                        // optString gives "" when status is missing, so a missing status or any
                        // other status shows nothing, and no exception is thrown.
                        if (answer.optString("status").equals("booked")) {
                            new SweetAlertDialog(BookAppointment.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Booked")
                                    .setContentText("Your appointment is booked for " + booked)
                                    .show();
                        }
                    }
                }.execute("book", "name", who, "date", booked, "notes", notes.getText().toString().trim());
            }
        });
    }
}
