/*
 * Shows recent surgeries from a UserPractInfo passed in the intent extra "userPractInfo". When
 * surgeryInfoJson holds at least one entry, SurgeryRecordAdapter shows it with the
 * listitem_recent_surgery row layout. A null or empty list shows a short toast instead.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.UserPractInfo;
import com.belvalin.healthordos.ui.base.BaseActivity;

import java.util.List;

public class RecentSurgeryActivity extends BaseActivity {

    @Bind(R.id.lv_recent_surgery)
    ListView listView;

    UserPractInfo practInfo;
    List<UserPractInfo.SurgeryInfoJsonBean> surgeryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_surgery);
        ButterKnife.bind(this);

        setupToolbar("近期手术", true);

        practInfo = (UserPractInfo) getIntent().getSerializableExtra("userPractInfo");
        // A missing extra skips both branches, leaving the list empty and showing no toast.
        if (null != practInfo) {
            if (practInfo.getSurgeryInfoJson() != null && practInfo.getSurgeryInfoJson().size() > 0) {
                // The surgery list is shared with practInfo rather than copied, so the adapter
                // works on the same instance.
                surgeryList = practInfo.getSurgeryInfoJson();

                SurgeryRecordAdapter adapter = new SurgeryRecordAdapter(this, this, R.layout.listitem_recent_surgery, surgeryList);

                listView.setAdapter(adapter);
            } else {
                Toast.makeText(RecentSurgeryActivity.this, "无近期手术信息", Toast.LENGTH_SHORT).show();
            }

        }
    }

}
