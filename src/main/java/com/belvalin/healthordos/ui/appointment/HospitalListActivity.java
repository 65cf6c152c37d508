/*
 * Lets the user browse hospitals, optionally narrowed to one district. onCreate requests the
 * district list with getDownTownInfo and builds two views over the same downtowns list: a
 * horizontal strip in rlQx, and a three-column grid inside a popup inflated from popup_qx.
 * Hospitals are requested with selectHospital through loadHospitals, and HospitalCallback handles
 * the reply; they are shown in a vertical RecyclerView backed by the hospitals list. Callbacks and
 * click listeners are separate classes that receive this activity, so they can reach its
 * package-private fields and loadHospitals.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.Hospital;
import com.belvalin.healthordos.entity.Town;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.widget.DividerDecoration;
import com.belvalin.healthordos.widget.PopupController;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class HospitalListActivity extends BaseActivity
{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_hospital)
    RecyclerView lvHospital;
    @Bind(R.id.rl_qx)
    RecyclerView rlQx;
    @Bind(R.id.qb_qx)
    ImageView qbQx;
    BaseRecyclerAdapter<Town.DowntownsBean> downtownAdapter;
    List<Hospital.HospitalsBean> hospitals;
    List<Town.DowntownsBean> downtowns;
    int selectedIndex=0;
    PopupController districtPopup;
    /**
     * Inflated once in onCreate; setupPopup takes the grid and background views from it and wraps
     * it in districtPopup.
     */
    private View popupView;
    BaseRecyclerAdapter<Town.DowntownsBean> gridAdapter;
    LinearLayoutManager districtLayoutManager;
    BaseRecyclerAdapter<Hospital.HospitalsBean> hospitalAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_list);
        ButterKnife.bind(this);
        setupToolbar("预约挂号", true);

        downtowns=new ArrayList<>();
        // Inflated with a null parent because it goes to PopupController rather than into this
        // activity's layout; it must exist before setupPopup runs.
        popupView= LayoutInflater.from(this).inflate(R.layout.popup_qx,null);
        // execute only starts the request, so the strip and grid adapters are built next over the
        // still-empty downtowns list and hold that same list instance.
        loadDistricts();
        setupDistrictList(popupView);

        hospitals=new ArrayList<>();
        hospitalAdapter=new HospitalAdapter(this,this,R.layout.listitem_hospital,hospitals);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvHospital.setAdapter(hospitalAdapter);
        lvHospital.setLayoutManager(layoutManager);
        // Hospital rows get a divider of width 2 in opaque light grey, given as ARGB 0xFFDDDDDD.
        DividerDecoration dividerDecoration=new DividerDecoration(1);
        dividerDecoration.setWidth(2);
        dividerDecoration.setColor(0xFFDDDDDD);
        lvHospital.addItemDecoration(dividerDecoration);
        hospitalAdapter.setOnItemClickListener(new HospitalItemClickListener(this));

        // setupPopup needs popupView and downtowns, both created earlier in onCreate.
        setupPopup(rlQx);
        // Clicks on the qbQx image go to HospitalFilterClickListener.
        qbQx.setOnClickListener(new HospitalFilterClickListener(this));
    }

    private void setupDistrictList(View view)
    {
        // The strip adapter uses qx_item rows, and DowntownClickListener handles taps on its
        // items.
        downtownAdapter = new DowntownAdapter(this, this, R.layout.qx_item, downtowns);
        districtLayoutManager = new LinearLayoutManager(this);
        districtLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlQx.setLayoutManager(districtLayoutManager);
        rlQx.setAdapter(downtownAdapter);
        downtownAdapter.setOnItemClickListener(new DowntownClickListener(this));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    private void setupPopup(RecyclerView anchor)
    {
        districtPopup = new PopupController(popupView);
        // The grid adapter gets the same downtowns list as the strip, so both show the same
        // districts, each with its own item layout and click listener.
        gridAdapter = new DowntownSimpleAdapter(this, this, R.layout.qx_grid_item, downtowns);
        RecyclerView districtGrid = (RecyclerView) popupView.findViewById(R.id.pop_qx);
        LinearLayout background=(LinearLayout)popupView.findViewById(R.id.pop_ll);
        // Taps on the popup's background LinearLayout are handled by HospitalPopupClickListener,
        // separately from taps on grid items.
        background.setOnClickListener(new HospitalPopupClickListener(this));
        districtGrid.setAdapter(gridAdapter);
        // The districts are laid out three per row in the popup.
        districtGrid.setLayoutManager(new GridLayoutManager(this, 3));
        gridAdapter.setOnItemClickListener(new TownItemClickListener(this));
    }

    void loadHospitals(int districtIndex,final String districtCode)
    {
        // The dialog is shown whether or not a login entity exists; HospitalDialogCancelListener
        // handles its cancellation.
        showProgressDialog().setOnCancelListener(new HospitalDialogCancelListener(this));
        if(SessionManager.getInstance().getLoginEntity()!=null)
        {
            Vector<SoapParam> atts= new Vector<>();
            // Index 0 sends an empty szqydm whatever districtCode holds; any other index sends
            // districtCode, so loadHospitals(2, "c") sends szqydm "c", while loadHospitals(0, "c")
            // sends an empty value.
            if(districtIndex==0)
            {
                atts.add(new SoapParam("szqydm",""));
            }else
                atts.add(new SoapParam("szqydm",districtCode));
            OkHttpUtils.postString().
                    url(SoapEnvelopeBuilder.SERVER + "/ordos-interface/ws/ordosAppointmentSEI?wsdl").
                    tag(tag).
                    headers(SoapEnvelopeBuilder.getHeaders()).mediaType(MediaType.parse("text/xml;charset=UTF-8")).
                    content(SoapEnvelopeBuilder.buildResidentEnvelope(atts,"selectHospital")).
                    build().
                    execute(new HospitalCallback(this));
        }
    }

    private void loadDistricts()
    {
        // Requests getDownTownInfo with an empty parameter vector; TownCallback receives the
        // reply, and HospitalCancelListener handles cancelling the dialog.
        showProgressDialog().setOnCancelListener(new HospitalCancelListener(this));
        if(SessionManager.getInstance().getLoginEntity()!=null)
        {
            Vector<SoapParam> atts= new Vector<>();
            OkHttpUtils.postString().
                    url(SoapEnvelopeBuilder.SERVER + "/ordos-interface/ws/ordosAppointmentSEI?wsdl").
                    tag(tag).
                    headers(SoapEnvelopeBuilder.getHeaders()).mediaType(MediaType.parse("text/xml;charset=UTF-8")).
                    content(SoapEnvelopeBuilder.buildResidentEnvelope(atts,"getDownTownInfo")).
                    build().
                    execute(new TownCallback(this));
        }
    }
}
