/*
 * Collects a new user's ID number, name, sex and phone, obtains an SMS verification code, and
 * passes the validated data on to SetPasswordActivity. Requesting a code sends a SOAP
 * sendShortMessVeriCode call, and RegisterSendCodeCallback stores the returned code and phone in
 * securityCode and phoneNumber. The next step, by button or by Done on the code field, validates
 * the form against those stored values, so a code must be requested first. Valid data travels in a
 * Bundle under register_* keys.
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
import com.belvalin.healthordos.widget.Switch;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Vector;

import okhttp3.MediaType;

public class RegisterActivity extends BaseActivity {
    /**
     * Code returned by the server for the last successful request, set by
     * RegisterSendCodeCallback; it is null until then.
     */
    String securityCode;
    /**
     * Phone number the server returned with that code. The typed phone must still equal it before
     * the form can proceed.
     */
    String phoneNumber;
    @Bind(R.id.actv_person_id)
    AutoCompleteTextView actvPersonId;
    @Bind(R.id.actv_xm)
    AutoCompleteTextView actvXm;
    @Bind(R.id.switch_sex)
    Switch switchSex;
    @Bind(R.id.actv_phone_number)
    AutoCompleteTextView actvPhoneNumber;
    /**
     * Single handler for both buttons; any other id does nothing.
     */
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
    @Bind(R.id.btn_get_security_code)
    SecurityCodeButton btnGetSecurityCode;
    @Bind(R.id.actv_security_code)
    AutoCompleteTextView actvSecurityCode;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;

    /**
     * A null bundle means validation failed and a message has already been shown, so no screen
     * opens.
     */
    final void goToSetPassword() {
        Bundle bundle = buildRegisterBundle();
        if (bundle==null){
            return;
        }
        openActivityWithBundle(SetPasswordActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setupCustomTitle(getString(R.string.register), true);
        // Done on the code field follows the same path as the next-step button.
        actvSecurityCode.setOnEditorActionListener(new RegisterEditorActionListener(this));
    }

    private Bundle buildRegisterBundle() {
        String registerSfzh = actvPersonId.getText().toString();
        String registerXm = actvXm.getText().toString();
		// A checked switch is sent as "1" and an unchecked one as "2".
		String registerXb = switchSex.isChecked() ? "1" : "2";
		String registerPhone = actvPhoneNumber.getText().toString();
		String registerSecurityCode = actvSecurityCode.getText().toString();
        Bundle bundle = null;
        // Checks run in order and only the first failure is reported. For example, a valid ID
        // number with an empty name shows only the name message.
        if (!ValidationUtils.isValidIdCard(registerSfzh)) {
            Toast.makeText(
                    this,
                    R.string.input_correct_sfzh, Toast.LENGTH_SHORT)
                    .show();
        } else if (TextUtils.isEmpty(registerXm)) {
            Toast.makeText(this, R.string.name_not_null, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(phoneNumber)) {
            // An empty phoneNumber means no code has been received yet, so the user is told to
            // verify the phone first.
            Toast.makeText(this, R.string.validate_phone_num, Toast.LENGTH_SHORT)
                    .show();
        } else if (!phoneNumber.equals(registerPhone)) {
            // Catches a phone number changed after the code was sent: the typed number must equal
            // the one the server returned.
            Toast.makeText(this, R.string.phone_number_not_same, Toast.LENGTH_SHORT)
                    .show();
        } else if (TextUtils.isEmpty(registerSecurityCode)
                || !securityCode.equals(registerSecurityCode)) {
            // The entered code must match securityCode exactly, and an empty entry fails with the
            // same message.
            Toast.makeText(this, R.string.code_not_right, Toast.LENGTH_SHORT).show();
        } else {
            // SetPasswordActivity reads these keys, and the presence of register_sfzh is what
            // makes it register rather than reset a password.
            bundle = new Bundle();
            bundle.putString("register_sfzh", registerSfzh);
            bundle.putString("register_xm", registerXm);
            bundle.putString("register_xb", registerXb);
            bundle.putString("register_phone", registerPhone);
            bundle.putString("register_security_code", registerSecurityCode);
        }
        return bundle;
    }

    private void requestSecurityCode() {
        String userLogin = actvPhoneNumber.getText().toString();
        // The format check is left to ValidationUtils; only a number that passes is trimmed and
        // sent.
        if (!ValidationUtils.isValidPhoneNumber(userLogin)) {
            Toast.makeText(this, R.string.phone_number_not_right, Toast.LENGTH_SHORT)
                    .show();
        } else {
            sendVerificationCode(userLogin.trim());
        }
    }


    private void sendVerificationCode(String phoneNum) {
        // The button stays disabled until the callback re-enables it on success or error, which
        // prevents a second request while one is pending.
        btnGetSecurityCode.setClickable(false);
        Vector<SoapParam> params = new Vector<>();
        params.add(new SoapParam("phoneNum", phoneNum));
        OkHttpUtils.getInstance();
        // The request carries the activity's tag so it can be cancelled by that tag. The SOAP body
        // names the sendShortMessVeriCode operation, with phoneNum as its only parameter.
        OkHttpUtils.postString().url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl")
                .tag(tag).headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "sendShortMessVeriCode"))
                .build().execute(new RegisterSendCodeCallback(RegisterActivity.this));
    }
}
