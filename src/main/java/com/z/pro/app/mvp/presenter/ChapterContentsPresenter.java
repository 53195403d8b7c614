/*
 * Loads a chapter's menu detail through the model and passes the response to the view. All
 * arguments, including the caller's token, timestamp, nonce and signature, are forwarded
 * unchanged. Success goes to showMenuDetailSuccess, and any error's message goes to showToast.
 */
package com.z.pro.app.mvp.presenter;

import com.z.pro.app.mvp.contract.ChapterContentsContract;
import com.z.pro.app.mvp.model.ChapterContentsModel;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;

import io.reactivex.functions.Consumer;

public class ChapterContentsPresenter extends ChapterContentsContract.ChapterContentsPresenter  {


    public static ChapterContentsPresenter  newInstance (){
        return new ChapterContentsPresenter();
    }

    @Override
    public ChapterContentsContract.IChapterContentsModel getModel() {
            // Creates a new model through the static factory on each call.
            return ChapterContentsModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMenuDetail(int type, String book_id, String chapter_id, String title,
                              String token, String timestamp, String nonce, String signature) {
        mIModel.getMenuDetail(type, book_id, chapter_id, title, token, timestamp, nonce,signature)
                .subscribe(new Consumer<MenuDetailResponse>() {
                    @Override
                    public void accept(MenuDetailResponse menuDetailResponse) throws Exception {
                        // mIView is used without a null check, so the view must still be attached
                        // when a response arrives.
                        mIView.showMenuDetailSuccess(menuDetailResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                          // The message is passed as is, and getMessage can return null for
                          // exceptions created without one.
                          mIView.showToast(throwable.getMessage());
                    }
                });
    }


}
