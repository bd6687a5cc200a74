/*
 * Mutable bean for one clinic centre, filled through its setters; unlike the other models it has
 * no constructor taking values.
 */
package com.brinonia.ivf.Models;

/**
 * One centre of the clinic, as Contact reads it from the web service.
 */
public class Branchmodel {
    private String center;
    private String address;
    private String centerincharge;
    /**
     * May hold several numbers joined by commas; ContactTest expects such a value to be shown as
     * it is.
     */
    private String centernumber;
    /**
     * Coordinates are kept as text, exactly as they were set, with no parsing or range check here.
     */
    private String lat;
    private String lng;

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCenterincharge() {
        return centerincharge;
    }

    public void setCenterincharge(String centerincharge) {
        this.centerincharge = centerincharge;
    }

    public String getCenternumber() {
        return centernumber;
    }

    public void setCenternumber(String centernumber) {
        this.centernumber = centernumber;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
