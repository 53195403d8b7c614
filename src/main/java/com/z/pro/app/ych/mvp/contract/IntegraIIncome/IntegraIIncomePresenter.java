package com.z.pro.app.ych.mvp.contract.IntegraIIncome;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.ych.mvp.response.IntegraIIncomeResponse;

import io.reactivex.functions.Consumer;

/**
 * Loads income pages and sends the result to the view. The outcome depends on whether the page is
 * the first one and whether it is empty.
 */
public class IntegraIIncomePresenter extends BasePresenter<IntegraIIncomeContract.View, IntegraIIncomeModel>
        implements IntegraIIncomeContract.Presenter {

    @Override
    public void getIntegraIIncomeList(final int page, final int totalPage) {
        // A request goes out for the first page or while page is at most totalPage. For example,
        // page 1 with totalPage 0 and page 2 with totalPage 5 both send a request.
        if (page == 1 || page <= totalPage) {
            getModel().getIntegraIIncomeList(page)
                    .subscribe(new Consumer<IntegraIIncomeResponse>() {
                        @Override
                        public void accept(IntegraIIncomeResponse t) throws Exception {
                            //获取数据为空时
                            if (t.getData().getIncomeData().size() <= 0) {
                                // An empty first page shows the empty state. An empty later page
                                // only ends paging.
                                if (page == 1) { //初始化加载
                                    getView().showEmpty();
                                } else {  //加载更多
                                    getView().showNoMore();
                                }
                            } else {
                                // The first page replaces the list and later pages append to it.
                                // Both forward the server's total page count.
                                if (page == 1) { //初始化加载
                                    getView().showNewData(t.getData(), t.getData().getTotalPage());
                                } else {  //加载更多
                                    getView().showLoadMore(t.getData(), t.getData().getTotalPage());
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        // A failed first page shows the empty state. A failed later page ends paging.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (page == 1) {
                                getView().showEmpty();
                            } else {
                                getView().showNoMore();
                            }
                        }
                    });
        } else {
            getView().showNoMore();
        }
    }
}
