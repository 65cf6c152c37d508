/*
 * Sets up a screen titled 就诊记录查询 whose ListView shows items from PaymentTypeAdapter, built on
 * listitem_payment rows and the strings "1" to "4". The layout must hold all four bound views,
 * because ButterKnife.bind fails when one is missing.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends BaseActivity {

    @Bind(R.id.start_time)
    Button startTime;
    @Bind(R.id.end_time)
    Button endTime;
    @Bind(R.id.query_btn)
    Button queryBtn;
    @Bind(R.id.hospital_list)
    ListView hospitalList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        setupToolbar("就诊记录查询", true);

        // The adapter gets four items, one for each entry added to this list.
        List<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("2");
        strings.add("3");
        strings.add("4");

        PaymentTypeAdapter typeAdapter = new PaymentTypeAdapter(this, this, R.layout.listitem_payment, strings);

        hospitalList.setAdapter(typeAdapter);

    }
}
