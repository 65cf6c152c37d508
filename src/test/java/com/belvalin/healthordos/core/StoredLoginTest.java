/*
 * Checks, without opening any screen, the pieces the login depends on: ID and phone validation,
 * the AES helper, the local login and user stores, and restoring a stored login into a fresh
 * SessionManager. The store tests use the Robolectric application as their context. The last test
 * relies on AppTestCase.endProcess to imitate a restart of the process.
 */
package com.belvalin.healthordos.core;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.entity.LoginEntity;
import com.belvalin.healthordos.entity.UserBean;
import com.belvalin.healthordos.entity.manager.LoginManager;
import com.belvalin.healthordos.entity.manager.UserManager;
import com.belvalin.healthordos.util.AesUtil;
import com.belvalin.healthordos.util.ValidationUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the login rests on: the ID and phone checks, the cipher, the stored rows, the session. */
public class StoredLoginTest extends AppTestCase {

    @Test
    public void idNumbersNeedEighteenCharactersADateAndTheirCheckCharacter() {
        assertTrue(ValidationUtils.isValidIdNumber(ZJHM));
        assertTrue(ValidationUtils.isValidIdCard("11010519491231002X"));
        // Each rejected number breaks exactly one rule: a changed check character, a lower-case x,
        // 17 characters, 19 characters, and a date that cannot exist.
        assertFalse(ValidationUtils.isValidIdNumber("110101198503152317"));
        assertFalse(ValidationUtils.isValidIdNumber("11010519491231002x"));
        assertFalse(ValidationUtils.isValidIdNumber("11010119850315231"));
        assertFalse(ValidationUtils.isValidIdNumber("1101011985031523180"));
        assertFalse(ValidationUtils.isValidIdNumber("110101198502302310"));
        assertFalse(ValidationUtils.isValidIdCard(""));
    }

    @Test
    public void phoneNumbersAreElevenDigitMobileNumbers() {
        assertTrue(ValidationUtils.isValidPhoneNumber("13800000001"));
        // The rejected numbers have a second digit of 2, ten digits, twelve digits, and a letter.
        assertFalse(ValidationUtils.isValidPhoneNumber("12800000001"));
        assertFalse(ValidationUtils.isValidPhoneNumber("1380000000"));
        assertFalse(ValidationUtils.isValidPhoneNumber("138000000012"));
        assertFalse(ValidationUtils.isValidPhoneNumber("1380000000a"));
    }

    @Test
    public void theCipherIsDeterministicAndReversible() throws Exception {
        String key = "ENCRYPT_KEY_PLACEHOLDER";
        String once = AesUtil.encrypt(key, "张伟");
        // Equal outputs for equal input show that the cipher adds no randomness per call.
        assertEquals(once, AesUtil.encrypt(key, "张伟"));
        assertNotEquals("张伟", once);
        assertEquals("张伟", AesUtil.decrypt(key, once));
        // A null input returns null rather than throwing.
        assertNull(AesUtil.encrypt(key, null));
    }

    @Test
    public void rowsAreFoundByTheirIdNumberAndUpdatedInPlace() {
        LoginManager logins = new LoginManager(RuntimeEnvironment.getApplication());
        LoginEntity login = new LoginEntity();
        login.setId("7");
        login.setZjhm(ZJHM);
        login.setXm("张伟");
        // The first call inserts. The second call, with the same ID number, must report exactly
        // one row changed, and the row keeps the id "7".
        assertTrue(logins.insertOrUpdateLogin(login) > 0);
        login.setXm("张三");
        assertEquals(1, logins.insertOrUpdateLogin(login));
        assertEquals("张三", logins.getLoginByZjhm(ZJHM).getXm());
        assertEquals("7", logins.getLoginByZjhm(ZJHM).getId());
        assertNull(logins.getLoginByZjhm("110102199007221223"));

        UserManager users = new UserManager(RuntimeEnvironment.getApplication());
        // Saving twice under one ID number leaves the later password as the one read back.
        users.insertOrUpdateUser(new UserBean(ZJHM, "old-password"));
        users.insertOrUpdateUser(new UserBean(ZJHM, PASSWORD));
        assertEquals(PASSWORD, users.getUserBySfzh(ZJHM).getPassword());
        assertNull(users.getUserBySfzh("110102199007221223"));
    }

    @Test
    public void aNewSessionRestoresTheStoredLogin() throws Exception {
        logIn();
        // endProcess clears the singletons, so initialize has to restore the login from what logIn
        // stored.
        endProcess();
        SessionManager.getInstance().initialize();
        LoginEntity restored = SessionManager.getInstance().getLoginEntity();
        assertEquals(ZJHM, restored.getZjhm());
        assertEquals("张伟", restored.getXm());
    }
}
