/*
 * Base class for tests that talk to the local ClinicServer. It starts the server on a free port
 * before the class's tests and routes the app's plain HTTP requests to it through the JVM proxy
 * properties. Its helpers wait on the main looper for asynchronous answers and read rows out of
 * laid-out RecyclerViews.
 */
package com.brinonia.ivf;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ClinicServer;

/** Runs its tests against the web-service stand-in, which the app reaches through the JVM's proxy settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class ClinicServerTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system choose a free port; the chosen one is read back from the server's
        // address below.
        server = ClinicServer.start(0);
        // HttpURLConnection honours http.proxyHost and http.proxyPort, so requests to the clinic's
        // host name reach this local server without any change to the app.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // The proxy properties are cleared so later test classes in the same JVM make their HTTP
        // requests directly.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** What the service answers to NAME?user_name=1, as the app would read it. */
    static String ask(String service) throws IOException {
        // The same URL shape and single-line read as WebserviceTask, so a test sees exactly what
        // the app would parse.
        URL url = new URL("http://clinic.example/app/ws/" + service + "?user_name=1");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()))) {
            return reader.readLine();
        }
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // One deadline for the whole wait, so the loop fails after ten seconds however often done
        // is checked.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            // Idling the main looper runs what the background thread posted, such as
            // onPostExecute; without it the answers would never reach the UI in a test.
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Waits until the list has at least count rows, lays it out and returns row index. */
    static View row(RecyclerView list, int count, int index) throws InterruptedException {
        // Waits on the adapter's item count, because the adapter is set only once the answer has
        // been parsed.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        // An exact 1080 by 10000 measure makes the RecyclerView lay out every row of these short
        // lists; findViewByPosition returns null for a position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10_000);
        return list.getLayoutManager().findViewByPosition(index);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
