/* Stand-in for Google Play services' maps, which can't run here: see SupportMapFragment. */
package com.google.android.gms.maps.model;

public final class Marker {
    /** The map's view already shows every marker's title, so there is no info window to open. */
    public void showInfoWindow() {
    }
}
