/*
 * Stand-in for Google Play services' maps, which draw through the Play services app and can't run
 * here. No map is drawn: the map fragment's view is a TextView showing each marker's title and
 * position and the camera's target and zoom. Only the members that the app calls.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new GoogleMap(new TextView(inflater.getContext()));
        return map.view;
    }

    /** Hands the map to the callback on the main thread, after the calls queued there before it. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // If onCreateView hasn't run yet, this hands over a null map, unlike Play
                // services, which waits until the map is ready.
                callback.onMapReady(map);
            }
        });
    }
}
