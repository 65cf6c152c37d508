/*
 * Shows the change-request form, with the phone number from the opening intent and five address
 * spinners from province down to village. onCreate binds the views, fills the phone field from the
 * mePhone extra, and then gives each spinner its own adapter. The five setup methods touch
 * separate spinners, so their call order does not matter.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.base.BaseActivity;

public class ModifyChangeActivity extends BaseActivity {

    @Bind(R.id.phone_edit)
    EditText phone_edit;
    @Bind(R.id.spinner1)
    Spinner spinner1;
    @Bind(R.id.spinner2)
    Spinner spinner2;
    @Bind(R.id.spinner3)
    Spinner spinner3;
    @Bind(R.id.spinner4)
    Spinner spinner4;
    @Bind(R.id.spinner5)
    Spinner spinner5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_change);
        ButterKnife.bind(this);
        setupToolbar("申请修改", true);


        // The activity must be started with extras, because getExtras returns null otherwise and
        // this line throws; a bundle without mePhone leaves the field empty.
        String phoneArchives = getIntent().getExtras().getString("mePhone");
        phone_edit.setText(phoneArchives);

        setupProvinceSpinner();
        setupCitySpinner();
        setupDistrictSpinner();
        setupTownSpinner();
        setupVillageSpinner();
    }


    //省份
    public void setupProvinceSpinner() {
        // Each spinner gets a single label entry, so it shows that label and offers no other
        // choice; the dropdown resource only styles the opened list.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        arrayAdapter.add("省");
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(arrayAdapter);
    }

    //市
    public void setupCitySpinner() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        arrayAdapter.add("市");

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(arrayAdapter);
    }

    //区县
    public void setupDistrictSpinner() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        arrayAdapter.add("县/区");
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(arrayAdapter);
    }

    //乡镇办事处
    public void setupTownSpinner() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        arrayAdapter.add("乡/镇/街道办事");
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(arrayAdapter);
    }


    //村
    public void setupVillageSpinner() {
        // Follows the same single-label pattern as the other four, for spinner5.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        arrayAdapter.add("村");
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner5.setAdapter(arrayAdapter);
    }

}
