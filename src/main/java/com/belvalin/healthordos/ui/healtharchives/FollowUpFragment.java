/*
 * Lists six fixed follow-up types and fetches the chosen type's record for the logged-in user.
 * FollowUpItemClickListener calls requestFollowUp with the row position, which opens a progress
 * dialog and posts a SOAP request marked with the fragment's tag. FollowUpRequestCallback later
 * closes the dialog and opens the detail screen. FollowUpCancelListener uses the same tag to
 * cancel the request if the dialog is cancelled.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseFragment;
import com.belvalin.healthordos.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class FollowUpFragment extends BaseFragment {
    @Bind(R.id.listView)
    ListView listView;

    List<String> typeNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_follow_up, container, false);

        ButterKnife.bind(this, rootView);

        // Order matters, because the row position decides both the server category and the title
        // set in the callback; for example, the third entry sends sfnrlb 3 and titles the detail
        // screen with this third name.
        typeNames = new ArrayList<>();
        typeNames.add("高血压");
        typeNames.add("糖尿病");
        typeNames.add("重性精神病");
        typeNames.add("老年人");
        typeNames.add("孕产妇随访");
        typeNames.add("儿童随访");
        FollowUpTypeAdapter adapter = new FollowUpTypeAdapter(this, getActivity(), R.layout.sflx_item, typeNames);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FollowUpItemClickListener(this));
        return rootView;
    }

    final void requestFollowUp(String zjhm, final int position) {
        // Cancelling the dialog cancels this request through the shared tag.
        showProgressDialog().setOnCancelListener(new FollowUpCancelListener(this));
        Vector<SoapParam> soapParams = new Vector<SoapParam>();
        soapParams.add(new SoapParam("userzjhm", zjhm));
        // Positions start at 0 but the category starts at 1, so position 0 sends 1.
        soapParams.add(new SoapParam("sfnrlb", String.valueOf(position + 1)));
        LogUtil.logInfo(tag);
        OkHttpUtils.postString().url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl").tag(tag).headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(soapParams, "followUpRecord")).build()
                .execute(new FollowUpRequestCallback(this, position));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
