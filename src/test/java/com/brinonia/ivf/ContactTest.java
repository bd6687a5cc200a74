/*
 * Checks the Contact screen against the local server: each GocontactActivity button opens Contact
 * with its own group of centres, head, international or India, and a centre's image button opens
 * AddressMapsActivity with a marker and camera at that centre.
 */
package com.brinonia.ivf;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContactTest extends ClinicServerTest {
    private final GocontactActivity go = Robolectric.buildActivity(GocontactActivity.class).setup().get();
    /**
     * Holds the latest Contact, so a test can read the intent it started after centre() has
     * returned a row.
     */
    private Contact contact;

    /** Opens Contact from one of GocontactActivity's buttons and returns its row index. */
    private View centre(int button, int count, int index) throws InterruptedException {
        go.findViewById(button).performClick();
        // The intent started by the button is what tells Contact which centres to list, so it is
        // passed on when the activity is built.
        contact = Robolectric.buildActivity(Contact.class, shadowOf(go).getNextStartedActivity()).setup().get();
        return row(contact.findViewById(R.id.headbranch), count, index);
    }

    @Test
    public void eachButtonListsItsOwnCentres() throws InterruptedException {
        // The head group has one centre, so one row is awaited and index 0 is read.
        View head = centre(R.id.head, 1, 0);
        assertEquals("Head Branch", text(head, R.id.branch));
        assertEquals("Address -:  1 Clinic Road, Chennai", text(head, R.id.headadress));
        assertEquals("Contact Number -:  5550123456", text(head, R.id.contact));
        assertEquals("Center Incharge -:  Dr. Meera Iyer,Dr. Ravi Menon", text(head, R.id.incharge));

        // The international group has two centres; index 1 is the second.
        assertEquals("Nairobi Centre", text(centre(R.id.international, 2, 1), R.id.branch));
        View india = centre(R.id.india, 2, 0);
        assertEquals("Bengaluru Centre", text(india, R.id.branch));
        assertEquals("Contact Number -:  5550101,5550102", text(india, R.id.contact));
    }

    @Test
    public void aCentresImageOpensItOnTheMap() throws InterruptedException {
        // Index 0 of the international group is the centre whose coordinates appear in the marker
        // text checked below.
        View row = centre(R.id.international, 2, 0);
        row.findViewById(R.id.imageButton).performClick();
        Intent intent = shadowOf(contact).getNextStartedActivity();
        AddressMapsActivity maps = Robolectric.buildActivity(AddressMapsActivity.class, intent).setup().get();
        // Idling lets the map fragment finish its setup before its view is read.
        shadowOf(getMainLooper()).idle();
        Fragment map = maps.getSupportFragmentManager().findFragmentById(R.id.map);
        assertEquals("Marker \"9 Creek Lane, Dubai\" at 25.2048,55.2708\nCamera at 25.2048,55.2708, zoom 16.0",
                ((TextView) map.getView()).getText().toString());
    }
}
