/*
 * Builds the tiles of a home-screen grid from parallel arrays of labels and image resources, gives
 * each tile a background colour and launches a screen for it when tapped. Both the colour and the
 * tap action are chosen by comparing the tile's label against fixed strings. A label that matches
 * none keeps the layout's default background and does nothing on tap. The Call Now tile goes
 * through a permission request and a confirmation dialog before dialling. The context given to the
 * constructor is also cast to Activity for the permission calls, so it must be an activity.
 */
package com.brinonia.ivf.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.brinonia.ivf.AboutIVF;
import com.brinonia.ivf.AvailableActivity;
import com.brinonia.ivf.BookAppointment;
import com.brinonia.ivf.ConsultIVF;
import com.brinonia.ivf.GocontactActivity;
import com.brinonia.ivf.IVFhome;
import com.brinonia.ivf.NotificationActivity;
import com.brinonia.ivf.R;
import com.brinonia.ivf.ReviewIVF;

public class Grid extends BaseAdapter{
    /**
     * Tile labels, indexed in step with imageId; getCount uses this array's length, so imageId
     * needs at least as many entries or getView throws for the extra positions.
     */
    String [] result;
    Context context;
    int [] imageId;
    /**
     * Static, so it is replaced each time a Grid is constructed and is shared by every instance.
     */
    private static LayoutInflater inflater=null;
    /**
     * Request code sent with the CALL_PHONE permission request; the result of that request is
     * delivered to the activity, not to this adapter.
     */
    static final Integer REQUEST_CALL_PHONE = 4;
    public Grid(IVFhome mainActivity, String[] prgmNameList, int[] prgmImages) {
        result=prgmNameList;
        context=mainActivity;
        imageId=prgmImages;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return result.length;
    }
    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the label, so getItem yields an Integer.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    public class Holder
    {
        TextView tv;
        ImageView img;

    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder=new Holder();
        View rowView;
        // A fresh row is inflated on every call; the Holder only groups the two view lookups for
        // this one row.
        rowView = inflater.inflate(R.layout.gridlist, null);
        holder.tv=rowView.findViewById(R.id.textView1);

        holder.img=rowView.findViewById(R.id.imageView1);
        holder.tv.setText(result[position]);
        // Labels are compared exactly, including case and spacing. Reviews and Contact Us share
        // one colour value, as do About IVF and Check Availability.
        if (holder.tv.getText().equals("About IVF"))
        {
            LinearLayout d = rowView.findViewById(R.id.d);
            d.setBackgroundColor(Color.parseColor("#019aac"));
        }
        if (holder.tv.getText().equals("Reviews"))
        {
            LinearLayout d = rowView.findViewById(R.id.d);
            d.setBackgroundColor(Color.parseColor("#2128ad"));
        }
        if (holder.tv.getText().equals("Call Now"))
        {
            LinearLayout d = rowView.findViewById(R.id.d);
            d.setBackgroundColor(Color.parseColor("#419d14"));
        }
        if (holder.tv.getText().equals("Consult"))
        {
            LinearLayout d = rowView.findViewById(R.id.d);
            d.setBackgroundColor(Color.parseColor("#bb0502"));
        }
        if (holder.tv.getText().equals("Notification"))
        {
            LinearLayout d = rowView.findViewById(R.id.d);
            d.setBackgroundColor(Color.parseColor("#9931cc"));
        }
        if (holder.tv.getText().equals("Book Appointment"))
        {

            LinearLayout d = rowView.findViewById(R.id.d);
            d.setBackgroundColor(Color.parseColor("#fb9504"));
        }
        if (holder.tv.getText().equals("Contact Us"))
        {
            LinearLayout d = rowView.findViewById(R.id.d);
            d.setBackgroundColor(Color.parseColor("#2128ad"));
        }
        if (holder.tv.getText().equals("Check Availability"))
        {
            LinearLayout d = rowView.findViewById(R.id.d);
            d.setBackgroundColor(Color.parseColor("#019aac"));

        }

        // imageId[position] must be a valid drawable resource for the tile at the same index as
        // its label.
        holder.img.setImageResource(imageId[position]);
        // Tap handling matches on result[position], the same text the colouring used. Each
        // recognised label except Call Now opens one activity. The activities are started through
        // the application context, which is why FLAG_ACTIVITY_NEW_TASK is set on every intent.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Call Now starts no activity here; it hands off to askForPermission, which also
                // shows the call confirmation.
                if(result[position].equals("Call Now")) {
                    askForPermission(Manifest.permission.CALL_PHONE,REQUEST_CALL_PHONE);
                }

                if(result[position].equals("About IVF")) {

                    Intent i = new Intent(context, AboutIVF.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(i);
                }
                if(result[position].equals("Reviews")) {

                    Intent i = new Intent(context, ReviewIVF.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(i);
                }
                if(result[position].equals("Consult")) {

                    Intent i = new Intent(context, ConsultIVF.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(i);
                }
                if(result[position].equals("Notification")) {

                    Intent i = new Intent(context, NotificationActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(i);
                }
                if(result[position].equals("Book Appointment")) {
                    Intent i = new Intent(context, BookAppointment.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(i);
                }
                if(result[position].equals("Contact Us")) {
                    Intent i = new Intent(context, GocontactActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(i);
                }
                if(result[position].equals("Check Availability")) {
                    Intent i = new Intent(context, AvailableActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(i);
                }
                }

        });

        return rowView;
    }
    /**
     * Requests the permission if it is not yet granted, then always shows the confirmation dialog
     * without waiting for the user's answer to the request. Both request branches make the same
     * call; the rationale check only tells them apart.
     */
    private void askForPermission(String permission, Integer requestCode) {

        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {

                //This is called if user has denied the permission before
                //In this case the permission is just asked again
                ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);

            } else {

                ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
            }
        }
       // The cancel button carries the Yes label and is the one wired to place the call; no
       // listener is set on the confirm button here.
       new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("You want to call!")
                .setCancelText("Yes")
                .setConfirmText("No")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // ACTION_CALL dials the fixed tel: number directly rather than opening a
                        // dialer, which is why CALL_PHONE must be granted at run time.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "5550123456"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The permission is checked again at tap time; if it is still not granted,
                        // no call is placed and the dialog stays open.
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            context.getApplicationContext().startActivity(intent);
                            sDialog.cancel();
                        }
                    }
                })
                .show();
    }

}
