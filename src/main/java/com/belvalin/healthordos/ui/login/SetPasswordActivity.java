/*
 * Final step shared by registration and password reset: it takes a new password twice, validates
 * it, then sends one of two SOAP requests. onCreate keeps the launching Intent's extras, and
 * submit checks for the register_sfzh key to choose the request. userRegister uses the register_*
 * values from RegisterActivity, and inputNewPassword uses the forget_password_* values. Both
 * requests show a progress dialog and carry the activity tag, and their callbacks handle the
 * replies.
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
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Vector;

import okhttp3.MediaType;

public class SetPasswordActivity extends BaseActivity {
    /**
     * Intent extras from the previous screen, read by submit and by both request builders.
     */
    private Bundle extras;
    @Bind(R.id.actv_password)
    AutoCompleteTextView actvPassword;
    @Bind(R.id.actv_confirm_password)
    AutoCompleteTextView actvConfirmPassword;
    @Bind(R.id.btn_ok)
    Button btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        setupCustomTitle("设置密码", true);
        extras = getIntent().getExtras();
        actvConfirmPassword.setOnEditorActionListener(new SetPasswordEditorActionListener(this));
    }

    @OnClick({ R.id.btn_ok, R.id.actv_password, R.id.actv_confirm_password })
    public void onClick(View v) {
        // Only btn_ok acts; clicks on the password fields, which are also bound here, are ignored.
        switch (v.getId()) {
            case R.id.btn_ok:
                submit();
                break;
            default:
                break;
        }
    }

    final void submit() {
        // Nothing is sent unless validation passes, and validatePassword has already shown the
        // reason when it fails.
        if (validatePassword()) {
            // Extras without registration data come from the forgotten-password flow
            if (extras.get("register_sfzh") == null) {
                resetPassword();
            } else {
                registerUser();
            }
        }
    }

    /**
     * Checks in order and reports only the first problem: empty, shorter than 6 characters, then a
     * missing or different confirmation. For example, "abc12" fails on length even if the
     * confirmation matches, and "abc123" with confirmation "abc124" fails on the mismatch.
     */
    private boolean validatePassword() {
        String password = actvPassword.getText().toString();
        String confirmPassword = actvConfirmPassword.getText().toString();
        boolean valid = false;
        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (password.length() < 6) {
            Toast.makeText(this, "密码长度至少6位", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(confirmPassword)
                || !password.equals(confirmPassword)) {
            Toast.makeText(this, "两次密码不相等", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    private void registerUser() {
        String password = actvPassword.getText().toString();
        String confirmPassword = actvConfirmPassword.getText().toString();
        // The dialog is shown before the request is built, so the user sees progress while it
        // runs.
        showProgressDialog();
        // The "" defaults mean a missing key gives an empty string rather than null in the SOAP
        // parameters.
        String sfzh = extras.getString("register_sfzh", "");
        String xm = extras.getString("register_xm", "");
        String xb = extras.getString("register_xb", "");
        String phone = extras.getString("register_phone", "");
        Vector<SoapParam> params = new Vector<SoapParam>();
        // The ID number is sent both as kh and as zjhm. username is left empty, and the fixed klx,
        // zjlx and zhlx values are passed unchanged.
        params.add(new SoapParam("username", ""));
        params.add(new SoapParam("userpassword", password));
        params.add(new SoapParam("usertwicepassword", confirmPassword));
        params.add(new SoapParam("kh", sfzh));
        params.add(new SoapParam("klx", "12"));
        params.add(new SoapParam("zjhm", sfzh));
        params.add(new SoapParam("zjlx", "01"));
        params.add(new SoapParam("xb", xb));
        params.add(new SoapParam("xm", xm));
        params.add(new SoapParam("zhlx", "1"));
        params.add(new SoapParam("sjhm", phone));
        OkHttpUtils.getInstance();
        // Tagged with the activity's tag like the other portal requests, so it can be cancelled by
        // that tag.
        OkHttpUtils.postString().url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl")
                .tag(tag).headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "userRegister"))
                .build().execute(new SetPasswordRegisterCallback(this));
    }

    private void resetPassword() {
        showProgressDialog();
        // Only the first field is sent, since validatePassword has already ensured the
        // confirmation equals it.
        String newPassword = actvPassword.getText()
                .toString();
        // A reset identifies the account by the ID number and phone from the forget_password_*
        // extras, with empty fallbacks when they are missing.
        String sfzh = extras.getString("forget_password_sfzh", "");
        String sjhm = extras.getString("forget_password_sjhm", "");
        Vector<SoapParam> params = new Vector<SoapParam>();
        params.add(new SoapParam("username", ""));
        params.add(new SoapParam("userzjhm", sfzh));
        params.add(new SoapParam("userkh", ""));
        params.add(new SoapParam("phoneNum", sjhm));
        params.add(new SoapParam("newPassword", newPassword));
        OkHttpUtils.getInstance();
        OkHttpUtils.postString().url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl")
                .tag(tag).headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "inputNewPassword"))
                .build().execute(new SetPasswordNewPasswordCallback(this));
    }
}
