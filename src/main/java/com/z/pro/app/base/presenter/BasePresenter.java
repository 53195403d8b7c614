/*
 * Holds a model and a view from attachMV, which then calls onStart, until detachMV. detachMV calls
 * unSubscribe on the RxManager and clears both references.
 */
package com.z.pro.app.base.presenter;

import com.z.common.base.RxManager;

public abstract class BasePresenter<M,V>{


    public M mIModel;
    public V  mIView;

    protected RxManager mRxManager = new RxManager();



    public void attachMV(M m, V v){
        this.mIModel=m;
        this.mIView=v;
        onStart();
    }
    /**
     * model 创建
     */
    public abstract M getModel();

    public  void detachMV(){
        mRxManager.unSubscribe();
        mIView=null;
        mIModel=null;
    }
    public abstract void onStart();


}
