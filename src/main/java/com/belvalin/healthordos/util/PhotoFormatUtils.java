/*
 * Judges an image path by its extension only.
 */
package com.belvalin.healthordos.util;

import java.util.Locale;

/**
 * 照片格式校验
 */
public class PhotoFormatUtils {

    /** 按扩展名判断是否为 png、jpg 或 jpeg 图片，不区分大小写 */
    public static boolean isValidFormat(String path) {
        // A fixed locale keeps lowercasing device-independent; "IMG.JPEG" passes, "photo.gif"
        // fails, and a null path throws.
        String lower = path.toLowerCase(Locale.ENGLISH);
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg");
    }
}
