/*
 * Shows the medical imaging inspection entries from a UserPractInfo passed in the intent extra
 * "userPractInfo". When inspectInfoJson has at least one entry, MedicalImagingInfoAdapter shows it
 * with the listitem_medical_imaging_info row layout. A null or empty list shows a short toast
 * instead.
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

public class MedicalImagingInfoActivity extends BaseActivity {

    @Bind(R.id.lv_medical_imaging_info)
    ListView listView;

    UserPractInfo practInfo;
    List<UserPractInfo.InspectInfoJsonBean> inspectInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_imaging_info);
        ButterKnife.bind(this);

        setupToolbar("医学影像检查信息", true);

        practInfo = (UserPractInfo) getIntent().getSerializableExtra("userPractInfo");

        // Without the extra, the code shows neither a list nor a toast, so the screen stays empty.
        if (null != practInfo) {
            if (practInfo.getInspectInfoJson() != null && practInfo.getInspectInfoJson().size() > 0) {
                // The list is used as it is, with no copy, so the adapter and practInfo share the
                // same instance.
                inspectInfoList = practInfo.getInspectInfoJson();

                MedicalImagingInfoAdapter adapter = new MedicalImagingInfoAdapter(this, this, R.layout.listitem_medical_imaging_info, inspectInfoList);

                listView.setAdapter(adapter);
            } else {
                Toast.makeText(MedicalImagingInfoActivity.this, "无医学影像检查信息", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
