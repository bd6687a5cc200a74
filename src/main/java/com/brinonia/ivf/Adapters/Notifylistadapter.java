/*
 * Shows notifications in a RecyclerView, rendering each notifiymodel either as a consultation or
 * as an appointment depending on its type field. Both kinds fill the same views from the same
 * fields. They differ only in label texts and in whether the read-more link is shown. A
 * consultation's read-more opens ConsultIVF with a value extra.
 */
package com.brinonia.ivf.Adapters;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinonia.ivf.ConsultIVF;
import com.brinonia.ivf.Models.notifiymodel;
import com.brinonia.ivf.R;

import java.util.List;

public class Notifylistadapter extends RecyclerView.Adapter<Notifylistadapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Last bound model, overwritten on each bind and only read inside onBindViewHolder.
     */
    notifiymodel model;
    private List<notifiymodel> models;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date ,query,bookingdate,booking,rply,rplytext,readmore;

        public MyViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.Date);
            query = itemView.findViewById(R.id.query);
            bookingdate=itemView.findViewById(R.id.bookingdate);
            booking=itemView.findViewById(R.id.booking);
            rply=itemView.findViewById(R.id.rply);
            rplytext=itemView.findViewById(R.id.rplytext);
            readmore=itemView.findViewById(R.id.readmore);
        }
    }
    public Notifylistadapter(List<notifiymodel> models){
        this.models=models;

    }
    @Override
    public Notifylistadapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notilist, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        model=models.get(position);
        // Only the exact string consult selects the consultation form; any other type is shown as
        // an appointment, and a null type throws.
        if(model.getType().equals("consult")) {
            holder.date.setText("  Consultation : " + model.getBooking_date());
            holder.query.setText(model.getName());
            holder.rply.setText("Message :");
            holder.rplytext.setText(model.getReply());
            // Visibility is set explicitly in both branches because holders are recycled between
            // rows of either kind.
            holder.bookingdate.setVisibility(View.VISIBLE);
            holder.booking.setVisibility(View.VISIBLE);
            holder.booking.setText("Your Consult Date :");
            holder.bookingdate.setText(model.getDate());
            holder.readmore.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.date.setText("  Appointment : " + model.getBooking_date());
            holder.query.setText(model.getName());
            holder.rply.setText("Booking Notes :");
            holder.rplytext.setText(model.getReply());
            holder.bookingdate.setVisibility(View.VISIBLE);
            holder.booking.setVisibility(View.VISIBLE);
            holder.booking.setText("Booking Date you Selected :");
            holder.bookingdate.setText(model.getDate());
            // Appointment rows hide readmore; consultation rows show it.
            holder.readmore.setVisibility(View.GONE);
        }
        // The listener is attached only for consultation rows; a recycled holder may still carry a
        // listener from an earlier row, but appointment rows hide that view.
        if(holder.readmore.getVisibility()==View.VISIBLE)
        {
            holder.readmore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(v.getContext(), ConsultIVF.class);
                        // The extra is the string 1, not an int, so the receiving screen must read
                        // it as a String.
                        i.putExtra("value", "1");
                        v.getContext().startActivity(i);
                    }
                });
        }

}

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onClick(View v) {


    }

    }
