/*
 * Mutable description of one tracking step: timing ints, a step index, type and method codes, a
 * list of URLs and a post string. All are stored as given, with no checks.
 */
package com.z.pro.app.advert.httpwork.response;

import java.util.List;

public class Tracking {
    private int delay; //两次节点之间开始上报的时间间隔
    private int mindex; //节点序号
    private int type; //上传节点类型
    /**
     * The setter keeps the caller's list itself; the field is null, not empty, until set.
     */
    private List<String> trackingurls;//上传链接
    private int time;
    private int method; //上传的方式
    /**
     * The only field whose name starts with a capital letter. The setter needs no "this" because
     * its parameter, poststr, differs in case.
     */
    private String Poststr; //post的参数

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getMindex() {
        return mindex;
    }

    public void setMindex(int mindex) {
        this.mindex = mindex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getTrackingurls() {
        return trackingurls;
    }

    public void setTrackingurls(List<String> trackingurls) {
        this.trackingurls = trackingurls;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public String getPoststr() {
        return Poststr;
    }

    public void setPoststr(String poststr) {
        Poststr = poststr;
    }
}
