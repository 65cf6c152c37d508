/*
 * Opens FollowUpDetailActivity for the tapped follow-up type, passing a 1-based type code as sflx
 * and the type's name as sflxmc.
 */
package com.belvalin.healthordos.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.healthordos.ui.healtharchives.FollowUpDetailActivity;

class FollowUpItemClickListener implements AdapterView.OnItemClickListener {
  final FollowUpActivity activity;

  FollowUpItemClickListener(FollowUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Bundle bundle = new Bundle();
    // The expression runs left to right: integer addition first, then string concatenation.
    // Position 0 gives "1" and position 2 gives "3".
    bundle.putString("sflx", position + 1 + "");
    // The name is read from activity.items at the same position, so that list must match the
    // adapter's order.
    bundle.putString("sflxmc", activity.items.get(position));
    activity.openActivityWithBundle(FollowUpDetailActivity.class, bundle);
  }
}
