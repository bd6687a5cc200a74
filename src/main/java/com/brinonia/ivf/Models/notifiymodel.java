/*
 * Immutable record of one entry in the service's "notification" array, built by
 * NotificationActivity; type tells a consultation from an appointment.
 */
package com.brinonia.ivf.Models;

/**
 * One notification: a consultation or an appointment, by its type.
 */
public class notifiymodel {
    private final String type;
    private final String booking_date;
    /**
     * For an appointment, as BookingTest shows, this carries the booked name and reply carries the
     * booking notes.
     */
    private final String name;
    private final String reply;
    private final String date;

    public notifiymodel(String type, String booking_date, String name, String reply, String date) {
        this.type = type;
        this.booking_date = booking_date;
        this.name = name;
        this.reply = reply;
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public String getName() {
        return name;
    }

    public String getReply() {
        return reply;
    }

    public String getDate() {
        return date;
    }
}
