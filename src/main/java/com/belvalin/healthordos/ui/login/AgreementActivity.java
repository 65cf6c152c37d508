/*
 * Shows the static registration agreement layout under a custom title with back enabled; it has no
 * logic or state.
 */
package com.belvalin.healthordos.ui.login;

import android.os.Bundle;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.base.BaseActivity;

public class AgreementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        setupCustomTitle(getString(R.string.register_agreement), true);
    }
}
