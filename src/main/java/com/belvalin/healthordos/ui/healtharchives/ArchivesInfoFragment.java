/*
 * Shows twelve basic-information strings of a HealthAchiveEntity, such as birth date, card number,
 * phone numbers and work unit, in text views. onCreateView inflates the layout and binds the
 * views. When arguments exist, it hands the entity stored under "healthAchiveEntity" to
 * showEntity.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.HealthAchiveEntity;

/**
 * 健康档案基本信息
 */
public class ArchivesInfoFragment extends Fragment {
    @Bind(R.id.info_edit3)
    TextView info_edit3;
    @Bind(R.id.info_edit4)
    TextView info_edit4;
    @Bind(R.id.info_edit5)
    TextView info_edit5;
    @Bind(R.id.info_edit6)
    TextView info_edit6;
    @Bind(R.id.info_edit7)
    TextView info_edit7;
    @Bind(R.id.info_edit8)
    TextView info_edit8;
    @Bind(R.id.info_edit9)
    TextView info_edit9;
    @Bind(R.id.info_edit10)
    TextView info_edit10;
    @Bind(R.id.info_edit11)
    TextView info_edit11;
    @Bind(R.id.info_edit12)
    TextView info_edit12;
    @Bind(R.id.info_edit13)
    TextView info_edit13;
    @Bind(R.id.info_edit14)
    TextView info_edit14;

    private HealthAchiveEntity entity;

    public ArchivesInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_archives_info, container, false);

        // Binding must come before showEntity, which writes to these fields.
        ButterKnife.bind(this, view);

        if(getArguments() != null) {
            // A missing key gives null here, and showEntity then fails on its first getter call.
            entity = (HealthAchiveEntity) getArguments().getSerializable("healthAchiveEntity");
            showEntity(entity);
        }
        return view;
    }

    /**
     * Needs a non-null entity and bound views. Getters map one-to-one onto info_edit3 through
     * info_edit14 in declaration order, and a null string shows as empty text.
     */
    public void showEntity(HealthAchiveEntity achiveEntity){
        info_edit3.setText(achiveEntity.getBirthDate());
        info_edit4.setText(achiveEntity.getCardNum());
        info_edit5.setText(achiveEntity.getVolk());
        info_edit6.setText(achiveEntity.getMarriageStatus());
        info_edit7.setText(achiveEntity.getMePhone());
        info_edit8.setText(achiveEntity.getContactName());
        info_edit9.setText(achiveEntity.getContactPhone());
        info_edit10.setText(achiveEntity.getCultDegree());
        info_edit11.setText(achiveEntity.getResidType());
        info_edit12.setText(achiveEntity.getProfess());
        info_edit13.setText(achiveEntity.getWorkUnit());
        info_edit14.setText(achiveEntity.getPayMethod());
    }

}
