/*
 * Turns RxJava emissions of BaseEntity<T> into two subclass callbacks: onSuccees for successful
 * entities and onFailure for all other outcomes. onNext sends a non-success entity through onError
 * as an ApiException built from the entity's code and message. That way server business errors and
 * transport errors are classified in one place. onError maps each Throwable to an ApiException:
 * 1001 for parse errors, 1003 for network and HTTP errors, or the server's own code. Some codes
 * also broadcast the logout action through the App instance. Exceptions thrown by subclass
 * callbacks are caught and printed rather than rethrown.
 */
package com.z.pro.app.http.rxjava;

import android.accounts.NetworkErrorException;
import android.content.Intent;

import com.google.gson.JsonParseException;
import com.z.common.log.TLog;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.ActionKeyConstant;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.utils.ToastUtils;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * T is the payload type carried inside BaseEntity, so subclasses observe BaseEntity<T> and not the
 * bare T.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    @Override
    public void onNext(BaseEntity<T> responseObj) {
        TLog.i();
        // isSuccess alone decides the route, so a non-success entity never reaches onSuccees, even
        // if it carries data.
        if (responseObj.isSuccess()) {
            try {
                // An Exception from the subclass handler is swallowed here and does not reach
                // onError or onFailure.
                onSuccees(responseObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Example: a non-success entity with code 202 and message m becomes
                // ApiException(202, m). The ApiException branch of onError then broadcasts logout
                // and calls onFailure(e, false) with that code and message.
                ApiException apiException = new ApiException(responseObj.getCode());
                apiException.setDisplayMessage(responseObj.getMsg());
                onError(apiException);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any Throwable outside the four handled groups is reported to onFailure with code 1003 and a
     * generic network message.
     */
    @Override
    public void onError(Throwable e) {
        TLog.i("onError: " + e.toString());
        try {
            // HTTP status errors always get code 1003; the status only chooses the message and
            // whether a logout broadcast is sent.
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                TLog.i("code: " + httpException.code());
                ApiException apiException = new ApiException(1003);
                // This starting message survives only for statuses 405 and 201; every other case
                // replaces it with the generic network error text.
                String msg = "您的帐号已在其他设备登录，如果不是您本人操作，请修改密码注意隐私安全";
                switch (httpException.code()) {
                    case 401:
                        TLog.i("code: 401");
                        msg = "网络错误";
                        // Logout is requested by broadcasting INTENT_ACTION_LOGOUT from the
                        // application context; statuses 401, 405 and 201 do this.
                        Intent intent = new Intent();
                        intent.setAction(ActionKeyConstant.INTENT_ACTION_LOGOUT);
                        App.getInstance().sendBroadcast(intent);
                        break;
                    case 403:
                        TLog.i("code: 403");
                        msg = "网络错误";
                        break;
                    case 404:
                        TLog.i("code: 404");
                        msg = "网络错误";
                        break;
                    case 405:
                        // keeps the "logged in elsewhere" message
                        TLog.i("code: 404");
                        Intent logoutIntent = new Intent();
                        logoutIntent.setAction(ActionKeyConstant.INTENT_ACTION_LOGOUT);
                        App.getInstance().sendBroadcast(logoutIntent);
                        break;
                    case 500:
                        TLog.i("code: 500");
                        msg = "网络错误";
                        break;
                    case 502:
                        TLog.i("code: 502");
                        msg = "网络错误";
                        break;
                    case 503:
                        TLog.i("code: 503");
                        msg = "网络错误";
                        break;
                    case 504:
                        TLog.i("code: 504");
                        msg = "网络错误";
                        break;
                    default:
                        TLog.i("code: default");
                        msg = "网络错误";
                        break;
                    // Case order does not matter in a switch: default still runs only when no
                    // listed status, 408 included, matches.
                    case 408:
                        TLog.i("code: 408");
                        msg = "网络错误";
                        break;
                    case 201:
                        TLog.i("code: 201");
                        msg = "您的帐号已在其他设备登录，如果不是您本人操作，请修改密码注意隐私安全";
                        // 201 is the only HTTP status that also shows a toast to the user.
                        ToastUtils.show(App.getInstance(), "您的帐号已在其他设备登录，如果不是您本人操作，请修改密码注意隐私安全");
                        TLog.e("账号下线。。。。");
                        Intent offlineIntent =  new Intent();
                        offlineIntent.setAction(ActionKeyConstant.INTENT_ACTION_LOGOUT);
                        App.getInstance().sendBroadcast(offlineIntent);
                        break;
                }
                apiException.setDisplayMessage(msg);
                // Example: status 404 ends here as code 1003 with the generic network error
                // message, isOnERR true, and no logout broadcast.
                onFailure(apiException, true);
            } else if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException
                    || e instanceof SocketTimeoutException
                    || e instanceof SocketException) {
                e.printStackTrace();
                TLog.i("非Retrofit2 HttpException网络错误");
                // Connection, DNS, socket and timeout failures share code 1003 with HTTP errors
                // and differ only in the display message, which asks the user to check the
                // network.
                ApiException apiException = new ApiException(1003);
                apiException.setDisplayMessage("请检查网络是否可用");
                onFailure(apiException, true);
            } else if (e instanceof ApiException) {
                // The ApiException is passed on as is, keeping the code and message set in onNext
                // or by the upstream source.
                ApiException apiException = ((ApiException) e);
                // Codes 1008, 201 and 202 each broadcast logout; because the checks compare one
                // code, at most one broadcast goes out.
                if(apiException.getCode() == 1008){
                    Intent intent = new Intent();
                    intent.setAction(ActionKeyConstant.INTENT_ACTION_LOGOUT);
                    App.getInstance().sendBroadcast(intent);
                }
                if (((ApiException) e).getCode() == 201) {
                    TLog.i("ApiException-----" + ((ApiException) e).getDisplayMessage());
                    TLog.e("账号下线。。。。");
                    Intent offlineIntent =  new Intent();
                    offlineIntent.setAction(ActionKeyConstant.INTENT_ACTION_LOGOUT);
                    App.getInstance().sendBroadcast(offlineIntent);
                }
                if (((ApiException) e).getCode() == 202 ) {
                    Intent offlineIntent =  new Intent();
                    offlineIntent.setAction(ActionKeyConstant.INTENT_ACTION_LOGOUT);
                    App.getInstance().sendBroadcast(offlineIntent);
                }
                // isOnERR is false only on this branch, which lets subclasses tell server business
                // codes from transport or parse failures.
                onFailure(apiException, false);
            } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                TLog.i("解析错误");
                // Gson, org.json and java.text parse failures map to 1001 rather than 1003.
                ApiException apiException = new ApiException(1001);
                apiException.setDisplayMessage("解析错误");
                onFailure(apiException, true);
            } else {
                ApiException apiException = new ApiException(1003);
                apiException.setDisplayMessage("网络错误");
                onFailure(apiException, true);
            }
        } catch (Exception e1) {
            // Exceptions from onFailure or the broadcasts end here, so onError itself never throws
            // an Exception.
            e1.printStackTrace();
        }
    }


    @Override
    public void onComplete() {
        // Completion runs no subclass callback; it is only logged.
        TLog.i();
    }

    /**
     * Called only when isSuccess is true; it may throw, because onNext catches and prints whatever
     * it throws.
     */
    protected abstract void onSuccees(BaseEntity<T> responseObj) throws Exception;

    protected void onCodeError(BaseEntity<T> responseObj) throws Exception {

    }

    /**
     * 请求失败
     *
     * @param e       异常原因
     * @param isOnERR 是否为网络、HTTP或解析错误（业务错误码时为false）
     * @throws Exception
     */
    protected abstract void onFailure(ApiException e, boolean isOnERR) throws Exception;

}
