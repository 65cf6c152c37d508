/*
 * Lets a logged-in user enter weight, systolic and diastolic pressure and blood sugar, and send
 * them to the server as a new self-check record. The save button and the Done key on the last
 * field both call save(). save() validates the four inputs into fields and then posts them in a
 * SOAP envelope. SaveResponseCallback closes the screen on success or shows the server's message.
 * Nothing is sent while no user is logged in.
 */
package com.belvalin.healthordos.ui.checkself;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Vector;

import okhttp3.MediaType;

public class AddRecordSelfActivity extends BaseActivity {

    @Bind(R.id.tz_edit)
    EditText tz_edit;
    @Bind(R.id.xyssy_edit)
    EditText xyssy_edit;
    @Bind(R.id.xyszy_edit)
    EditText xyszy_edit;
    @Bind(R.id.xt_edit)
    EditText xt_edit;
    @Bind(R.id.savebutton)
    Button savebutton;
    /**
     * validateInputs() fills these with the normalized text of each field, and save() reads them
     * right after, so they hold current values only once validation has run.
     */
    String weight, systolic, diastolic, bloodSugar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record_self);
        ButterKnife.bind(this);
        setupToolbar("新增自测信息", true);
        savebutton.setOnClickListener(new SaveClickListener(this));
        xt_edit.setOnEditorActionListener(new EditorActionListener(this));
    }


    final void save() {
        if (validateInputs()) {
            submitRecord(weight,systolic,diastolic,bloodSugar);
        }
    }

    /**
     * Does nothing, with no message, when SessionManager has no login entity. The login entity's
     * zjhm is sent along with the four values, and the request carries the activity's tag.
     */
    private void submitRecord(String weight,String systolic,String diastolic,String bloodSugar) {
        if (SessionManager.getInstance().getLoginEntity() != null) {
            String request_url = SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/PortalSEI?wsdl";
            Vector<SoapParam> params = new Vector<>();
            params.add(new SoapParam("userzjhm", SessionManager.getInstance().getLoginEntity().getZjhm()));
            params.add(new SoapParam("weight", weight));
            params.add(new SoapParam("syspres", systolic));
            params.add(new SoapParam("diapres", diastolic));
            params.add(new SoapParam("bloodsu", bloodSugar));
            // The body is a SOAP envelope for operation userSRHHold, posted as UTF-8 text/xml; the
            // reply goes to SaveResponseCallback.
            OkHttpUtils.postString()
                    .url(request_url)
                    .tag(tag)
                    .headers(SoapEnvelopeBuilder.getHeaders())
                    .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                    .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "userSRHHold"))
                    .build()
                    .execute(new SaveResponseCallback(this));
        }
    }

    /**
     * Checks the fields in order (weight, systolic, diastolic, blood sugar) and stops at the first
     * one that is empty or not a number. For that field it shows a toast and returns false. It
     * returns true only when all four parse.
     */
    private boolean validateInputs() {
        boolean valid = false;
        weight = tz_edit.getText().toString();
        systolic = xyssy_edit.getText().toString();
        diastolic = xyszy_edit.getText().toString();
        bloodSugar = xt_edit.getText().toString();
        if (TextUtils.isEmpty(weight)) {
            Toast.makeText(this, "请输入体重!", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Re-formats the number through Float, so "65" is sent as "65.0" and "1e2" as
                // "100.0".
                weight = Float.valueOf(weight).toString();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Toast.makeText(this, "请输入正确的体重!", Toast.LENGTH_SHORT).show();
                return valid;


            }
            if (TextUtils.isEmpty(systolic)) {
                Toast.makeText(this, "请输入收缩压!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    systolic = Float.valueOf(systolic).toString();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "请输入正确的收缩压!", Toast.LENGTH_SHORT).show();
                    return valid;
                }
                if (TextUtils.isEmpty(diastolic)) {
                    Toast.makeText(this, "请输入舒张压!", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        diastolic = Float.valueOf(diastolic).toString();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "请输入正确的舒张压!", Toast.LENGTH_SHORT).show();
                        return valid;
                    }
                    if (TextUtils.isEmpty(bloodSugar)) {
                        Toast.makeText(this, "请输入血糖!", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            bloodSugar = Float.valueOf(bloodSugar).toString();
                            valid = true;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            Toast.makeText(this, "请输入正确的血糖!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }

        return valid;


    }
}
