/*
 * Signs a user in with an ID number and password through a SOAP "userLogin" call. onCreate
 * restores the saved account and, if remember-account is on, the stored password. attemptLogin
 * checks the form before login sends the request. LoginCallback gets the activity, account and
 * password. saveLogin writes the user through UserManager and puts the LoginEntity in
 * SessionManager. Tagged requests are cancelled on pause and on destroy.
 */
package com.belvalin.healthordos.ui.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.LoginEntity;
import com.belvalin.healthordos.entity.UserBean;
import com.belvalin.healthordos.entity.manager.LoginManager;
import com.belvalin.healthordos.entity.manager.UserManager;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.util.LogUtil;
import com.belvalin.healthordos.util.PreferenceUtil;
import com.belvalin.healthordos.util.ValidationUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Vector;

import okhttp3.MediaType;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.actv_person_id) AutoCompleteTextView actvPersonId;
    @Bind(R.id.actv_password) AutoCompleteTextView actvPassword;
    @Bind(R.id.cb_rember_account) CheckBox cbRemberAccount;
    @Bind(R.id.cb_auto_login) CheckBox cbAutoLogin;
    @Bind(R.id.btn_login) Button btnLogin;
    @Bind(R.id.btn_next_step) Button btnRegister;
    @Bind(R.id.btn_forget_password) Button btnForgetPassword;

    /**
     * rememberAccount and autoLogin hold the "rember_account" and "auto_login" preferences; both
     * are false when unset.
     */
    private boolean rememberAccount;
    private boolean autoLogin;
    private UserBean savedUser;
    private UserManager userManager;
    private LoginManager loginManager;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setupCustomTitle(getString(R.string.login), false);
        setBackEnabled(false);
        restoreAccount();
    }

    /**
     * Must run after ButterKnife.bind because it writes to bound views. It also creates both
     * managers, which login and saveLogin depend on.
     */
    private void restoreAccount() {
        prefs = PreferenceUtil.getAppPreferences(this);
        String savedAccount = prefs.getString("account", "");
        actvPersonId.setText(savedAccount);
        rememberAccount = prefs.getBoolean("rember_account", false);
        autoLogin = prefs.getBoolean("auto_login", false);

        loginManager = new LoginManager(this);
        userManager = new UserManager(this);

        if (rememberAccount) {
            cbRemberAccount.setChecked(true);
            // With remember-account on, the auto-login box is always shown unchecked, whatever
            // auto_login holds.
            cbAutoLogin.setChecked(false);
            if (!TextUtils.isEmpty(savedAccount)) {
                // The saved user is looked up only for a non-empty stored account; if none is
                // found, the password field is left untouched.
                savedUser = userManager.getUserBySfzh(savedAccount);
                if (savedUser != null) {
                    actvPassword.setText(savedUser.getPassword());
                }
            }
        }

        actvPassword.setOnEditorActionListener(new LoginEditorActionListener(this));
    }

    public void login(final String account, final String password) {
        Vector<SoapParam> params = new Vector<>();
        // username and userkh are sent as empty strings; only userzjhm and userpassword carry form
        // values.
        params.add(new SoapParam("username", ""));
        params.add(new SoapParam("userzjhm", account));
        params.add(new SoapParam("userkh", ""));
        params.add(new SoapParam("userpassword", password));

        showProgressDialog().setOnCancelListener(new LoginCancelListener(this));

        OkHttpUtils.getInstance();
        OkHttpUtils.postString()
                .url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "userLogin"))
                .build()
                .execute(new LoginCallback(this, account, password));
    }

    /**
     * The stored UserBean is what restoreAccount later reads back with getUserBySfzh to fill the
     * password.
     */
    final void saveLogin(String account, String password, LoginEntity loginEntity) {
        UserBean user = new UserBean(account, password);
        userManager.insertOrUpdateUser(user);
        SessionManager.getInstance().setLoginEntity(loginEntity);
    }

    @OnClick({R.id.btn_next_step, R.id.btn_login, R.id.btn_forget_password})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step:
                openActivity(RegisterActivity.class);
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.btn_forget_password:
                openActivity(ForgetPasswordActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The password is checked before the ID number, so if both are wrong only the password toast
     * appears.
     */
    public void attemptLogin() {
        String account = actvPersonId.getText().toString();
        String password = actvPassword.getText().toString();
        LogUtil.logInfo("attemptLogin");
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(LoginActivity.this, R.string.password_not_null,
                    Toast.LENGTH_SHORT).show();
        } else if (!ValidationUtils.isValidIdNumber(account)) {
            Toast.makeText(LoginActivity.this, R.string.input_correct_sfzh,
                    Toast.LENGTH_SHORT).show();
        } else {
            login(account, password);
        }
    }

    @Override protected void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(tag);
        super.onDestroy();
    }

    @Override protected void onPause() {
        // Cancelling in onPause as well means that leaving the screen even briefly drops an
        // in-flight login.
        OkHttpUtils.getInstance().cancelTag(tag);
        super.onPause();
    }

}
