/*
 * Backs a list view with one row per CheckSekf.GrzcBean record, showing date, weight, blood
 * pressure and blood sugar. Rows alternate background color. Each row carries arrows marking
 * pressure or sugar readings above or below fixed thresholds. getView recycles row views through a
 * ViewHolder stored as the view's tag, so every field set for one record must be reset for the
 * next.
 */
package com.belvalin.healthordos.ui.checkself;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.CheckSekf;

import java.util.List;

public class CheckRecordAdapter extends BaseAdapter {
    // 填充数据的list
    private  List<CheckSekf.GrzcBean> records;

    // 上下文
    private Context context;

    /**
     * Keeps the given list object itself; getCount and getView read it on each call.
     */
    public CheckRecordAdapter(Context context, List<CheckSekf.GrzcBean> records) {
        this.context = context;
        this.records = records;
    }


    public int getCount() {

        return records.size();
    }

    public CheckSekf.GrzcBean getRecord(int position) {
        return records.get(position);
    }

    /**
     * The row position doubles as the item id.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getRecord(position);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Reads the record before the view is prepared, so a position outside the list throws
        // here.
        CheckSekf.GrzcBean bean = records.get(position);

        // 第一次加载的时侯

        if (convertView == null) {
            // 利用LayoutInflater获得View
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_check_self, parent,
                    false);

            // 封装视图
            holder = new ViewHolder();
            // These lookups happen only when a row is first inflated; recycled rows reuse the
            // holder from the tag.
            holder.topLayout = (LinearLayout) convertView.findViewById(R.id.ll_item_top);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_rq);
            holder.weightText = (TextView) convertView.findViewById(R.id.tv_tz);
            holder.sysDiaText = (TextView) convertView.findViewById(R.id.tv_xy);
            holder.bloodSugarText = (TextView) convertView.findViewById(R.id.tv_xt);

            holder.pressureFlagText = (TextView) convertView.findViewById(R.id.tv_xybz);
            holder.sugarFlagText = (TextView) convertView.findViewById(R.id.tv_xtbz);

            // 给视图设置标签呀
            convertView.setTag(holder);
            // 不是第一次加载的时候直接复用创建好的标签
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set a color because a recycled row keeps its previous background. Odd
        // positions get #f2f2f2 and even positions get #ffffff.
        if (position % 2 == 1) {
            holder.topLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
        } else {
            holder.topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        if (bean != null) {


            holder.dateText.setText(bean.getReplaceDate());
            holder.weightText.setText(bean.getWeight());
            // Shows pressure as systolic/diastolic, for example 120/80.
            holder.sysDiaText.setText(bean.getSyspres() + "/" + bean.getDiapres());

            holder.bloodSugarText.setText(bean.getBloodsu());

            // The high check runs first, so it wins when one value is high and the other is low.
            // For example, 150/70 shows ↑, 120/55 shows ↓, 85/95 shows ↑, and 120/80 shows
            // nothing.
            if (Float.valueOf(bean.getSyspres())> 140 || Float.valueOf(bean.getDiapres())> 90) {
                holder.pressureFlagText.setText("↑");
            }else if (Float.valueOf(bean.getSyspres())<90 || Float.valueOf(bean.getDiapres())<60){
                holder.pressureFlagText.setText("↓");
            }else {
                // The text is cleared explicitly so a recycled row does not keep an old arrow.
                holder.pressureFlagText.setText("");
            }

            // For example, 7.0 shows ↑, 3.5 shows ↓, and 5.0 or exactly 6.1 shows nothing.
            if (Float.valueOf(bean.getBloodsu()) >6.1){
                holder.sugarFlagText.setText("↑");
            }else if (Float.valueOf(bean.getBloodsu())<3.9){
                holder.sugarFlagText.setText("↓");
            }else {
                holder.sugarFlagText.setText("");
            }


        }

        return convertView;
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row.
     */
    public class ViewHolder {
        private LinearLayout topLayout;
        private TextView dateText;
        private TextView weightText;
        private TextView sysDiaText;
        private TextView bloodSugarText;

        private TextView pressureFlagText;
        private TextView sugarFlagText;
    }
}
