/*
 * List adapter for follow-up types; each row shows its string in the sflx text view. Item order
 * matters, because FollowUpItemClickListener turns the row position into a type code.
 */
package com.belvalin.healthordos.ui.person;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;

import java.util.List;

class FollowUpAdapter extends SimpleListAdapter<String> {
  final FollowUpActivity activity;

  FollowUpAdapter(FollowUpActivity activity, Context context, int layoutId, List<String> items) {
    super(context, layoutId, items);
    this.activity = activity;
  }

  @Override
  public void convert(CommonViewHolder holder, String item) {
    ((TextView) holder.getView(R.id.sflx)).setText(item);
  }
}
