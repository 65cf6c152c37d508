/*
 * Binds each doctor entry into a list row for DoctorActivity: name, title, speciality, photo and a
 * booking button. Each bind attaches a new DoctorBookClickListener holding that row's entry, so a
 * recycled row never opens the doctor it showed before.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.Doctor;

import java.util.List;

class DoctorAdapter extends SimpleListAdapter<Doctor.DoctorsBean> {
    final DoctorActivity activity;

    DoctorAdapter(DoctorActivity activity, Context context, int layoutId, List<Doctor.DoctorsBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder vh, Doctor.DoctorsBean data) {
        TextView name = vh.getView(R.id.doctor_name);
        name.setText(data.getYsxm());
        ImageView photo = vh.getView(R.id.doctor_icon);
        // Glide loads the photo by URL and shows the doc_pic_woman image until it arrives.
        // Glide.with(activity) ties the load to the activity's lifecycle.
        Glide.with(activity).load(data.getImgUrl()).placeholder(activity.getResources().getDrawable(R.mipmap.doc_pic_woman)).into(photo);
        TextView level = vh.getView(R.id.doctor_zc);
        level.setText(data.getZcmc());
        TextView workField = vh.getView(R.id.doctor_sc);
        // The speciality follows a fixed "擅长：" prefix; a null value would print as "null".
        workField.setText("擅长：" + data.getTc());
        Button bookBtn = vh.getView(R.id.yuyue);
        // A value of "1" shows a blue available button and "0" a gray full one. Any other value
        // hides the button. A recycled row may come from a hidden one, so the button is shown first.
        bookBtn.setVisibility(View.VISIBLE);
        if ("1".equals(data.getSfkyy())) {
            bookBtn.setBackgroundResource(R.drawable.rect_blue);
            bookBtn.setText("有约");
        } else if ("0".equals(data.getSfkyy())) {
            bookBtn.setBackgroundResource(R.drawable.rect_gray);
            bookBtn.setText("约满");
        } else {
            bookBtn.setVisibility(View.GONE);
        }
        // The listener is set in every branch, including the gray full state, so a tap there still
        // opens OrderNumActivity; only the hidden state keeps taps out.
        bookBtn.setOnClickListener(new DoctorBookClickListener(this, data));
    }

}
