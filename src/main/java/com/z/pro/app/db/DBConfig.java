/*
 * Names the database and the discover table, and gives a create-table template whose %s takes the
 * table name.
 */
package com.z.pro.app.db;

public class DBConfig {
    //DB
    public static final String DB_NAME = "db_name_pro.db";

    //数据库表配置
    public static final String TABLE_DISCOVER = "table_discover";
    /**
     * Because key is unique, a second row with the same key is rejected.
     */
    public static final String CREATE_TABLE_IF_NOT_EXISTS = "create table if not exists %s (id integer  primary key autoincrement,key text unique,is_read integer)";
}
