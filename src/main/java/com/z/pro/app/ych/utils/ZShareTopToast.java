/*
 * Shows a share toast at the top of the screen, inside either an Activity's content or a given
 * ViewGroup, reusing a ShareTopToastLayout already in that view tree or adding a new one. Callers
 * build an instance with makeText and then call show. The static mToast and mToastInstance let
 * isShowToast and isShow answer without holding that instance.
 */
package com.z.pro.app.ych.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;
import com.z.pro.app.widget.ShareTopToastLayout;

public class ZShareTopToast {
   /**
    * Static, so it holds the layout that the most recent show call found or added, whichever
    * instance made that call.
    */
   private  static ShareTopToastLayout mToast;
   private RelativeLayout mToastLayout;
    private  long times;
   private  Activity mActivity;
   private  ViewGroup mView;
   /**
    * Set by each makeText call and cleared by isShow, so it records whether a toast was requested
    * since the last isShow check.
    */
   private  static  ZShareTopToast mToastInstance;

    public ZShareTopToast(Activity mActivity,long time) {
        this.mActivity = mActivity;
        this.times = time;
    }

    public ZShareTopToast(ViewGroup mView,long time) {
        this.mView = mView;
        this.times = time;

    }

    public static  ZShareTopToast makeText(Activity activity, long time){
        mToastInstance=new ZShareTopToast(activity,time);
        return mToastInstance;
    }

    public static  ZShareTopToast makeText(ViewGroup relativeLayout,long time){
        mToastInstance=new ZShareTopToast(relativeLayout,time);
        return mToastInstance;
    }
    /**
     * The Activity branch runs first and returns; the ViewGroup branch runs only for instances
     * built with a ViewGroup, and nothing happens when both targets are null.
     */
    public void show(){

        if(mActivity!=null){
            mToastLayout = (RelativeLayout) mActivity.findViewById(R.id.set_pop);//判断当前activity视图里面是否有ToastView
            if(mToastLayout==null){
                mToast = new ShareTopToastLayout(mActivity);
                mActivity.addContentView(mToast,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
            }else{
                // The cast works only while the set_pop view sits directly inside the
                // ShareTopToastLayout.
                mToast = (ShareTopToastLayout) mToastLayout.getParent();//获取父布局
            }

            mToast.showToast(times);
            return;
        }
        if(mView!=null){
            mToastLayout = (RelativeLayout) mView.findViewById(R.id.set_pop);//判断当前视图里面是否有ToastView
            if(mToastLayout==null){
                mToast = new ShareTopToastLayout(mView.getContext());
                mView.addView(mToast,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
            }else{
                mToast = (ShareTopToastLayout) mToastLayout.getParent();//获取父布局
            }

            mToast.showToast(times);
            return;
        }
    }
    public  static  boolean isShowToast(){
       if(mToast==null){
            return  false;
        }
        return  mToast.isShow();
    }

    /**
     * Consumes the pending request: after makeText, the first call reports the layout's
     * visibility, and later calls return false until makeText runs again.
     */
    public  static boolean isShow() {
        boolean isShow=false;
        if(mToastInstance==null){
            return  false;
        }
        isShow= isShowToast();
        mToastInstance=null;

        return  isShow;
    }
}
