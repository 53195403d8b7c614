// Stand-in for the QQ Open SDK, a host service that cannot be had here: QQ is not installed, so login never succeeds.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
