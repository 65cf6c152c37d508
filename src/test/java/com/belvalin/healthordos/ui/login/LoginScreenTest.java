/*
 * Checks LoginActivity's own validation before anything is sent: the title, then an empty
 * password, then an ID number the app refuses. Each check reads the latest toast at once, because
 * no reply is awaited.
 */
package com.belvalin.healthordos.ui.login;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginScreenTest extends AppTestCase {

    @Test
    public void opensWithItsFieldsAndChecksThemBeforeSending() {
        LoginActivity activity = start(LoginActivity.class);
        assertNotNull(activity.findViewById(R.id.actv_person_id));
        assertEquals(activity.getString(R.string.login), text(activity, R.id.tv_title));

        type(activity, R.id.actv_person_id, ZJHM);
        click(activity, R.id.btn_login);
        assertEquals(activity.getString(R.string.password_not_null), ShadowToast.getTextOfLatestToast());

        // An 18-character ID that the app's local check still refuses, so no request is made.
        type(activity, R.id.actv_person_id, "11010119850315231X");
        type(activity, R.id.actv_password, PASSWORD);
        click(activity, R.id.btn_login);
        assertEquals(activity.getString(R.string.input_correct_sfzh), ShadowToast.getTextOfLatestToast());
        // Neither refusal opened another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
