/*
 * Binds the bookable dates for OrderNumActivity, showing each date's weekday and date text and
 * highlighting the row at selectedDateIndex. OrderSourceItemClickListener changes that index and
 * refreshes this adapter.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.entity.SourceDate;
import com.belvalin.healthordos.util.WeekdayUtil;

import java.util.List;

class OrderDateAdapter extends BaseRecyclerAdapter<SourceDate.SourcesBean> {

    final OrderNumActivity activity;

    OrderDateAdapter(OrderNumActivity activity, Context context, int layoutId, List<SourceDate.SourcesBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder vh, SourceDate.SourcesBean data) {
        // getLayoutPosition gives the row's position in the current layout, which is then compared
        // with selectedDateIndex.
        int position = vh.getLayoutPosition();
        LinearLayout orderTime = vh.getView(R.id.order_time);
        TextView week = vh.getView(R.id.week);
        TextView date = vh.getView(R.id.date);
        // The weekday comes from the same yyrq string that is shown as the date, through
        // WeekdayUtil.
        week.setText(WeekdayUtil.getWeekday(data.getYyrq()));
        date.setText(data.getYyrq());
        // The selected row gets an agreement_color background with white text, and the others get
        // a white background with check_color text. Both branches set all three colours, so
        // recycled rows reset.
        if (activity.selectedDateIndex == position) {
            orderTime.setBackgroundColor(activity.getResources().getColor(R.color.agreement_color));
            week.setTextColor(activity.getResources().getColor(R.color.white));
            date.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            orderTime.setBackgroundColor(activity.getResources().getColor(R.color.white));
            week.setTextColor(activity.getResources().getColor(R.color.check_color));
            date.setTextColor(activity.getResources().getColor(R.color.check_color));
        }
    }

}
