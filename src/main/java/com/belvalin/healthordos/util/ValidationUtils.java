/*
 * Stateless input checks; null input yields false.
 */
package com.belvalin.healthordos.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 输入校验
 */
public class ValidationUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CHARS = "10X98765432";

    /**
     * 18 位居民身份证号：17 位数字加校验位（ISO 7064 MOD 11-2，只认大写 X），
     * 第 7 到 14 位是有效的出生日期 yyyyMMdd。
     */
    public static boolean isValidIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Example: seventeen 1s give a weighted sum of 100, and 100 % 11 = 1 selects '0', so the
        // eighteenth character must be 0; a remainder of 2 requires the uppercase X.
        if (id.charAt(17) != ID_CHECK_CHARS.charAt(sum % 11)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects a month or day out of range instead of rolling it over.
        format.setLenient(false);
        try {
            format.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    /** 与 isValidIdNumber 相同 */
    public static boolean isValidIdCard(String id) {
        return isValidIdNumber(id);
    }

    /** 11 位大陆手机号 */
    public static boolean isValidPhoneNumber(String phone) {
        // matches() needs the whole string: 1, a second digit from 3 to 9, then nine more digits.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
