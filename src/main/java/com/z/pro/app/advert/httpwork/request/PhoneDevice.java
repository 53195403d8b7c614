/*
 * Plain data holder for device facts: identifiers, OS version codes, screen size, network,
 * carrier, hardware strings and language. It has no logic of its own. DeviceHelper saves one
 * instance to preferences and reads its tdevice and muid to decide whether the device counts as
 * set up. Fields are declared partly at the top and partly beside their accessors. Each field is
 * private and has one getter and one setter, and numeric fields left unset read as 0.
 */
package com.z.pro.app.advert.httpwork.request;

public class PhoneDevice {
    private String cua;//客户端的UA

    private String vos;//(Android or iOS)
    /**
     * Following the formula above, a base number of 10 with version 10.1.2 gives 100000 + 10000 +
     * 100 + 2 = 110102; nothing in this class computes or checks the value.
     */
    private int ospai;//（Android的系统版本值）=（VOS的数字）*10000 + (xx.yy[.zz]的xx)*1000 + (xx.yy[.zz]的yy)*100 + (xx.yy[.zz]的zz)
    private int c_os;//客户端低8位连续升级版本号

    private String oaid;//安卓OAID(Android）  C-N-OAID

    /**
     * DeviceHelper.getMuid maps null here to "", and DeviceHelper.isDeviceInit needs it to be
     * non-empty.
     */
    private String muid;//获取不到就传MAC地址（C-N）
    /**
     * Stored apart from muid; nothing here ties the type code to the value actually held in muid.
     */
    private int muidtype;//muid的类型    1：IMEI，2：AndroidID，3：OAID，4：MAC(都是转过MD5的)
    private String make;//设备厂商 C-N HUAWEI、XIAOMI
    private String model;//设备型号 C-N humulu、xiaomi
    private String vendor;//oppo, guangdiantong, xiaomi

    private int conn;//网络类型  1：wifi，2：2G，3：3G，4：4G，6:5G
    private int carrier;//运营商  1：中国移动，2：中国联通，3：中国电信，0：未知
    private int cw;//物理宽 px
    private int ch;//物理高 px
    /**
     * A float, unlike cw and ch, which are whole pixel counts.
     */
    private float density_dpi;//像素密度
    private String language;

    private String cmac;//MD5后客户端处理的  C-N mac的MD5值

    /**
     * DeviceHelper.isDeviceInit needs this to be above 0, so the default of 0 counts as not set
     * up.
     */
    private int tdevice;//设备类型 1：phone， 2：pad， 3：pc
    private int cori;//  客户端的方向。1，是横向，2，是竖向


    private String aid;


    public String getCua() {
        return cua;
    }

    public void setCua(String cua) {
        this.cua = cua;
    }

    public String getVos() {
        return vos;
    }

    public void setVos(String vos) {
        this.vos = vos;
    }

    public int getOspai() {
        return ospai;
    }

    public void setOspai(int ospai) {
        this.ospai = ospai;
    }

    public int getC_os() {
        return c_os;
    }

    public void setC_os(int c_os) {
        this.c_os = c_os;
    }

    public int getMuidtype() {
        return muidtype;
    }

    public void setMuidtype(int muidtype) {
        this.muidtype = muidtype;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public int getConn() {
        return conn;
    }

    public void setConn(int conn) {
        this.conn = conn;
    }

    public int getCarrier() {
        return carrier;
    }

    public void setCarrier(int carrier) {
        this.carrier = carrier;
    }

    public int getCw() {
        return cw;
    }

    public void setCw(int cw) {
        this.cw = cw;
    }

    public int getCh() {
        return ch;
    }

    public void setCh(int ch) {
        this.ch = ch;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getTdevice() {
        return tdevice;
    }

    public void setTdevice(int tdevice) {
        this.tdevice = tdevice;
    }

    public int getCori() {
        return cori;
    }

    public void setCori(int cori) {
        this.cori = cori;
    }

    public String getCmac() {
        return cmac;
    }

    public void setCmac(String cmac) {
        this.cmac = cmac;
    }

    public float getDensity_dpi() {
        return density_dpi;
    }

    public void setDensity_dpi(float density_dpi) {
        this.density_dpi = density_dpi;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getWifimac() {
        return wifimac;
    }

    public void setWifimac(String wifimac) {
        this.wifimac = wifimac;
    }


    private String wifimac;
    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }
    private String wifi;
    /**
     * The only long field, so it can hold values beyond the int range; it reads 0 when never set.
     */
    private long powertime;
    public long getPowertime() {
        return powertime;
    }

    public void setPowertime(long powertime) {
        this.powertime = powertime;
    }

    public String getBuild_serial() {
        return build_serial;
    }

    public void setBuild_serial(String build_serial) {
        this.build_serial = build_serial;
    }
    private String build_serial;

    public String getCpu_abi() {
        return cpu_abi;
    }

    public void setCpu_abi(String cpu_abi) {
        this.cpu_abi = cpu_abi;
    }
    private String cpu_abi;
    public String getRom() {
        return rom;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }
    private String rom;
    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getSerno() {
        return serno;
    }

    public void setSerno(String serno) {
        this.serno = serno;
    }
    private String serno;

    public String getHardwareaddress() {
        return hardwareaddress;
    }

    public void setHardwareaddress(String hardwareaddress) {
        this.hardwareaddress = hardwareaddress;
    }
    private String hardwareaddress;
    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }
    private String gname;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
