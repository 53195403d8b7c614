/*
 * Serializable data holder for the account, with no logic beyond getters and setters.
 * AccountHelper saves and restores the whole object, so every field here, including the
 * home-screen states, is reset together when clearUserCache swaps in a new User.
 */
package com.z.pro.app.general.account;

import java.io.Serializable;

/**
 * The account AccountHelper keeps: the profile from the login answer, the token (cookie), and a
 * few home-screen states kept with it (type, bottomType, noUpdate, homeHotKeyWords, phoneNumber).
 */
public class User implements Serializable {

    /**
     * 0 on a new User; AccountHelper.isLogin needs it above 0.
     */
    private long id;
    private String mobile;
    private String nickName;
    private String portrait;
    private int gender;
    private String birthday;
    private String desc;
    private String interestTag;
    /**
     * null on a new User; AccountHelper.getCookie turns null into "", and isLogin needs it
     * non-empty.
     */
    private String cookie;
    private int lastState;
    /**
     * firstLogin and newUser have no setters, so they keep whatever value the object was built or
     * loaded with.
     */
    private int firstLogin;
    private int newUser;
    // selected home tab (type) and bottom navigation tab (bottomType)
    private int type;
    private int bottomType;
    // the server says the home "update" page is not shown
    private boolean noUpdate;
    /**
     * null until set; nothing here parses or checks the stored keywords.
     */
    private String homeHotKeyWords;
    // number from the one-key login pre-check
    private String phoneNumber;

    public long getId() {
        return id;
    }

    /**
     * Any long is accepted; a value of 0 or below makes AccountHelper.isLogin false.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The displayed name, which is the nickname.
     */
    public String getName() {
        // Same field as getNickName, so setNickName changes both.
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getInterestTag() {
        return interestTag;
    }

    public void setInterestTag(String interestTag) {
        this.interestTag = interestTag;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public int getLastState() {
        return lastState;
    }

    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    public int getFirstLogin() {
        return firstLogin;
    }

    public int getNewUser() {
        return newUser;
    }

    public int getType() {
        return type;
    }

    /**
     * Plain int with no range check; any value set here is stored as is, and the default is 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getBottomType() {
        return bottomType;
    }

    public void setBottomType(int bottomType) {
        this.bottomType = bottomType;
    }

    public boolean isNoUpdate() {
        return noUpdate;
    }

    /**
     * false by default, including after clearUserCache.
     */
    public void setNoUpdate(boolean noUpdate) {
        this.noUpdate = noUpdate;
    }

    public String getHomeHotKeyWords() {
        return homeHotKeyWords;
    }

    public void setHomeHotKeyWords(String homeHotKeyWords) {
        this.homeHotKeyWords = homeHotKeyWords;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Stored separately from mobile; setting one does not touch the other.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
