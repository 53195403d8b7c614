package com.z.pro.app.http.entity;

/**
 * The {code, msg, data} envelope of every v8 answer. Code 0 is success; any other code is a
 * business error that BaseObserver turns into an ApiException.
 */
public class BaseEntity<T> {

    private static final int SUCCESS_CODE = 0;

    private int code;
    private String msg;
    // -1 marks an empty list answered with recommendations instead (e.g. no favourites yet).
    private int type;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
