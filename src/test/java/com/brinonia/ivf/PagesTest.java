/*
 * Robolectric tests of two pages that each show a web page in a WebView. AboutIVF must show a
 * SweetAlertDialog once set up, load its FAQ page with JavaScript on, share the app's download
 * link through a chooser from the settings menu item, finish on the Home item, and have that
 * dialog no longer showing once destroyed. AvailableActivity must load its own page the same way.
 */
package com.brinonia.ivf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Test
    public void aboutShowsTheFaqSharesTheAppAndGoesBack() {
        AboutIVF about = Robolectric.buildActivity(AboutIVF.class).setup().get();
        // setup() runs create, start and resume, so a dialog shown in any of them is the latest
        // one, and it must still be showing afterwards.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        WebView faq = about.findViewById(R.id.faq);
        // Robolectric's WebView shadow loads nothing and only records the URL, so this checks what
        // the activity asked for.
        assertEquals("http://clinic.example/app/faqs.htm", shadowOf(faq).getLastLoadedUrl());
        assertTrue(faq.getSettings().getJavaScriptEnabled());

        // clickMenuItem passes an item with this id to the activity's onOptionsItemSelected, as a
        // tap would.
        shadowOf(about).clickMenuItem(R.id.action_settings);
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself in EXTRA_INTENT, so its subject and text are
        // read from there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("APP NAME (Open it in Google Play Store to Download the Application)", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://clinic.example/app_apk/App.apk", share.getStringExtra(Intent.EXTRA_TEXT));

        // android.R.id.home is the id of the action bar's Home/Up button.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void aboutClosesItsLoadingDialogWhenDestroyed() {
        // destroy() runs onDestroy after setup showed the dialog, so the latest dialog is still
        // that one, and it must have been dismissed.
        Robolectric.buildActivity(AboutIVF.class).setup().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void availabilityLoadsItsPageAsAboutDoes() {
        AvailableActivity available = Robolectric.buildActivity(AvailableActivity.class).setup().get();
        WebView page = available.findViewById(R.id.available);
        assertEquals("http://clinic.example/app/availability.htm", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }
}
