/*
 * Change-password screen: it validates the three fields locally and, only when every check passes,
 * posts a SOAP changePassword request with the logged-in user's zjhm and the old and new
 * passwords. The OK button reaches submitForm through onClick, and the server reply is handled
 * asynchronously by ChangePasswordCallback.
 */
package com.belvalin.healthordos.ui.person;

import android.content.SharedPreferences;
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
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Vector;

import okhttp3.MediaType;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity {
    @Bind(R.id.actv_old_password)
    AutoCompleteTextView actvOldPassword;
    @Bind(R.id.actv_new_password)
    AutoCompleteTextView actvNewPassword;
    @Bind(R.id.actv_confirm_password)
    AutoCompleteTextView actvConfirmPassword;
    @Bind(R.id.btn_ok)
    Button btnOk;

    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView, because the fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setupToolbar("修改密码", true);
        actvConfirmPassword.setOnEditorActionListener(new ChangePasswordEditorListener(this));
    }

    @OnClick(R.id.btn_ok)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                submitForm();
                break;
            default:
                break;
        }
    }

    /**
     * Package-private so same-package listeners can trigger it. Checks run in order and stop at
     * the first failure with one toast: new "12345" fails the length check (5 < 6) before the
     * confirm field is looked at, while new "123456" with confirm "123465" reports a mismatch. The
     * old password is only checked for being non-empty.
     */
    final void submitForm() {
        String oldPassword = actvOldPassword.getText().toString();
        String password = actvNewPassword.getText().toString();
        String confirmPassword = actvConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            Toast.makeText(this, "原密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (password.length() < 6) {
            Toast.makeText(this, "密码长度至少6位", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(confirmPassword)
                || !password.equals(confirmPassword)) {
            Toast.makeText(this, "两次密码不相等", Toast.LENGTH_SHORT).show();
        } else {
            changePassword(oldPassword, password);
        }
    }

    private void changePassword(String oldPassword, String newPassword) {
        Vector<SoapParam> params = new Vector<SoapParam>();
        params.add(new SoapParam("userzjhm", SessionManager.getInstance().getLoginEntity().getZjhm()));
        params.add(new SoapParam("userpassword", oldPassword));
        params.add(new SoapParam("newPassword", newPassword));
        OkHttpUtils.getInstance();
        // Tagged with the activity's tag so it can be cancelled by that tag; the outcome arrives
        // in ChangePasswordCallback, not here.
        OkHttpUtils.postString().url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl")
                .tag(tag).headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "changePassword"))
                .build().execute(new ChangePasswordCallback(this));
    }
}
