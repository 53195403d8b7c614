/*
 * Holds an Action to run on completion and an optional error Consumer. The single-argument
 * constructor leaves the error consumer null, so callers of getErrorConsumer must handle null.
 */
package com.z.pro.app.modulebase.router.support;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class CompleableObserverAdapter {

    private final Action mAction;
    private final Consumer<? super Throwable> mOnError;

    public CompleableObserverAdapter(Action action) {
        this.mAction = action;
        this.mOnError = null;
    }

    public CompleableObserverAdapter(Action action, Consumer<? super Throwable> onError) {
        this.mAction = action;
        this.mOnError = onError;
    }

    public Action getCompleteAction() {
        return mAction;
    }

    public Consumer<? super Throwable> getErrorConsumer() {
        return mOnError;
    }

}
