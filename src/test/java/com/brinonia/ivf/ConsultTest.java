/*
 * Checks ConsultIVF against the local server: the two queries the server starts with, one answered
 * and one not, are listed with their replies, a sent query appears as a third unanswered row dated
 * today, and a blank query is refused without a request.
 */
package com.brinonia.ivf;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ConsultTest extends ClinicServerTest {
    /**
     * Built afresh for each test method, which starts the initial list request at once.
     */
    private final ConsultIVF consult = Robolectric.buildActivity(ConsultIVF.class).setup().get();
    private final RecyclerView list = consult.findViewById(R.id.consults);

    private void send(String query) {
        ((EditText) consult.findViewById(R.id.comment)).setText(query);
        consult.findViewById(R.id.send).performClick();
    }

    /**
     * The reply is not shown in the row; clicking the row's view button opens a dialog whose
     * youranswer text is read back.
     */
    private String reply(View row) {
        row.findViewById(R.id.view).performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.youranswer)).getText().toString();
    }

    @Test
    public void listsTheQueriesWithTheirRepliesAndSendsANewOne() throws InterruptedException {
        View answered = row(list, 2, 0);
        assertEquals("2026-11-02", text(answered, R.id.Date));
        assertEquals("How many visits does one IVF cycle take?", text(answered, R.id.query));
        assertEquals("Usually five to seven visits over two to three weeks.", reply(answered));
        // An empty reply is shown as "Not answered yet".
        assertEquals("Not answered yet", reply(row(list, 2, 1)));

        send("Is the injection painful?");
        // Waits for a third row, since the answer to the send replaces the list with all three
        // queries.
        View sent = row(list, 3, 2);
        assertEquals(LocalDate.now().toString(), text(sent, R.id.Date));
        assertEquals("Is the injection painful?", text(sent, R.id.query));
        assertEquals("Not answered yet", reply(sent));
    }

    @Test
    public void anEmptyQueryIsRefusedAndNotSent() throws InterruptedException {
        // Waits for the initial load first, so its loading dialog is already included in the count
        // taken next.
        row(list, 2, 0);
        int dialogs = ShadowDialog.getShownDialogs().size();
        send("   ");
        assertEquals("Please enter your query", ShadowToast.getTextOfLatestToast());
        // every call to the service shows its loading dialog first
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
