/*
 * Keeps login records in the SQLite table tb_login, one per document number (zjhm), with every
 * column value passed through AesUtil.encrypt before it is written and AesUtil.decrypt after it is
 * read. insertOrUpdateLogin encrypts zjhm first, queries for a row holding that text, then updates
 * that row or inserts a new one. getLoginByZjhm encrypts its argument the same way and compares it
 * with the stored column, so a lookup only finds a row when encrypting the same input yields the
 * same stored text. Each method opens the database through DatabaseHelper and closes the cursor
 * and the database before returning.
 */
package com.belvalin.healthordos.entity.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvalin.healthordos.database.DatabaseHelper;
import com.belvalin.healthordos.entity.LoginEntity;
import com.belvalin.healthordos.util.AesUtil;
import com.belvalin.healthordos.util.LogUtil;

public class LoginManager {
    private Context mContext;
    private DatabaseHelper mSQLiteOpenHelper;
    public static final String TABLE_NAME = "tb_login";
    /**
     * Every column is text because the encrypted values are strings; id is the primary key, so
     * inserting a new zjhm whose encrypted id already exists fails and insert returns -1.
     */
    public static final String TABLE_SQL = "create table if not exists tb_login (id text primary key,klx text,xm text,sjhm text,kh text,zhlx text,yhm text,xb text,zjhm text,zjlx text,jlgxsj text,yhmm text)";


    public LoginManager(Context context) {
        this.mContext = context;
        this.mSQLiteOpenHelper = new DatabaseHelper(context);
    }

    /**
     * 添加或更新一个用户
     *
     * @return 插入时返回新行ID（失败为-1），更新时返回受影响的行数，异常时返回0
     */
    public long insertOrUpdateLogin(LoginEntity login) {
        SQLiteDatabase db = null;
        Cursor c = null;
        long result = 0L;

        try {
            // Encrypted once and reused as the query argument, the stored zjhm value and the
            // update filter, so the existence check and the write match the same text.
            String zjhm = AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getZjhm());
            db = mSQLiteOpenHelper.getWritableDatabase();
            // Only the row count is used, so just the zjhm column is fetched.
            c = db.query(TABLE_NAME, new String[]{"zjhm"}, "zjhm = ?", new String[]{zjhm}, null, null, null);
            ContentValues values = new ContentValues();
            values.put("id",AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getId()));
            values.put("klx", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getKlx()));
            values.put("xm", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getXm()));
            values.put("sjhm", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getSjhm()));
            values.put("kh", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getKh()));
            values.put("zhlx", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getZhlx()));
            values.put("yhm", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getYhm()));
            values.put("xb", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getXb()));
            values.put("zjhm", zjhm);
            values.put("zjlx", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getZjlx()));
            values.put("jlgxsj", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getJlgxsj()));
            values.put("yhmm", AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", login.getYhmm()));

            // For an existing zjhm, update rewrites every column of the matching rows and returns
            // how many changed, e.g. 1; otherwise insert returns the new row id, or -1 if the
            // insert fails.
            if (c.getCount() > 0) { //如果cursor>0，更新现有数据；cursor==0，插入新数据
                result = db.update(TABLE_NAME, values, "zjhm = ?", new String[]{zjhm});
            } else {
                result = db.insert(TABLE_NAME, null, values);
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
     * @param zjhm 身份证号码
     * @return 如果存在返回LoginEntity, 其他(不存在，异常情况) 返回null
     */
    public LoginEntity getLoginByZjhm(String zjhm) {
        SQLiteDatabase db = null;
        Cursor c = null;
        LoginEntity loginBean = null;

        try {
            // The argument is replaced by its encrypted form so the equality match is made against
            // the stored encrypted zjhm.
            zjhm = AesUtil.encrypt("ENCRYPT_KEY_PLACEHOLDER", zjhm);
            db = mSQLiteOpenHelper.getWritableDatabase();
            c = db.query(TABLE_NAME,
                    new String[]{"*"},
                    "zjhm = ?", new String[]{zjhm}, null, null, null);
            // Only the first matching row is read; with no match, loginBean stays null.
            if (c.getCount() > 0) {
                loginBean = new LoginEntity();
                c.moveToFirst();
                // The gender value is decrypted here only to be logged, then decrypted again below
                // for the entity.
                String xb = AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("xb")));
                LogUtil.logWithTag("性别解密",xb);
                loginBean.setId(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("id"))));
                loginBean.setKlx(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("klx"))));
                loginBean.setXm(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("xm"))));
                loginBean.setSjhm(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("sjhm"))));
                loginBean.setKh(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("kh"))));
                loginBean.setZhlx(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("zhlx"))));
                loginBean.setYhm(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("yhm"))));
                loginBean.setXb(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("xb"))));
                loginBean.setZjhm(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("zjhm"))));
                loginBean.setZjlx(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("zjlx"))));
                loginBean.setJlgxsj(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("jlgxsj"))));
                loginBean.setYhmm(AesUtil.decrypt("ENCRYPT_KEY_PLACEHOLDER", c.getString(c.getColumnIndex("yhmm"))));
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
        return loginBean;
    }

}
