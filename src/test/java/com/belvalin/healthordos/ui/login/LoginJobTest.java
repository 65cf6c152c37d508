/*
 * Logs in through LoginActivity's fields against the backend and checks which screen comes next.
 * It then calls endProcess to see what a new start of the app brings back: the session after a
 * plain login, and the filled-in fields after the account was remembered. submit is also used by
 * AccountJobsTest. It clears the toasts before tapping, so the text it returns belongs to the
 * reply to that tap.
 */
package com.belvalin.healthordos.ui.login;

import android.content.Intent;
import android.widget.CheckBox;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.core.AppApplication;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.LoginEntity;
import com.belvalin.healthordos.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in through LoginActivity's views against the stand-in, and what a new start of the app keeps. */
public class LoginJobTest extends AppTestCase {

    /** Types the ID and password, taps 登录 and returns the toast the reply brings. */
    static String submit(LoginActivity login, String id, String password) throws Exception {
        type(login, R.id.actv_person_id, id);
        type(login, R.id.actv_password, password);
        // Without this reset, a toast left from an earlier step would end the wait before the
        // login reply arrives.
        ShadowToast.reset();
        click(login, R.id.btn_login);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theSeededAccountLogsInOpensHomeAndIsRestoredByANewStartOfTheApp() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        assertEquals("登录成功", submit(login, ZJHM, PASSWORD));
        Intent home = shadowOf(login).getNextStartedActivity();
        // A successful login opens the home screen and finishes the login screen.
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());

        // The application's onCreate is called by hand after the process ends. The session it
        // restores can only come from what was stored before.
        endProcess();
        ((AppApplication) RuntimeEnvironment.getApplication()).onCreate();
        LoginEntity restored = SessionManager.getInstance().getLoginEntity();
        assertEquals(ZJHM, restored.getZjhm());
        assertEquals("张伟", restored.getXm());
        assertFalse(start(MainActivity.class, home).isFinishing());
    }

    @Test
    public void aRememberedAccountIsFilledInOnTheNextStartUntilAWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_rember_account)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.cb_auto_login)).setChecked(true);
        assertEquals("登录成功", submit(login, ZJHM, PASSWORD));
        // Takes the home intent so it does not linger for the checks that follow.
        shadowOf(login).getNextStartedActivity();

        endProcess();
        LoginActivity next = start(LoginActivity.class);
        assertEquals(ZJHM, text(next, R.id.actv_person_id));
        // Both the ID and the password come back in their fields on the next start.
        assertEquals(PASSWORD, text(next, R.id.actv_password));
        assertTrue(((CheckBox) next.findViewById(R.id.cb_rember_account)).isChecked());
        // Auto-login was checked before, but it comes back unchecked.
        assertFalse(((CheckBox) next.findViewById(R.id.cb_auto_login)).isChecked());

        // A wrong password keeps the user on this screen with the server's message.
        assertEquals("密码错误", submit(next, ZJHM, "654321"));
        assertNull(shadowOf(next).getNextStartedActivity());
        assertFalse(next.isFinishing());
        // After that failure a new start keeps the ID, but the password is emptied and remembering
        // is switched off.
        LoginActivity after = start(LoginActivity.class);
        assertEquals(ZJHM, text(after, R.id.actv_person_id));
        assertEquals("", text(after, R.id.actv_password));
        assertFalse(((CheckBox) after.findViewById(R.id.cb_rember_account)).isChecked());
    }

    @Test
    public void anUnreachableServerShowsLoginFail() throws Throwable {
        LoginActivity login = start(LoginActivity.class);
        withServerStopped(() -> {
            // An unreachable server shows the login_fail text and neither leaves nor finishes the
            // screen.
            assertEquals(login.getString(R.string.login_fail), submit(login, ZJHM, PASSWORD));
            assertNull(shadowOf(login).getNextStartedActivity());
            assertFalse(login.isFinishing());
        });
    }
}
