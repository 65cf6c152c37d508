/*
 * Binds hospital entries for HospitalListActivity: name, phone, address, level label and image.
 * Each bind attaches a HospitalAddressClickListener holding the row's entry to the address, so a
 * tap acts on the hospital shown now.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.entity.Hospital;

import java.util.List;

class HospitalAdapter extends BaseRecyclerAdapter<Hospital.HospitalsBean> {
    final HospitalListActivity activity;

    HospitalAdapter(HospitalListActivity activity, Context context, int layoutId, List<Hospital.HospitalsBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder vh, Hospital.HospitalsBean data) {
        TextView name = vh.getView(R.id.hospital_name);
        name.setText(data.getYymc());
        TextView phone = vh.getView(R.id.hospital_phone);
        phone.setText(data.getZxdh());
        TextView address = vh.getView(R.id.hospital_address);
        address.setText(data.getYydz());
        address.setOnClickListener(new HospitalAddressClickListener(this, data));
        String levelString = "";
        // Level codes "1", "2" and "3" map to 一级, 二级 and 三级; for example "2" gives 二级. Any other
        // string leaves the label empty, and a null code would throw NullPointerException in the
        // string switch.
        switch (data.getYyjb()) {
            case "1":
                levelString = "一级";
                break;
            case "2":
                levelString = "二级";
                break;
            case "3":
                levelString = "三级";
                break;
            default:
                break;
        }
        TextView level = vh.getView(R.id.hospital_level);
        level.setText(levelString);
        ImageView icon = vh.getView(R.id.hospital_icon);
        Glide.with(activity).load(data.getImgUrl()).into(icon);
    }

}
