/*
 * Immutable record of one consultation query, built by ConsultIVF from each element of the
 * service's "consult" array.
 */
package com.brinonia.ivf.Models;

/**
 * One of the user's queries with its date and reply; the reply is "" while it is not answered.
 */
public class Consultmodel {
    private final String date;
    private final String comment;
    /**
     * Named after the service's "rply" key, which is where ConsultIVF reads it.
     */
    private final String rply;

    public Consultmodel(String date, String comment, String rply) {
        this.date = date;
        this.comment = comment;
        this.rply = rply;
    }

    public String getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }

    public String getRply() {
        return rply;
    }
}
