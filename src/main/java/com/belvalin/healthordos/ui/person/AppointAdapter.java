/*
 * Binds each Appointment.AppointmentsBean to a recycler row. Four text fields are copied as they
 * are, and the getSfly and getGhdzt codes are mapped to Chinese labels. The row's button is set up
 * from getSfly. Only rows whose getSfly is "-1" get a cancel listener: an AppointItemClickListener
 * that reaches the activity through the activity field.
 */
package com.belvalin.healthordos.ui.person;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.entity.Appointment;

import java.util.List;

class AppointAdapter extends BaseRecyclerAdapter<Appointment.AppointmentsBean> {
  final AppointActivity activity;

  AppointAdapter(AppointActivity activity, Context context, int mLayoutId, List<Appointment.AppointmentsBean> mData) {
    super(context, mLayoutId, mData);
    this.activity = activity;
  }

  @Override
  public void convert(CommonViewHolder holder, Appointment.AppointmentsBean appointment) {
    ((TextView) (holder.getView(R.id.tv_yymc))).setText(appointment.getYymc());
    ((TextView) (holder.getView(R.id.tv_ksmc))).setText(appointment.getKsmc());
    ((TextView) (holder.getView(R.id.tv_ysmc))).setText(appointment.getYsxm());
    ((TextView) (holder.getView(R.id.tv_yssj))).setText(appointment.getYyrq());
    // Maps getSfly so that "0" gives 履约, "1" gives 爽约, and any other value, null included, gives
    // 未使用. Calling equals on the literal keeps a null code from throwing.
    String type = "0".equals(appointment.getSfly()) ? "履约" : "1".equals(appointment.getSfly()) ?
        "爽约" : "-1".equals(appointment.getSfly()) ? "未使用" : "未使用";
    ((TextView) (holder.getView(R.id.tv_sfly))).setText(type);
    // Codes "0" to "5" each get a label; any other getGhdzt value, or null, leaves the state text
    // empty.
    String state = "0".equals(appointment.getGhdzt()) ? "提交预约" : "1".equals(appointment.getGhdzt()) ? "已取消" :
        "2".equals(appointment.getGhdzt()) ? "取消失败" : "3".equals(appointment.getGhdzt()) ? "预约成功" :
            "4".equals(appointment.getGhdzt()) ? "预约失败" : "5".equals(appointment.getGhdzt()) ? "医生停诊" : "";
    ((TextView) (holder.getView(R.id.tv_jzje))).setText(state);
    Button btn = holder.getView(R.id.btn);
    // a recycled row may come from one whose button was hidden or had the cancel listener
    btn.setVisibility(View.VISIBLE);
    btn.setOnClickListener(null);
    // The button depends on getSfly: "0" shows 评价 with no listener, "-1" shows 取消 wired to the
    // cancel flow, and every other value hides the button.
    if ("0".equals(appointment.getSfly())) {
      btn.setText("评价");
    } else if ("-1".equals(appointment.getSfly())) {
      btn.setText("取消");
      btn.setOnClickListener(new AppointItemClickListener(this, appointment));
    } else {
      btn.setVisibility(View.GONE);
    }
  }
}
