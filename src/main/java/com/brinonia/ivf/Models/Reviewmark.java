/*
 * Immutable record of one review, built by ReviewIVF from each element of the service's "review"
 * array, with every field kept as a string.
 */
package com.brinonia.ivf.Models;

/**
 * One review: five scores as the service sends them (such as "4" or "3.5"), the suggestion and the reviewer's name.
 */
public class Reviewmark {
    private final String doctor;
    private final String staff;
    private final String waitingtime;
    private final String environment;
    private final String facilities;
    private final String suggestion;
    private final String name;

    /**
     * All seven parameters are Strings, so swapping two of them still compiles; the order must
     * match the call in ReviewIVF, which passes doctor, staff, waitingtime, environment,
     * facilities, suggestion, then name.
     */
    public Reviewmark(String doctor, String staff, String waitingtime, String environment, String facilities, String suggestion, String name) {
        this.doctor = doctor;
        this.staff = staff;
        this.waitingtime = waitingtime;
        this.environment = environment;
        this.facilities = facilities;
        this.suggestion = suggestion;
        this.name = name;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getStaff() {
        return staff;
    }

    public String getWaitingtime() {
        return waitingtime;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getFacilities() {
        return facilities;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getName() {
        return name;
    }
}
