/*
 * Drives the account screens through Robolectric: registering, resetting a forgotten password,
 * changing the password and opening the agreement. Each test types into fields, clicks buttons and
 * reads the toasts. It then checks the backend's State for what changed and for what must stay
 * unchanged. Every read or write of backend.state() holds that object's lock. Flows go from screen
 * to screen by taking the intent the previous screen launched and starting the next activity from
 * it by hand. Where a login should follow, LoginJobTest.submit is called with the new password on
 * the login screen that the flow returned to.
 */
package com.belvalin.healthordos.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.LoginEntity;
import com.belvalin.healthordos.ui.person.ChangePasswordActivity;
import com.belvalin.healthordos.ui.person.PersonActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.State;

import static com.belvalin.healthordos.ui.login.LoginJobTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, reset a forgotten password, change the password, the agreement: through their screens. */
public class AccountJobsTest extends AppTestCase {

    /** An account of this test's own at the stand-in, password PASSWORD, so the seeded one keeps its own. */
    private static void account(String zjhm, String phone) {
        State.Account account = new State.Account();
        // The id is the zjhm from index 14 on, so "110106198808081233" gives "1233". A zjhm
        // shorter than 14 characters makes substring throw.
        account.id = zjhm.substring(14);
        account.zjhm = zjhm;
        account.yhmm = PASSWORD;
        account.sjhm = phone;
        account.xm = "赵敏";
        // The put is keyed by zjhm, so seeding the same number twice replaces the earlier account.
        synchronized (backend.state()) {
            backend.state().accounts.put(zjhm, account);
        }
    }

    /**
     * Reads the password the backend holds now. An unknown zjhm makes the get return null and the
     * field access throw.
     */
    private static String password(String zjhm) {
        synchronized (backend.state()) {
            return backend.state().accounts.get(zjhm).yhmm;
        }
    }

