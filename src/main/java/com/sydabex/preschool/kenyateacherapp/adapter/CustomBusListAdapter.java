/*
 * Lists buses by bus number and route name. Tapping a row writes that bus's id, number, seating
 * capacity, route relation id, route id and route name to SharedValues. It then starts
 * BusTrackDashboard with a slide transition. Rows come from the BusListBeen list given to the
 * constructor, and a recycled view is refilled rather than inflated again.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.BusListBeen;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.view.BusTrackDashboard;

import java.util.List;

public class CustomBusListAdapter extends ArrayAdapter<BusListBeen> {

    List<BusListBeen> busInformationList;
    Context context;
    SharedValues sharedValues;

    private LayoutInflater inflater = null;

    public CustomBusListAdapter(Context context, int textViewResourceId,
                                List<BusListBeen> busInformationList) {
        super(context, textViewResourceId, busInformationList);
        this.context = context;
        inflater = (LayoutInflater) context

                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.busInformationList = busInformationList;
    }

    @Override
    public View getView(int position, View vi, ViewGroup parent) {

        View v = vi;
        // A recycled row is reused as it is, and only a null vi inflates bus_list.
        if (vi == null) {
            v = inflater.inflate(R.layout.bus_list, null);
        }

        // Declared final so the click listener below captures this position's bus. The listener is
        // replaced on every bind, so a recycled row never keeps an earlier bus.
        final BusListBeen busInformation = busInformationList.get(position);


        TextView busNoTV = (TextView) v.findViewById(R.id.busNo);
        TextView busRouteTV = (TextView) v.findViewById(R.id.tv_busRoute);

        //layout for bus_list
        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.timeLinear);

        sharedValues = SharedValues.getInstance(context);

        // setting textview with data
        busNoTV.setText(busInformation.getBusNo());
        busRouteTV.setText(busInformation.getRoutename());

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                busInformation.getBusId();
                busInformation.getBusNo();
                busInformation.getSeatingCapacity();

                // All six values are stored before startActivity, so they are already in
                // SharedValues when BusTrackDashboard opens.
                sharedValues.saveData(SharedValues.BusId,busInformation.getBusId());
                sharedValues.saveData(SharedValues.BusNo,busInformation.getBusNo());
                sharedValues.saveData(SharedValues.SeatingCapacity,busInformation.getSeatingCapacity());
                sharedValues.saveData(SharedValues.BusRouteRelid,busInformation.getBusRouteRelid());
                sharedValues.saveData(SharedValues.Routeid,busInformation.getRouteid());
                sharedValues.saveData(SharedValues.Routename,busInformation.getRoutename());

                Intent nextScr = new Intent(context, BusTrackDashboard.class);
                context.startActivity(nextScr);
                ((Activity) context).overridePendingTransition(R.anim.slide_in,
                        R.anim.slide_out);
            }
        });

        return v;
    }
}
