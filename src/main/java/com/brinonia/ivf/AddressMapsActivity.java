/*
 * Shows a single location on a Google Map. onCreate reads a title and two coordinate strings from
 * the launching intent, parses the coordinates to doubles and requests the map asynchronously.
 * onMapReady then uses those stored values to add a titled marker, open its info window and centre
 * the camera on it.
 */
package com.brinonia.ivf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class AddressMapsActivity extends FragmentActivity implements OnMapReadyCallback {
    private GoogleMap mMap;
    private Intent intent;
    /**
     * Marker title, taken from the "id" extra.
     */
    String addresss;
    String lati;
    String lngi;
    double lat;
    double lng;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_maps);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.

        intent = getIntent();
        addresss = intent.getStringExtra("id");
        lati = intent.getStringExtra("lati");
        lngi = intent.getStringExtra("lngi");
        // Double.parseDouble throws if an extra is missing or not numeric, which happens here in
        // onCreate, before any map is requested; "12.97" parses to 12.97.
        lat = Double.parseDouble(lati);
        lng = Double.parseDouble(lngi);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, so lat, lng and addresss must already be set at this point.
        mapFragment.getMapAsync(this);
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a marker with the address at the given coordinates and moves the camera there.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Any exception during map setup is caught and ignored, so the map is then shown without
        // the marker or camera move.
        try {
            LatLng centre = new LatLng(lat, lng);
            mMap.getUiSettings().setZoomControlsEnabled(true);
            mMap.getUiSettings().setMapToolbarEnabled(true);
            Marker marker = mMap.addMarker(new MarkerOptions().position(centre).title(addresss));
            marker.showInfoWindow();

            // Zoom level 16 shows the area at street level around the marker.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centre, 16));

        }catch (Exception e){}

    }
}
