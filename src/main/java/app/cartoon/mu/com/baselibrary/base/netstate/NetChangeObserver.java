package app.cartoon.mu.com.baselibrary.base.netstate;

/**
 * <p> 网络状态改变的观察者
 */
public class NetChangeObserver {


    /**
     * 网络已连接的回调方法
     * @param type
     */
    public void onNetConnected(NetUtils.NetType type){};

    /**
     * 网络断开连接
     */
    public void onNetDisConnect(){};
}
