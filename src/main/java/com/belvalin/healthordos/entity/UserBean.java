/*
 * Pairs an sfzh with a password and carries the SQL for a tb_user table with matching columns.
 * Because sfzh is that table's primary key, the database rejects a second row with the same sfzh.
 */
package com.belvalin.healthordos.entity;

public class UserBean {

    /**
     * Must match the table name that TABLE_SQL repeats as a literal.
     */
    public static final String TABLE_NAME="tb_user";
    public static final String TABLE_SQL="create table if not exists tb_user(sfzh text primary key,password text)";
    private String sfzh;
    private String password;

    public String getSfzh() {
        return sfzh;
    }

    public UserBean(String sfzh, String password) {
        this.sfzh = sfzh;
        this.password = password;
    }

    public UserBean() {
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }



}
