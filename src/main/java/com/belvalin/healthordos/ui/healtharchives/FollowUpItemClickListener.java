/*
 * Reacts to a tap on a follow-up type. With a logged-in user, it asks the fragment to request that
 * type's record using the user's getZjhm value and the tapped position; otherwise it opens
 * LoginActivity and sends no request.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.ui.login.LoginActivity;

class FollowUpItemClickListener implements AdapterView.OnItemClickListener {
    final FollowUpFragment fragment;

    FollowUpItemClickListener(FollowUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (SessionManager.getInstance().getLoginEntity() != null) {

            fragment.requestFollowUp(SessionManager.getInstance().getLoginEntity().getZjhm(), position);
        } else {
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
