/*
 * Runs the first step of password recovery: the user enters an ID number and phone, requests an
 * SMS code with a SOAP "sendShortMessVeriCode" call, types the code, and moves on to
 * SetPasswordActivity. verifiedPhone and expectedCode are package-visible state that validateForm
 * checks the form against. The code field's keyboard action goes to
 * ForgetPasswordEditorActionListener.
 */
package com.belvalin.healthordos.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.util.ValidationUtils;
import com.belvalin.healthordos.widget.SecurityCodeButton;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Vector;

import okhttp3.MediaType;

public class ForgetPasswordActivity extends BaseActivity {
    @Bind(R.id.actv_person_id) AutoCompleteTextView actvPersonId;
    @Bind(R.id.actv_phone_number) AutoCompleteTextView actvPhoneNumber;
    @Bind(R.id.btn_get_security_code) SecurityCodeButton btnGetSecurityCode;
    @Bind(R.id.actv_security_code) AutoCompleteTextView actvSecurityCode;
    @Bind(R.id.btn_next_step) Button btnNextStep;

    /**
     * verifiedPhone must equal the phone field exactly at the next step, so editing the number
     * after requesting a code blocks progress until the two match again.
     */
    String verifiedPhone;
    String expectedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        setupToolbar("忘记密码", true);

        actvSecurityCode.setOnEditorActionListener(new ForgetPasswordEditorActionListener(this));
    }

    @OnClick({R.id.btn_get_security_code, R.id.btn_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_security_code:
                requestSecurityCode();
                break;
            case R.id.btn_next_step:
                goToSetPassword();
                break;
            default:
                break;
        }
    }

    /**
     * Opens SetPasswordActivity only for a non-null bundle; on null, validateForm has already
     * shown its toast.
     */
    final void goToSetPassword() {
        Bundle bundle = validateForm();
        if (bundle != null) {
            openActivityWithBundle(SetPasswordActivity.class, bundle);
        }
    }

    private void requestSecurityCode() {
        String phoneNumber = actvPhoneNumber.getText().toString();
        if (!ValidationUtils.isValidPhoneNumber(phoneNumber)) {
            Toast.makeText(ForgetPasswordActivity.this,
                    "手机号码不正确",
                    Toast.LENGTH_SHORT).show();
        } else {
            sendSecurityCode(phoneNumber);
        }
    }

    private void sendSecurityCode(String phoneNumber) {
        // The button is made unclickable before sending, so repeated taps cannot fire several code
        // requests.
        btnGetSecurityCode.setClickable(false);
        Vector<SoapParam> params = new Vector<>();
        params.add(new SoapParam("phoneNum", phoneNumber));

        OkHttpUtils.getInstance();
        OkHttpUtils.postString()
                .url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "sendShortMessVeriCode"))
                .build()
                .execute(new ForgetPasswordSendCodeCallback(this));
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: a valid ID
     * number, a verified phone exists, it equals the phone field, and the code is non-empty and
     * equals expectedCode. On failure it returns null. On success it returns a Bundle holding ID,
     * phone and code under the forget_password_* keys.
     */
    private Bundle validateForm() {
        Bundle bundle = null;
        String personId = actvPersonId.getText().toString();
        String phoneNumber = actvPhoneNumber.getText().toString();
        String securityCode = actvSecurityCode.getText().toString();

        if (!ValidationUtils.isValidIdNumber(personId)) {
            Toast.makeText(ForgetPasswordActivity.this,
                    R.string.input_correct_sfzh,
                    Toast.LENGTH_SHORT).show();
            return bundle;
        }

        if (TextUtils.isEmpty(verifiedPhone)) {
            Toast.makeText(ForgetPasswordActivity.this, "请先验证手机号码",
                    Toast.LENGTH_SHORT).show();
        } else if (!verifiedPhone.equals(phoneNumber)) {
            Toast.makeText(ForgetPasswordActivity.this, "手机号码验证前后不一致",
                    Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(securityCode) || !expectedCode.equals(securityCode)) {
            Toast.makeText(ForgetPasswordActivity.this, "验证码不对", Toast.LENGTH_SHORT).show();
        } else {
            bundle = new Bundle();
            bundle.putString("forget_password_sfzh", personId);
            bundle.putString("forget_password_sjhm", phoneNumber);
            bundle.putString("forget_password_security_code", securityCode);
        }

        return bundle;
    }
}
