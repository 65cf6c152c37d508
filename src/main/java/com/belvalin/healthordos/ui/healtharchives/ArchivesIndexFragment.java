/*
 * Shows eight location and archive-record strings of a HealthAchiveEntity in text views.
 * onCreateView inflates the layout and binds the views. When arguments are present, it passes the
 * entity stored under "healthAchiveEntity" to showEntity.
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
 * A simple {@link Fragment} subclass.
 */
public class ArchivesIndexFragment extends Fragment {
    @Bind(R.id.jzdz_edit)
    TextView jzdz_edit;
    @Bind(R.id.hjd_edit)
    TextView hjd_edit;
    @Bind(R.id.hjd_xng_edit)
    TextView hjd_xng_edit;
    @Bind(R.id.hjd_cun_edit)
    TextView hjd_cun_edit;
    @Bind(R.id.hjd_jdcompany_edit)
    TextView hjd_jdcompany_edit;
    @Bind(R.id.jdr_edit)
    TextView jdr_edit;
    @Bind(R.id.doctor_edit)
    TextView doctor_edit;
    @Bind(R.id.jd_date_edit)
    TextView jd_date_edit;

    private HealthAchiveEntity entity;

    public ArchivesIndexFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_archives_index, container, false);

        // Fills the fields that showEntity writes to, so it must come first.
        ButterKnife.bind(this, view);

        // With no arguments, entity stays null and the views keep their layout text.
        if(getArguments() != null) {
            entity = (HealthAchiveEntity) getArguments().getSerializable("healthAchiveEntity");
            showEntity(entity);
        }
        return view;
    }

    /**
     * Requires a non-null entity and bound views. Each getter's string goes to one view
     * unformatted, and a null string shows as empty text.
     */
    public void showEntity(HealthAchiveEntity achiveEntity){

        jzdz_edit.setText(achiveEntity.getCurrentAddress());
        hjd_edit.setText(achiveEntity.getHomeTowns());
        hjd_xng_edit.setText(achiveEntity.getWorkUnit());
        hjd_cun_edit.setText(achiveEntity.getVillageCommit());
        hjd_jdcompany_edit.setText(achiveEntity.getArchDepart());
        jdr_edit.setText(achiveEntity.getArchDoct());
        doctor_edit.setText(achiveEntity.getResponDoct());
        jd_date_edit.setText(achiveEntity.getArchDate());
    }

}
