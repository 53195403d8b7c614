/*
 * Requests device identifiers from the Mdid SDK and passes the OAID to an AppIdsUpdater when the
 * SDK calls back. getDeviceIds starts initialisation and only logs the returned status code. The
 * identifier itself arrives later through OnSupport.
 */
package com.z.pro.app.ych;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.z.pro.app.utils.ToastUtils;

public class MiitHelper implements IIdentifierListener {

    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater listener) {
        _listener = listener;
    }

    public void getDeviceIds(Context cxt)
    {
        Log.e("TAG", "进来了");
        ToastUtils.show(cxt,"进来了");

        long timeStart = System.currentTimeMillis();
        //直接调用方式
        int nres = DirectCall(cxt);

        long timeEnd = System.currentTimeMillis();
        Log.e("TAG",  "nres值：" + nres );

        // Each of the five recognised status codes gets its own log message; any other value is
        // logged only by the generic line below.
        if(nres ==  1008612){
            Log.e("TAG",  "不支持的设备" );

        }else if(nres ==  1008613){
            Log.e("TAG",  "加载配置文件出错" );

        }else if(nres == 1008611){
            Log.e("TAG",  "不支持的设备厂商" );

        }else if(nres == 1008614){
            Log.e("TAG",  "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程" );
        }else if(nres ==  1008615){
            Log.e("TAG",  "反射调用出错" );
        }

        Log.e(getClass().getSimpleName(), "return value: " + String.valueOf(nres));
    }


    private int CallFromReflect(Context cxt) {

        // Alternative initialisation through MdidSdkHelper; getDeviceIds goes through DirectCall
        // instead.
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    private int DirectCall(Context cxt) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt, this);
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier)
    {
        Log.e("TAG", "哈哈哈哈哈--------------------");

        if (_supplier == null) {
            return;
        }
        // The OAID is read before shutDown releases the supplier. A null supplier ends the
        // callback without notifying the listener.
        String oaid = _supplier.getOAID();

        _supplier.shutDown();
        if (_listener != null) {
            _listener.OnIdsAvalid(oaid);
        }
    }
}