    private static void toast(String expected) {
        // Only the latest toast counts, so an earlier toast with the expected text cannot satisfy
        // the check.
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Taps 获取验证码 and waits for the code to arrive in its field. */
    private static void getCode(Activity activity) throws Exception {
        // The code arrives by an asynchronous reply, so the field is polled until it is no longer
        // empty.
        click(activity, R.id.btn_get_security_code);
        waitFor(() -> !text(activity, R.id.actv_security_code).isEmpty());
    }

    private static Class<?> started(Intent intent) throws Exception {
        // Needs an explicit component in the intent; the tests compare Class objects, so a wrong
        // screen fails with both class names shown.
        return Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void aNewAccountIsRegisteredWithAPhoneCodeAndLogsIn() throws Exception {
        String id = "110105199203154418";
        RegisterActivity register = start(RegisterActivity.class);
        assertEquals(register.getString(R.string.register), text(register, R.id.tv_title));
        type(register, R.id.actv_phone_number, "13900000105");
        // frames only as the clock is moved, so the 60 s countdown can be watched; unpaused before the
        // clock moves again, or a frame left pending blocks the main looper
        ShadowChoreographer.setPaused(true);
        getCode(register);
        // The code written into the field must be the one the backend stored for that phone
        // number.
        synchronized (backend.state()) {
            assertEquals(backend.state().smsCodes.get("13900000105"), text(register, R.id.actv_security_code));
        }
        // While the countdown runs the button cannot be tapped again.
        assertFalse(register.findViewById(R.id.btn_get_security_code).isClickable());
        // Three one-second steps. The regex accepts any label from 50s to 59s, so a frame more or
        // less does not fail the test.
        for (int second = 0; second < 3; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        String countdown = text(register, R.id.btn_get_security_code);
        assertTrue(countdown, countdown.matches("5\\ds"));
        ShadowChoreographer.setPaused(false);
        // Sixty more seconds run the countdown out, so the label goes back to the plain text and
        // the button can be tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(register.getString(R.string.get_security_code), text(register, R.id.btn_get_security_code));
        assertTrue(register.findViewById(R.id.btn_get_security_code).isClickable());

        type(register, R.id.actv_person_id, id);
        type(register, R.id.actv_xm, "王芳");
        click(register, R.id.btn_next_step);
        // getNextStartedActivity hands over the intent without launching anything, so the next
        // screen is started from it by hand.
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class, started(next));
        SetPasswordActivity set = start(SetPasswordActivity.class, next);
        type(set, R.id.actv_password, "abc123");
        type(set, R.id.actv_confirm_password, "abc123");
        click(set, R.id.btn_ok);
        // The registration reply is asynchronous, so the test waits for the screen it starts.
        Intent back = waitForStarted(set);
        toast("注册成功");
        assertEquals(LoginActivity.class, started(back));
        assertTrue(set.isFinishing());
        synchronized (backend.state()) {
            // The new account is keyed by the ID number typed on the first screen.
            State.Account created = backend.state().accounts.get(id);
            assertEquals("王芳", created.xm);
            // xb was never typed on either screen, yet the stored account holds "2".
            assertEquals("2", created.xb);
            assertEquals("13900000105", created.sjhm);
            assertEquals("abc123", created.yhmm);
        }
        // Logging in on the screen that the flow returned to proves the typed password was stored.
        assertEquals("登录成功", submit(start(LoginActivity.class, back), id, "abc123"));
    }

    @Test
    public void registerChecksTheFormInOrder() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        // A ten-digit phone number is refused before any code is asked for.
        type(register, R.id.actv_phone_number, "1390000010");
        click(register, R.id.btn_get_security_code);
        toast(register.getString(R.string.phone_number_not_right));
        // Each tap shows only the first check that fails, so the fields are filled one at a time:
        // ID number, then name, then a verified phone.
        click(register, R.id.btn_next_step);
        toast(register.getString(R.string.input_correct_sfzh));
        type(register, R.id.actv_person_id, "110105199203154418");
        click(register, R.id.btn_next_step);
        toast(register.getString(R.string.name_not_null));
        type(register, R.id.actv_xm, "王芳");
        click(register, R.id.btn_next_step);
        toast(register.getString(R.string.validate_phone_num));
        type(register, R.id.actv_phone_number, "13900000106");
        getCode(register);
        // Changing the number after its code arrived is refused, even though a code is in the
        // field.
        type(register, R.id.actv_phone_number, "13900000107");
        click(register, R.id.btn_next_step);
        toast(register.getString(R.string.phone_number_not_same));
        type(register, R.id.actv_phone_number, "13900000106");
        // Appending a digit turns the received code into a wrong one.
        type(register, R.id.actv_security_code, text(register, R.id.actv_security_code) + "1");
        click(register, R.id.btn_next_step);
        toast(register.getString(R.string.code_not_right));
        // None of the refusals started another screen.
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void setPasswordChecksBothFieldsAndShowsTheServersRefusal() throws Exception {
        // The same extras the register screen passes on. ZJHM is already registered, so only the
        // server can refuse.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
                .putExtra("register_sfzh", ZJHM).putExtra("register_xm", "张伟")
                .putExtra("register_xb", "1").putExtra("register_phone", "13800000001");
        SetPasswordActivity set = start(SetPasswordActivity.class, intent);
        assertEquals("设置密码", text(set, R.id.tv_title));
        // The local checks run in order: empty password, fewer than six characters, then a
        // confirmation that differs.
        click(set, R.id.btn_ok);
        toast("密码不能为空");
        type(set, R.id.actv_password, "12345");
        click(set, R.id.btn_ok);
        toast("密码长度至少6位");
        type(set, R.id.actv_password, "123456");
        type(set, R.id.actv_confirm_password, "123457");
        click(set, R.id.btn_ok);
        toast("两次密码不相等");
        type(set, R.id.actv_confirm_password, "123456");
        click(set, R.id.btn_ok);
        // This refusal comes from the server's reply, so the test waits for the toast instead of
        // reading it at once.
        waitForToast("该身份证号已注册");
        assertNull(shadowOf(set).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetAndOnlyTheNewOneLogsIn() throws Exception {
        String id = "110106198808081233";
        // A separate account is seeded so that the shared seeded account keeps PASSWORD for the
        // other tests.
        account(id, "13900000108");
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class);
        type(forget, R.id.actv_person_id, id);
        type(forget, R.id.actv_phone_number, "13900000108");
        getCode(forget);
        click(forget, R.id.btn_next_step);
        SetPasswordActivity set = start(SetPasswordActivity.class, shadowOf(forget).getNextStartedActivity());
        type(set, R.id.actv_password, "654321");
        type(set, R.id.actv_confirm_password, "654321");
        click(set, R.id.btn_ok);
        Intent back = waitForStarted(set);
        toast("密码重置成功");
        assertEquals(LoginActivity.class, started(back));
        // A fresh login screen with the old password now gets the server's wrong-password message.
        assertEquals("密码错误", submit(start(LoginActivity.class), id, PASSWORD));
        assertEquals("登录成功", submit(start(LoginActivity.class, back), id, "654321"));
    }

    @Test
    public void forgetPasswordChecksTheFormAndTheServerRefusesAnotherPhone() throws Exception {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class);
        type(forget, R.id.actv_phone_number, "1390000010");
        click(forget, R.id.btn_get_security_code);
        toast("手机号码不正确");
        click(forget, R.id.btn_next_step);
        // With the phone empty, the next step first complains about the ID number.
        toast(forget.getString(R.string.input_correct_sfzh));
        type(forget, R.id.actv_person_id, ZJHM);
        click(forget, R.id.btn_next_step);
        // A filled ID with no verified phone is refused next.
        toast("请先验证手机号码");
        type(forget, R.id.actv_phone_number, "13900000109");
        getCode(forget);
        String code = text(forget, R.id.actv_security_code);
        type(forget, R.id.actv_phone_number, "13900000110");
        click(forget, R.id.btn_next_step);
        toast("手机号码验证前后不一致");
        type(forget, R.id.actv_phone_number, "13900000109");
        type(forget, R.id.actv_security_code, code + "1");
        click(forget, R.id.btn_next_step);
        toast("验证码不对");
        // The right code passes every local check. The server then refuses because this phone is
        // not the one stored for ZJHM.
        type(forget, R.id.actv_security_code, code);
        click(forget, R.id.btn_next_step);
        SetPasswordActivity set = start(SetPasswordActivity.class, shadowOf(forget).getNextStartedActivity());
        type(set, R.id.actv_password, "654321");
        type(set, R.id.actv_confirm_password, "654321");
        click(set, R.id.btn_ok);
        waitForToast("手机号码与注册时填写的不一致");
        assertNull(shadowOf(set).getNextStartedActivity());
        // The refused reset leaves the seeded password as it was.
        assertEquals(PASSWORD, password(ZJHM));
    }

    @Test
    public void aFailedCodeRequestSaysSoAndTheCodeCanBeAskedAgain() throws Throwable {
        // Both screens share the button and field IDs, so one loop checks them both.
        for (Activity activity : new Activity[]{start(RegisterActivity.class), start(ForgetPasswordActivity.class)}) {
            View button = activity.findViewById(R.id.btn_get_security_code);
            type(activity, R.id.actv_phone_number, "13900000111");
            // With the server stopped the request fails, and the button stays tappable, so no
            // countdown began.
            withServerStopped(() -> {
                click(activity, R.id.btn_get_security_code);
                waitForToast("网络连接出错");
            });
            assertTrue(button.isClickable());
            // An empty reply body counts as a failed request rather than as a code.
            withServerAnswering("", () -> {
                click(activity, R.id.btn_get_security_code);
                waitForToast("获取验证码失败");
            });
            assertTrue(button.isClickable());
            // Clears the toasts so the second screen starts with no toast left over from the
            // first.
            ShadowToast.reset();
        }
    }

    @Test
    public void thePasswordIsChangedFromThePersonalCentreAndTheNewOneLogsIn() throws Exception {
        String id = "110107197501015516";
        account(id, "13900000111");
        // Only the zjhm is put in the session; no login goes through the server here.
        LoginEntity login = new LoginEntity();
        login.setZjhm(id);
        SessionManager.getInstance().setLoginEntity(login);
        PersonActivity person = start(PersonActivity.class);
        click(person, R.id.tv_change_password);
        ChangePasswordActivity change = start(ChangePasswordActivity.class, shadowOf(person).getNextStartedActivity());
        type(change, R.id.actv_old_password, PASSWORD);
        type(change, R.id.actv_new_password, "abcdef");
        type(change, R.id.actv_confirm_password, "abcdef");
        click(change, R.id.btn_ok);
        Intent back = waitForStarted(change);
        toast(change.getString(R.string.change_password_success));
        assertEquals(LoginActivity.class, started(back));
        assertTrue(change.isFinishing());
        // Both the change screen and the personal centre finish, leaving only the login screen
        // that was started.
        assertTrue(person.isFinishing());
        assertEquals("abcdef", password(id));
        assertEquals("登录成功", submit(start(LoginActivity.class, back), id, "abcdef"));
    }

    @Test
    public void changePasswordChecksItsFieldsAndAWrongOldPasswordFails() throws Exception {
        logIn();
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        click(change, R.id.btn_ok);
        toast("原密码不能为空");
        // The old password is not checked on the device; only the server rejects it at the end.
        type(change, R.id.actv_old_password, "wrong1");
        click(change, R.id.btn_ok);
        toast("密码不能为空");
        type(change, R.id.actv_new_password, "abcde");
        click(change, R.id.btn_ok);
        toast("密码长度至少6位");
        type(change, R.id.actv_new_password, "abcdef");
        type(change, R.id.actv_confirm_password, "abcdeg");
        click(change, R.id.btn_ok);
        toast("两次密码不相等");
        type(change, R.id.actv_confirm_password, "abcdef");
        click(change, R.id.btn_ok);
        waitForToast(change.getString(R.string.change_password_failure));
        assertNull(shadowOf(change).getNextStartedActivity());
        // After the failure, the seeded account still has its original password.
        assertEquals(PASSWORD, password(ZJHM));
    }

    @Test
    public void theAgreementOpensWithItsTitle() {
        AgreementActivity agreement = start(AgreementActivity.class);
        assertEquals(agreement.getString(R.string.register_agreement), text(agreement, R.id.tv_title));
    }
}
