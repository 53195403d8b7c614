package app.cartoon.mu.com.baselibrary.base.mvp;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

/**
 * Presenter bound to a view V and a model M. The model is created from the second type argument
 * on attach. getView returns a proxy of V that drops calls once the view is detached, so late
 * network answers do not reach a destroyed screen.
 */
public class BasePresenter<V extends BaseView, M extends BaseModel> {

    private V mView;
    private V mProxyView;
    private M mModel;

    @SuppressWarnings("unchecked")
    public void attach(V view) {
        mView = view;
        Type[] args = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        Class<V> viewClass = (Class<V>) args[0];
        mProxyView = (V) Proxy.newProxyInstance(viewClass.getClassLoader(), new Class[]{viewClass},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] a) throws Throwable {
                        if (mView == null) {
                            Class<?> type = method.getReturnType();
                            return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
                        }
                        try {
                            return method.invoke(mView, a);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
        try {
            mModel = ((Class<M>) args[1]).newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create model " + args[1], e);
        }
    }

    public void detach() {
        mView = null;
    }

    public V getView() {
        return mProxyView;
    }

    public M getModel() {
        return mModel;
    }
}
