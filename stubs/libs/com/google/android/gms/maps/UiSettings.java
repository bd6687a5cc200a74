/* Stand-in for Google Play services' maps, which can't run here: see SupportMapFragment. */
package com.google.android.gms.maps;

/** The map's controls; the stand-in draws none, so it only keeps what is asked for. */
public final class UiSettings {
    private boolean zoomControlsEnabled;
    private boolean mapToolbarEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
