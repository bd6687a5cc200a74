/*
 * Checks the home screen without the server: the grid's eight tiles in order, with their labels,
 * background colours and distinct icons, each opening its screen, and the Call Now tile, which
 * requests CALL_PHONE and places the call only once the permission has been granted.
 */
package com.brinonia.ivf;

import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private IVFhome home;
    private GridView grid;

    @Before
    public void start() {
        // Runs before each test so every test starts with a new home activity and grid.
        home = Robolectric.buildActivity(IVFhome.class).setup().get();
        grid = home.findViewById(R.id.grid);
    }

    private View tile(int position) {
        // Builds a fresh tile view from the adapter at each call instead of reading one the grid
        // laid out.
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void eightTilesInOrderEachOpensItsScreen() {
        String[] labels = {"About IVF", "Reviews", "Call Now", "Consult", "Notification", "Book Appointment",
                "Contact Us", "Check Availability"};
        // ARGB values, so 0xff means fully opaque; the same colour may repeat, as positions 0 and
        // 7 and positions 1 and 6 do.
        int[] colours = {0xff019aac, 0xff2128ad, 0xff419d14, 0xffbb0502, 0xff9931cc, 0xfffb9504, 0xff2128ad, 0xff019aac};
        // Null at index 2 because Call Now starts no activity directly;
        // callNowAsksAndCallsOnlyWithThePermission covers it.
        Class<?>[] screens = {AboutIVF.class, ReviewIVF.class, null, ConsultIVF.class, NotificationActivity.class,
                BookAppointment.class, GocontactActivity.class, AvailableActivity.class};
        Set<Integer> icons = new HashSet<>();
        assertEquals(labels.length, grid.getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            View tile = tile(i);
            assertEquals(labels[i], ((TextView) tile.findViewById(R.id.textView1)).getText().toString());
            assertEquals(colours[i], ((ColorDrawable) tile.findViewById(R.id.d).getBackground()).getColor());
            icons.add(shadowOf(((ImageView) tile.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
            if (screens[i] != null) {
                tile.performClick();
                assertEquals(screens[i].getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
            }
        }
        // Eight distinct resource ids in the set means no two tiles share an icon.
        assertEquals(labels.length, icons.size());
    }

    @Test
    public void callNowAsksAndCallsOnlyWithThePermission() {
        // Tile 2 is Call Now.
        tile(2).performClick();
        assertEquals(CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        // The button with the cancel_button id is the one that places the call.
        View yes = dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
        // Cleared so the check after the first click cannot pick up an activity started by
        // something earlier.
        shadowOf(application).clearNextStartedActivities();

        // Without CALL_PHONE granted the click must start nothing.
        yes.performClick();
        assertNull(shadowOf(application).getNextStartedActivity());

        shadowOf(application).grantPermissions(CALL_PHONE);
        yes.performClick();
        Intent call = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes straight to the clinic's number as a tel: URI with ACTION_CALL, not
        // through the dialer.
        assertEquals("tel:5550123456", call.getDataString());
    }
}
