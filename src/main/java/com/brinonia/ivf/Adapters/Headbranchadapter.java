/*
 * Lists branch centres in a RecyclerView, one row per Branchmodel, showing the centre name,
 * address, contact number and person in charge. The number and in-charge values are cleaned of
 * bracket and quote characters before display. Tapping a row's image opens a map screen with that
 * branch's address and coordinates.
 */
package com.brinonia.ivf.Adapters;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinonia.ivf.AddressMapsActivity;
import com.brinonia.ivf.Models.Branchmodel;
import com.brinonia.ivf.R;

import java.util.List;

public class Headbranchadapter extends RecyclerView.Adapter<Headbranchadapter.MyViewHolder> implements View.OnClickListener {

       private List<Branchmodel> models;



    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView address, number,incharge,branch;
        ImageView image;


        public MyViewHolder(View itemView) {
            super(itemView);

            address=itemView.findViewById(R.id.headadress);
            number=itemView.findViewById(R.id.contact);
            incharge=itemView.findViewById(R.id.incharge);
            branch=itemView.findViewById(R.id.branch);
            image=itemView.findViewById(R.id.imageButton);

        }
    }

    public Headbranchadapter(List<Branchmodel> models){
        this.models=models;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.centeslayout, parent, false);

        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder,  int position) {
        Branchmodel model=models.get(position);
        holder.branch.setText(model.getCenter());
        holder.address.setText("Address -:  "+model.getAddress());
        // Strips [] () {} and double quotes, then trailing whitespace; for example ["A", "B"]
        // followed by spaces becomes A, B, and inner spaces remain.
        String num =model.getCenternumber().replaceAll("[\\[\\](){}]","").replace("\"","").replaceAll("\\s+$","");
        holder.number.setText("Contact Number -:  "+num);
        // Uses the same character stripping as the number, but trailing whitespace is kept.
        holder.incharge.setText("Center Incharge -:  "+model.getCenterincharge().replaceAll("[\\[\\](){}]","").replace("\"",""));
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are read from the list at tap time using the bound position and are
                // passed under the keys id, lati and lngi.
                Intent i = new Intent(v.getContext(), AddressMapsActivity.class);
                i.putExtra("id", models.get(position).getAddress());
                i.putExtra("lati",models.get(position).getLat());
                i.putExtra("lngi",models.get(position).getLng());
                v.getContext().startActivity(i);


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
