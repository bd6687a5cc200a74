/*
 * Checks that ReviewIVF's reviews list shows the first row's five ratings, suggestion and name,
 * and the second row's name, using the row and text helpers of ClinicServerTest.
 */
package com.brinonia.ivf;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReviewTest extends ClinicServerTest {
    @Test
    public void reviewsShowTheirFiveScoresSuggestionAndName() throws InterruptedException {
        RecyclerView list = Robolectric.buildActivity(ReviewIVF.class).setup().get().findViewById(R.id.reviews);
        View first = row(list, 2, 0);
        int[] bars = {R.id.ratingBar, R.id.ratingBar2, R.id.ratingBar3, R.id.ratingBar4, R.id.ratingBar5};
        // Each score goes with the bar at the same index. A delta of 0 demands exact equality,
        // which holds because halves such as 3.5 and 4.5 are exact as floats.
        float[] scores = {5, 4, 3.5f, 4.5f, 4};
        for (int i = 0; i < bars.length; i++) {
            assertEquals(scores[i], ((RatingBar) first.findViewById(bars[i])).getRating(), 0);
        }
        assertEquals("Kind and clear doctors.", text(first, R.id.suggestion));
        assertEquals("Priya", text(first, R.id.Name));
        assertEquals("user", text(row(list, 2, 1), R.id.Name));
    }
}
