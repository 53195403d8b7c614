// Small working replacement for the XiaoJinzi Component router 1.7 (not served): builds a route,
// runs its interceptors in order, then starts the target activity for a result.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.error.NavigationFailException;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class Navigator {
    private static final Random RANDOM = new Random();
    private final Context context;
    private final Fragment fragment;
    private String host;
    private String path;
    private Integer requestCode;
    private final List<String> interceptorNames = new ArrayList<>();
    private final Bundle bundle = new Bundle();

    Navigator(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public Navigator host(String host) {
        this.host = host;
        return this;
    }

    public Navigator path(String path) {
        this.path = path;
        return this;
    }

    public Navigator interceptorNames(String... names) {
        for (String name : names) interceptorNames.add(name);
        return this;
    }

    public Navigator requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** A random request code within the 16 bits a support-library request code may use. */
    public Navigator requestCodeRandom() {
        return requestCode(1 + RANDOM.nextInt(0xfffe));
    }

    public Navigator putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    /** onSuccess when the started activity finishes with expectedResultCode, else onError. */
    public void forwardForResultCodeMatch(final Callback callback, final int expectedResultCode) {
        final RouterRequest request = build();
        navigate(request, new ResultListener() {
            @Override
            public void onResult(RouterRequest finalRequest, int resultCode, Intent data) {
                if (resultCode == expectedResultCode) {
                    callback.onSuccess(new RouterResult(request, finalRequest));
                } else {
                    onError(new NavigationFailException("resultCode " + resultCode + " is not " + expectedResultCode));
                }
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(new RouterErrorResult(request, error));
            }
        });
    }

    /** Emits the result Intent of the started activity; an error when it returns no Intent. */
    public Single<Intent> intentCall() {
        final RouterRequest request = build();
        return Single.create(new SingleOnSubscribe<Intent>() {
            @Override
            public void subscribe(final SingleEmitter<Intent> emitter) {
                navigate(request, new ResultListener() {
                    @Override
                    public void onResult(RouterRequest finalRequest, int resultCode, Intent data) {
                        if (data != null) {
                            emitter.onSuccess(data);
                        } else {
                            onError(new NavigationFailException("the result Intent is null"));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        emitter.tryOnError(error);
                    }
                });
            }
        });
    }

    private RouterRequest build() {
        if (requestCode == null) requestCodeRandom();
        return new RouterRequest(context, fragment, host, path, requestCode, new Bundle(bundle));
    }

    interface ResultListener {
        void onResult(RouterRequest finalRequest, int resultCode, Intent data);

        void onError(Throwable error);
    }

    private void navigate(RouterRequest request, ResultListener listener) {
        Finisher finisher = new Finisher(listener);
        List<RouterInterceptor> list = new ArrayList<>();
        List<String> names = new ArrayList<>(interceptorNames);
        RouterBean bean = Component.getRouterBean(request.host + "/" + request.path);
        if (bean != null && bean.getPageInterceptors() != null) names.addAll(bean.getPageInterceptors());
        for (String name : names) {
            RouterInterceptor interceptor = Component.getInterceptor(name);
            if (interceptor == null) {
                finisher.onError(new NavigationFailException("no interceptor named " + name));
                return;
            }
            list.add(interceptor);
        }
        new RealChain(list, 0, request, finisher).proceed(request);
    }

    private static class Finisher implements RouterInterceptor.Callback {
        private final ResultListener listener;
        private boolean done;

        Finisher(ResultListener listener) {
            this.listener = listener;
        }

        void onResult(RouterRequest finalRequest, int resultCode, Intent data) {
            if (done) return;
            done = true;
            listener.onResult(finalRequest, resultCode, data);
        }

        @Override
        public void onSuccess(RouterResult result) {
            // An interceptor ended the route itself, so no activity result will come.
            onError(new NavigationFailException("the route ended without an activity result"));
        }

        @Override
        public void onError(Throwable error) {
            if (done) return;
            done = true;
            listener.onError(error);
        }
    }

    private static class RealChain implements RouterInterceptor.Chain {
        private final List<RouterInterceptor> interceptors;
        private final int index;
        private final RouterRequest request;
        private final Finisher finisher;

        RealChain(List<RouterInterceptor> interceptors, int index, RouterRequest request, Finisher finisher) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
            this.finisher = finisher;
        }

        @Override
        public RouterRequest request() {
            return request;
        }

        @Override
        public RouterInterceptor.Callback callback() {
            return finisher;
        }

        @Override
        public void proceed(RouterRequest next) {
            if (finisher.done) return;
            try {
                if (index < interceptors.size()) {
                    interceptors.get(index).intercept(new RealChain(interceptors, index + 1, next, finisher));
                } else {
                    startTarget(next, finisher);
                }
            } catch (Throwable e) {
                finisher.onError(e);
            }
        }
    }

    private static void startTarget(final RouterRequest request, final Finisher finisher) {
        RouterBean bean = Component.getRouterBean(request.host + "/" + request.path);
        if (bean == null || bean.getTargetClass() == null) {
            throw new NavigationFailException("no route for " + request.host + "/" + request.path);
        }
        Activity activity = request.getRawOrTopActivity();
        if (!(activity instanceof FragmentActivity)) {
            throw new NavigationFailException("no FragmentActivity to start " + bean.getTargetClass().getName());
        }
        Intent intent = new Intent(activity, bean.getTargetClass());
        intent.putExtras(request.bundle);
        RouterFragment.start((FragmentActivity) activity, intent, request.requestCode, new RouterFragment.OnResult() {
            @Override
            public void onResult(int resultCode, Intent data) {
                finisher.onResult(request, resultCode, data);
            }
        });
    }
}
