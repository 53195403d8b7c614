/*
 * Values for a read flag: 0 means unread, 1 means read.
 */
package com.z.pro.app.db;

/**
 * 数据库状态标识
 */
public class ItemState {
    public static final int STATE_IS_NO_READ = 0;
    public static final int STATE_IS_READ = 1;
}
