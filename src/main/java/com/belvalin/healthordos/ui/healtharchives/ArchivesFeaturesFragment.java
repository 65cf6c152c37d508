/*
 * Copies eighteen string fields of a HealthAchiveEntity into eighteen text views. onCreateView
 * inflates the layout and binds the views through ButterKnife. When arguments exist, it reads the
 * entity stored under "healthAchiveEntity" and passes it to showEntity. showEntity also builds
 * contactBundle from the entity's own phone and current address. setUserVisibleHint notifies an
 * optional VisibleListener whenever the fragment is marked visible.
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
import com.belvalin.healthordos.util.LogUtil;

/**
 * A simple {@link Fragment} subclass.
 */
public class ArchivesFeaturesFragment extends Fragment{
    @Bind(R.id.archives_text1)
    TextView archives_text1;
    @Bind(R.id.archives_text2)
    TextView archives_text2;
    @Bind(R.id.archives_text3)
    TextView archives_text3;
    @Bind(R.id.archives_text4)
    TextView archives_text4;
    @Bind(R.id.archives_text5)
    TextView archives_text5;
    @Bind(R.id.archives_text6)
    TextView archives_text6;
    @Bind(R.id.archives_text7)
    TextView archives_text7;
    @Bind(R.id.archives_text8)
    TextView archives_text8;
    @Bind(R.id.archives_text9)
    TextView archives_text9;
    @Bind(R.id.archives_text10)
    TextView archives_text10;
    @Bind(R.id.archives_text11)
    TextView archives_text11;
    @Bind(R.id.archives_text12)
    TextView archives_text12;
    @Bind(R.id.archives_text13)
    TextView archives_text13;
    @Bind(R.id.archives_text14)
    TextView archives_text14;
    @Bind(R.id.archives_text15)
    TextView archives_text15;
    @Bind(R.id.archives_text16)
    TextView archives_text16;
    @Bind(R.id.archives_text17)
    TextView archives_text17;
    @Bind(R.id.archives_text18)
    TextView archives_text18;
    /**
     * Rebuilt on each showEntity call with the keys "mePhone" and "currentAddress"; it is null
     * until the first call.
     */
    Bundle contactBundle;


    private HealthAchiveEntity entity;
    public ArchivesFeaturesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_archives_features, container, false);
        // Must run before showEntity, which writes to the bound fields; without it they stay null.
        ButterKnife.bind(this, view);

        // Without arguments, entity stays null and the views keep the layout's own text.
        if(getArguments() != null) {
            // If the key is absent, getSerializable returns null, and showEntity then fails on its
            // first getter call.
            entity = (HealthAchiveEntity) getArguments().getSerializable("healthAchiveEntity");
            showEntity(entity);
        }
        return view;
    }

    public void showEntity(HealthAchiveEntity achiveEntity){
        // achiveEntity must be non-null and the views already bound. Each getter's string goes
        // straight to one view, and a null string shows as empty text.
        LogUtil.logInfo("achiveEntity==============" + achiveEntity.getBloodType());
        LogUtil.logInfo(archives_text1 + "=========d");
        archives_text1.setText(achiveEntity.getBloodType());
        archives_text2.setText(achiveEntity.getDrugHistory());
        archives_text3.setText(achiveEntity.getExposHistory());
        archives_text4.setText(achiveEntity.getAnamnesSick());
        archives_text5.setText(achiveEntity.getAnamnesOpera());
        archives_text6.setText(achiveEntity.getAnamnesTrau());
        archives_text7.setText(achiveEntity.getAnamnesMetach());
        archives_text8.setText(achiveEntity.getFamHisParent());
        archives_text9.setText(achiveEntity.getFamHisParent());
        archives_text10.setText(achiveEntity.getFamHisSister());
        archives_text11.setText(achiveEntity.getFamHisChild());
        archives_text12.setText(achiveEntity.getInheritHistory());
        archives_text13.setText(achiveEntity.getDeformStatus());
        archives_text14.setText(achiveEntity.getHabitaKitchExhau());
        archives_text15.setText(achiveEntity.getHabitaKitchFuel());
        archives_text16.setText(achiveEntity.getHabitaKitchWater());
        archives_text17.setText(achiveEntity.getHabitaKitchToilet());
        archives_text18.setText(achiveEntity.getHabitaKitchBir());


        // A new Bundle replaces any earlier one, so repeated calls never carry over values from a
        // previous entity.
        contactBundle = new Bundle();
        contactBundle.putString("mePhone",achiveEntity.getMePhone());
        contactBundle.putString("currentAddress",achiveEntity.getCurrentAddress());

    }

    public interface VisibleListener{
         void onVisible();
     }

     /**
      * Optional; while it is null, becoming visible triggers nothing.
      */
     private VisibleListener visibleListener;

     @Override
     public void setUserVisibleHint(boolean isVisibleToUser) {
         super.setUserVisibleHint(isVisibleToUser);
         // Reads back the hint that super just stored, so onVisible fires only when the fragment
         // is marked visible, not when it is hidden. It fires again each time the hint is set to
         // true.
         if (getUserVisibleHint()) {
            if (visibleListener != null) {
                visibleListener.onVisible();
          }
        }
      }

}
