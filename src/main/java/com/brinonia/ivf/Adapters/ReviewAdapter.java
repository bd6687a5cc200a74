/*
 * Shows user reviews in a RecyclerView, one row per Reviewmark, with five rating bars, the
 * suggestion text and the reviewer's name. Scores are held as strings and are parsed to floats at
 * bind time.
 */
package com.brinonia.ivf.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.brinonia.ivf.Models.Reviewmark;
import com.brinonia.ivf.R;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.MyViewHolder> implements View.OnClickListener {

    private List<Reviewmark> models;



    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text,name;
        /**
         * One bar per score, in the order doctor, staff, waiting time, environment and facilities.
         */
        SimpleRatingBar bar,bar2,bar3,bar4,bar5;


        public MyViewHolder(View itemView) {
            super(itemView);
            bar=itemView.findViewById(R.id.ratingBar);
            bar2=itemView.findViewById(R.id.ratingBar2);
            bar3=itemView.findViewById(R.id.ratingBar3);
            bar4=itemView.findViewById(R.id.ratingBar4);
            bar5=itemView.findViewById(R.id.ratingBar5);
            text=itemView.findViewById(R.id.suggestion);
            name=itemView.findViewById(R.id.Name);



        }
    }
    public ReviewAdapter(List<Reviewmark> models){
        this.models=models;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutmarking, parent, false);

        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Reviewmark model=models.get(position);

        // Each score goes through Float.valueOf, so 4.5 sets a rating of 4.5. A non-numeric string
        // throws NumberFormatException and a null throws, both during bind.
        holder.bar.setRating(Float.valueOf(model.getDoctor()));
        holder.bar2.setRating(Float.valueOf(model.getStaff()));
        holder.bar3.setRating(Float.valueOf(model.getWaitingtime()));
        holder.bar4.setRating(Float.valueOf(model.getEnvironment()));
        holder.bar5.setRating(Float.valueOf(model.getFacilities()));
        holder.text.setText(model.getSuggestion());
        holder.name.setText(model.getName());
        // Only the four-letter text null is replaced with the fallback user; an empty name is left
        // empty.
        if(holder.name.getText().equals("null"))
        {
            holder.name.setText("user");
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
