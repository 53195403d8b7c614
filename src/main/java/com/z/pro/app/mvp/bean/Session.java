package com.z.pro.app.mvp.bean;

import java.io.Serializable;

/**
 * The login answer (login, register, one-key login, phone binding). Field names follow the
 * server's JSON; the login screens copy them into the cached User.
 */
public class Session implements Serializable {

    private long user_id;
    private String mobile;
    private String nickname;
    private String avatar;
    private int gender;
    private String birthday;
    private String brief_introduction;
    private String userSign;
    private String token;
    private int lastState;
    private String union_id;
    private int is_bind_mobile;
    private int newUser;
    private String newUserMsg;
    private int rewardIntegral;

    public long getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBrief_introduction() {
        return brief_introduction;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getToken() {
        return token;
    }

    public int getLastState() {
        return lastState;
    }

    /**
     * Set when a third-party login still needs a phone number bound.
     */
    public String getUnion_id() {
        return union_id;
    }

    /**
     * 0 when a third-party login has no phone number bound yet.
     */
    public int getIs_bind_mobile() {
        return is_bind_mobile;
    }

    public int getNewUser() {
        return newUser;
    }

    public String getNewUserMsg() {
        return newUserMsg;
    }

    public int getRewardIntegral() {
        return rewardIntegral;
    }
}
