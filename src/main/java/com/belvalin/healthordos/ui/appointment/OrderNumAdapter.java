/*
 * Fills each row of a booking-slot list from one DoctorsourcesBean: the date, a half-day label,
 * the remaining slot count, the fee, and a booking button. The button's look and click handling
 * depend on the bean's sfkyy flag. convert overrides the BaseRecyclerAdapter method and binds one
 * row from its holder and entity. The activity passed in at construction supplies the context for
 * the button's text style.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.entity.DoctorSource;

import java.util.List;

class OrderNumAdapter extends BaseRecyclerAdapter<DoctorSource.DoctorsourcesBean> {
    /**
     * Held for its application context in convert. It is final and package-visible, so code can
     * reach it through the adapter that each click listener receives.
     */
    final OrderNumActivity activity;

    OrderNumAdapter(OrderNumActivity activity, Context context, int layoutId, List<DoctorSource.DoctorsourcesBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, DoctorSource.DoctorsourcesBean entity) {
        TextView tv_order_date = holder.getView(R.id.order_date);
        tv_order_date.setText(entity.getYyrq());

        String sfsw = "";
        // getYysd must not be null, because equals is called on it. Any value other than "0" or
        // "1" leaves the label empty rather than keeping a recycled row's old text.
        if (entity.getYysd().equals("0")) {
            sfsw = "上午";
        } else if (entity.getYysd().equals("1")) {
            sfsw = "下午";
        }
        TextView tv_order_bz = holder.getView(R.id.order_bz);
        tv_order_bz.setText(sfsw);

        // Remaining slots: total minus already booked
        TextView order_num = holder.getView(R.id.order_num);
        // Both counts are strings parsed as decimal ints, so an empty or non-numeric value throws
        // NumberFormatException. For example, "20" total and "5" booked shows "15".
        order_num.setText(String.valueOf(Integer.parseInt(entity.getYyzys()) - Integer.parseInt(entity.getYyyzys())));

        TextView order_money = holder.getView(R.id.order_money);
        order_money.setText(String.valueOf(entity.getGhfy()));

        final Button yygh = holder.getView(R.id.yygh);
        // "1" means bookable and gets a click listener, and "0" means full. Any other value hides
        // the button. A recycled row may come from a hidden or gray one, so both are reset.
        yygh.setVisibility(View.VISIBLE);
        if ("1".equals(entity.getSfkyy())) {
            yygh.setBackgroundResource(R.drawable.rect_blue);
            yygh.setTextAppearance(activity.getApplicationContext(), R.style.btn_blue);
            yygh.setText("预约");
            // A new listener is made on each bind and captures this row's entity, so a recycled
            // button never acts on the previous row's slot.
            yygh.setOnClickListener(new DoctorSourceClickListener(this, entity));
        } else if ("0".equals(entity.getSfkyy())) {
            yygh.setBackgroundResource(R.drawable.rect_gray);
            yygh.setText("约满");
            // Clearing the listener stops a recycled button that was once bookable from still
            // reacting to taps.
            yygh.setOnClickListener(null);
        } else {
            yygh.setVisibility(View.GONE);
        }
    }
}
