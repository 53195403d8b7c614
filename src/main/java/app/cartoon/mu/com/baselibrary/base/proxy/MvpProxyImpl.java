/*
 * Injects presenters into a view by reflection and later detaches them. bindAndCreatePresenter
 * finds fields marked InjectPresenter, creates each field's type, attaches the view, records the
 * presenter and writes it into the field, then checkView confirms the view implements the
 * presenter's generic view type. unBindPresenter detaches every recorded presenter and drops the
 * view, so it must come after binding.
 */
package app.cartoon.mu.com.baselibrary.base.proxy;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class MvpProxyImpl<V extends BaseView> implements IMvpProxy {
    /**
     * Presenters in creation order, kept so unBindPresenter can detach each one.
     */
    private List<BasePresenter> mBasePresenters;
    private V mView;

    /**
     * Only stores the view; nothing is created or attached until bindAndCreatePresenter runs.
     */
    public MvpProxyImpl(V mView) {
        this.mView = mView;
        mBasePresenters = new ArrayList<>();
    }

    @Override
    public void bindAndCreatePresenter() {
        // getDeclaredFields covers only the view's own class, so annotated fields declared in a
        // superclass are not injected.
        Field[] fields = mView.getClass().getDeclaredFields();
        for (Field field : fields) {
            //获取字段中包含InjectPresenter注解的字段
            InjectPresenter injectPresenter = field.getAnnotation(InjectPresenter.class);
            if (injectPresenter != null) {//字段中存在InjectPresenter注解
                if (BasePresenter.class.isAssignableFrom(field.getType())) {//注解类型是否直接或间接继承BasePresenter
                    //获取带注解字段的类型
                    Class<BasePresenter> presenterClass = (Class<BasePresenter>) field.getType();
                    BasePresenter presenter = null;
                    // This needs a public no-arg constructor, and reflection failures here are
                    // rethrown with their cause.
                    try {
                        //根据注解字段创建对应BasePresenter实例
                        presenter = presenterClass.newInstance();
                        //依赖BasePresenter
                        presenter.attach(mView);
                        mBasePresenters.add(presenter);
                        //给带注解的BasePresenter赋值
                        field.setAccessible(true);
                        field.set(mView, presenter);
                    } catch (Exception e) {
                        // Also wraps any exception thrown by the presenter's attach, since that
                        // call is inside the try.
                        throw new RuntimeException("Inject Presenter failed: "
                                + field.getType().getName(), e);
                    }
                    //检查View和BasePresenter的依赖关系
                    checkView(presenter);
                } else {
                    throw new RuntimeException("No Support Inject Presenter Type!"
                            + field.getType().getName());
                }
            }
        }
    }

    //检查View和BasePresenter的依赖关系
    private void checkView(BasePresenter presenter) {
        /*
        getClass()返回一个实例对象运行时的（即此表达式的动态类型）的Class对象，
        getGenericSuperclass()返回直接继承的父类（包含泛型参数）型，
        getActualTypeArguments()获取<>中实际定义的泛型类型，返回表示此类型实际类型参数的 Type 对象的数组。
        数组中的元素顺序与<>中声明的顺序一致。
         */
        Class presenterView = (Class) ((ParameterizedType) presenter.getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        // The presenter must directly extend a parameterized type whose first argument is a class.
        // The check passes when an interface that the view class directly implements is that class
        // or one of its subtypes.
        boolean isImplements = false;
        //获取mView类型，返回Class实例，然后获取Class实例描述中直接实现的接口
        for (Class viewInterface : mView.getClass().getInterfaces()) {
            //A.isAssignableFrom(B)依赖关系判断，判断B是A的子类或实现A接口（包括接口中接口）为true，否则为false
            if (presenterView.isAssignableFrom(viewInterface)) {//有直接或间接关系
                // E.g. a presenter class extending a parameterized type with LoginView as its
                // first argument passes for a view declared implementing LoginView or a
                // subinterface of it, but fails when only the view's superclass implements
                // LoginView.
                isImplements = true;
            }
        }
        if (!isImplements) {//mView与presenterView没有依赖关系则抛出异常
            //getSimpleName()返回简单类名，若该类是未命名的返回空
            throw new RuntimeException(mView.getClass().getSimpleName() + " must implements "
                    + presenterView.getName());
        }
    }

    @Override
    public void unBindPresenter() {
        // The list is not cleared, so each presenter stays referenced after detaching.
        for (BasePresenter basePresenter : mBasePresenters) {
            Log.e("BasePresenter", "mBasePresenter111");
            basePresenter.detach();
        }
        // Calling bindAndCreatePresenter after this would throw NullPointerException at
        // mView.getClass().
        mView = null;
    }
}
