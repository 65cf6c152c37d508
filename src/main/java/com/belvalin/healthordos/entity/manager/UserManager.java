/*
 * Stores one row per sfzh in table tb_user with the sfzh and password columns, both encrypted with
 * AesUtil. insertOrUpdateUser checks for the encrypted sfzh and then updates or inserts, and
 * getUserBySfzh encrypts its argument the same way before matching. Both methods open the database
 * through DatabaseHelper and close the cursor and the database before returning.
 */
package com.belvalin.healthordos.entity.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvalin.healthordos.database.DatabaseHelper;
import com.belvalin.healthordos.entity.UserBean;
import com.belvalin.healthordos.util.AesUtil;

public class UserManager {
    private Context mContext;
    private DatabaseHelper mSQLiteOpenHelper;

    public UserManager(Context context) {
        this.mContext = context;
        this.mSQLiteOpenHelper = new DatabaseHelper(context);
    }

    /**
     * 添加或更新一个用户
     *
     * @return 插入时返回新行ID（失败为-1），更新时返回受影响的行数，异常时返回0
     */
    public long insertOrUpdateUser(UserBean user) {
        SQLiteDatabase db = null;
        Cursor c = null;
        long result = 0L;

        try {
            // Encrypted once and used for the lookup, the stored value and the update filter
            // alike.
            String sfzh = AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", user.getSfzh());
            db = mSQLiteOpenHelper.getWritableDatabase();
            c = db.query("tb_user", new String[]{"sfzh", "password"}, "sfzh = ?", new String[]{sfzh}, null, null, null);
            ContentValues values = new ContentValues();
            values.put("sfzh", sfzh);
            values.put("password", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", user.getPassword()));
            // Update returns the count of rows changed; insert returns the new row id, or -1 on
            // failure; an exception leaves 0.
            if (c.getCount() > 0) { //如果cursor>0，更新现有数据；cursor==0，插入新数据
                result = db.update("tb_user", values, "sfzh = ?", new String[]{sfzh});
            } else {
                result = db.insert("tb_user", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return result;
    }

    /**
     * 通过身份证号码查询整条数据
     *
     * @param sfzh 身份证号码
     * @return 如果存在返回User, 其他(不存在，异常情况) 返回null
     */
    public UserBean getUserBySfzh(String sfzh) {
        SQLiteDatabase db = null;
        Cursor c = null;
        UserBean userBean = null;

        try {
            // Matching is done on the encrypted text, in the same form insertOrUpdateUser stores
            // it.
            sfzh = AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", sfzh);
            db = mSQLiteOpenHelper.getWritableDatabase();
            c = db.query("tb_user", new String[]{"sfzh", "password"}, "sfzh = ?", new String[]{sfzh}, null, null, null);
            if (c.getCount() > 0) {
                userBean = new UserBean();
                c.moveToFirst();
                // A decryption failure is caught here, so a non-null UserBean is still returned.
                // Because the password is decrypted into a local first, a failure of either
                // decryption leaves both fields unset: if sfzh fails, setSfzh and setPassword are
                // both skipped.
                try {
                    String password = AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("password")));
                    userBean.setSfzh(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("sfzh"))));
                    userBean.setPassword(password);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return userBean;
    }

}
