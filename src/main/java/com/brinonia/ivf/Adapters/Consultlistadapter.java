/*
 * Shows consultation entries in a RecyclerView, one row per Consultmodel, with the entry's date
 * and comment text. Tapping a row's button opens a dialog with the reply for that entry. The
 * adapter keeps the list passed to its constructor, so the list's size and contents at bind and
 * tap time decide what is shown.
 */
package com.brinonia.ivf.Adapters;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brinonia.ivf.Models.Consultmodel;
import com.brinonia.ivf.R;

import java.util.List;

public class Consultlistadapter extends RecyclerView.Adapter<Consultlistadapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Holds whichever model was bound last and is overwritten on every bind, so the click handler
     * reads from the list by position instead of from this field.
     */
    Consultmodel model;
    private List<Consultmodel> models;


        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView date ,query;
            Button view;


            public MyViewHolder(View itemView) {
                super(itemView);
                date=itemView.findViewById(R.id.Date);
                query=itemView.findViewById(R.id.query);
                view=itemView.findViewById(R.id.view);

            }
        }
    public Consultlistadapter(List<Consultmodel> models){
        this.models=models;

    }
    @Override
    public Consultlistadapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.consultlist, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
       // The same list index drives both the row texts here and the reply shown later in the
       // dialog.
       model=models.get(position);
        holder.date.setText(model.getDate());
        holder.query.setText(model.getComment());
        System.out.println("answer"+models.get(position).getRply());
holder.view.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Each tap builds a new dialog from the consultreply layout and reads the reply through
        // the captured position, so the list must keep that entry at that index until the tap.
        final Dialog dialog = new Dialog(v.getContext());
        dialog.setContentView(R.layout.consultreply);

        final TextView text = dialog.findViewById(R.id.youranswer);
        // An empty reply shows a placeholder text; a null reply would throw here, because equals
        // is called on it.
        if (models.get(position).getRply().equals(""))
        {
            text.setText("Not answered yet");
        }
        else
        {
            text.setText(models.get(position).getRply());
        }
        dialog.show();
    }
});

    }
    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onClick(View v) {


    }

}
