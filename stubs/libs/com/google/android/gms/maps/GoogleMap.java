/* Stand-in for Google Play services' maps, which can't run here: see SupportMapFragment. */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists each added marker's title and position, then the latest camera target and zoom, as text in
 * a TextView, where Google Maps draws a real map.
 */
public final class GoogleMap {
    final TextView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraUpdate camera;

    GoogleMap(TextView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        show();
        return new Marker();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        show();
    }

    private void show() {
        StringBuilder text = new StringBuilder();
        for (MarkerOptions marker : markers) {
            text.append("Marker \"").append(marker.getTitle()).append("\" at ").append(marker.getPosition()).append('\n');
        }
        if (camera != null) {
            text.append("Camera at ").append(camera.target).append(", zoom ").append(camera.zoom);
        }
        view.setText(text);
    }
}
