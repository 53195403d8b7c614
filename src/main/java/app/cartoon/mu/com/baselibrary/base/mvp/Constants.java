/*
 * Holds an interface version value and a version key string.
 */
package app.cartoon.mu.com.baselibrary.base.mvp;

public class Constants {
    //接口版本更新，更新该字段
    public  static final  String VERSION_CODE = "v1";
    public static final String VERSION = "version";

}
