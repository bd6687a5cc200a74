/*
 * Checks booking end to end against the local clinic server: a booking is confirmed and then
 * listed among the notifications, a consultation's read more opens ConsultIVF without its form,
 * empty input is refused before any request, and a recycled notification row still shows read
 * more.
 */
package com.brinonia.ivf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.brinonia.ivf.Adapters.Notifylistadapter;
import com.brinonia.ivf.Models.notifiymodel;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BookingTest extends ClinicServerTest {
    /**
     * A field initialiser, so each test method gets a freshly created and resumed BookAppointment.
     */
    private final BookAppointment book = Robolectric.buildActivity(BookAppointment.class).setup().get();

    private void book(String name, String date, String notes) {
        ((EditText) book.findViewById(R.id.name)).setText(name);
        ((EditText) book.findViewById(R.id.date)).setText(date);
        ((EditText) book.findViewById(R.id.notes)).setText(notes);
        // The click only starts the request; callers must wait with waitFor or row before checking
        // the result.
        book.findViewById(R.id.book).performClick();
    }

    private NotificationActivity notifications() {
        return Robolectric.buildActivity(NotificationActivity.class).setup().get();
    }

    @Test
    public void aBookingIsConfirmedThenListedAsAnAppointment() throws InterruptedException {
        book("Anita", "2027-01-10", "Morning please");
        // The SweetAlertDialog appears only after the background request returns and the main
        // looper runs onPostExecute, hence the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Booked", ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());

        // Three rows are awaited because the server's list has two notifications before this
        // test's booking, which becomes the third, at index 2.
        View booked = row(notifications().findViewById(R.id.notifications), 3, 2);
        // The appointment row is dated by the server on the day of booking, so the expected text
        // uses today's date.
        assertEquals("  Appointment : " + LocalDate.now(), text(booked, R.id.Date));
        assertEquals("Anita", text(booked, R.id.query));
        assertEquals("Booking Date you Selected :", text(booked, R.id.booking));
        assertEquals("2027-01-10", text(booked, R.id.bookingdate));
        assertEquals("Booking Notes :", text(booked, R.id.rply));
        assertEquals("Morning please", text(booked, R.id.rplytext));
        // An appointment row hides read more; only consultations have one.
        assertEquals(View.GONE, booked.findViewById(R.id.readmore).getVisibility());
    }

    @Test
    public void aConsultationsReadMoreOpensTheQueriesWithoutTheForm() throws InterruptedException {
        NotificationActivity notifications = notifications();
        // Index 0 of the two notifications the server starts with is a consultation.
        View consultation = row(notifications.findViewById(R.id.notifications), 2, 0);
        assertEquals("  Consultation : 2026-11-03", text(consultation, R.id.Date));
        consultation.findViewById(R.id.readmore).performClick();
        // The intent that the read more click started is passed to the new ConsultIVF, so it
        // arrives with the extra that hides the form.
        ConsultIVF consult = Robolectric.buildActivity(ConsultIVF.class, shadowOf(notifications).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, consult.findViewById(R.id.form).getVisibility());
    }

    @Test
    public void anEmptyNameOrDateIsRefusedAndNotSent() {
        // Counted first because every request shows a loading dialog; an unchanged count at the
        // end proves nothing was sent.
        int dialogs = ShadowDialog.getShownDialogs().size();
        book("", "2027-01-10", "");
        assertEquals("Please enter your name and the date", ShadowToast.getTextOfLatestToast());
        // A date of a single space trims to empty, so it is refused just like the empty name.
        book("Anita", " ", "");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aHolderReusedForAConsultationShowsReadMore() {
        Notifylistadapter adapter = new Notifylistadapter(Arrays.asList(
                new notifiymodel("appointment", "2026-11-20", "Priya", "First consultation", "2026-12-05"),
                new notifiymodel("consult", "2026-11-03", "A query", "A reply", "2026-11-02")));
        // The FrameLayout is given the BookAppointment as its context, so the holder's click
        // starts its activity from book, where the test then looks for it.
        Notifylistadapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(book), 0);
        adapter.onBindViewHolder(holder, 0);
        // Binding the consultation after the appointment on the same holder checks that read more,
        // hidden for the appointment, is made visible again.
        adapter.onBindViewHolder(holder, 1);
        View readmore = holder.itemView.findViewById(R.id.readmore);
        assertEquals(View.VISIBLE, readmore.getVisibility());
        readmore.performClick();
        assertEquals(ConsultIVF.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
    }
}
