/*
 * Exercises the app's HTTP models against BackendServer and records which BaseObserver callback
 * fired, so each test can check a success body, an error envelope with its code, or a logout
 * broadcast. The call helper subscribes, lets the app run for a second and returns what arrived.
 * The write helper casts the raw-typed BaseEntity observables that write methods return so they
 * take the same path. Logging in through AppTestBase and resetting BackendServer decide which kind
 * of answer the server gives.
 */
package com.z.pro.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.z.pro.app.AppTestBase;
import com.z.pro.app.global.constant.ActionKeyConstant;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.model.CollectModel;
import com.z.pro.app.mvp.model.HomeModuleModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import standin.backend.BackendServer;

/** The app's models against the backend stand-in: each kind of answer. */
public class ModelTest extends AppTestBase {

    /** What a BaseObserver received: the body on success, else the error. */
    static class Answer<T> {
        /**
         * Set only by onSuccees; it stays null when the failure callback fires or when nothing
         * arrives within the run.
         */
        BaseEntity<T> body;
        /**
         * Set only by onFailure, so a test can tell an error envelope from a missing answer, where
         * both fields stay null.
         */
        ApiException error;
    }

    /**
     * Subscribing only starts the request. The answer is read after run(1000), so a callback that
     * comes later than that is not seen and both fields stay null.
     */
    static <T> Answer<T> call(Observable<BaseEntity<T>> observable) {
        final Answer<T> answer = new Answer<>();
        observable.subscribe(new BaseObserver<T>() {
            // The Disposable is not kept, so nothing here cancels the request before it answers.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onSuccees(BaseEntity<T> responseObj) {
                // Keeps the whole envelope, so tests can check isSuccess as well as getData.
                answer.body = responseObj;
            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) {
                // The network-error flag is dropped; tests check only the code and the display
                // message.
                answer.error = e;
            }
        });
        // Lets the request and its callback on the main thread finish before the answer is
        // returned.
        run(1000);
        return answer;
    }

    /**
     * The models' write calls give Observable<BaseEntity> with no type argument. The unchecked map
     * to BaseEntity<Object> lets them reach the typed observer in call, and their data is read
     * only as Object.
     */
    @SuppressWarnings("unchecked")
    static Answer<Object> write(Observable<BaseEntity> observable) {
        return call(observable.map(entity -> (BaseEntity<Object>) entity));
    }

    /**
     * Book ids of one page in list order, so the tests can check membership without depending on
     * how the books are sorted.
     */
    private static List<Integer> ids(BaseListEntity<CartoonBook> page) {
        List<Integer> ids = new ArrayList<>();
        for (CartoonBook book : page.getList()) ids.add(book.getId());
        return ids;
    }

    /**
     * Page 1 holds book 1, the one just followed, together with book 3. A total of 1 page means
     * page 2 must come back as an empty list, not as an error.
     */
    @Test
    public void aFollowIsWrittenAndReadBackInPages() {
        login("13800000000");
        assertTrue(write(HomeModuleModel.newInstance().wfavorites(1, 1, "r1")).body.isSuccess());

        BaseListEntity<CartoonBook> first = call(CollectModel.newInstance().getCollect(1, "r2")).body.getData();
        assertTrue(ids(first).contains(1));
        assertTrue(ids(first).contains(3));
        assertEquals(1, first.getTotalpage());
        assertTrue(call(CollectModel.newInstance().getCollect(2, "r3")).body.getData().getList().isEmpty());
    }

    /**
     * Following cartoon 999 yields a failure envelope. A null body shows that onSuccees never
     * fired, and code 1004 must reach ApiException unchanged.
     */
    @Test
    public void anErrorEnvelopeReachesOnFailureWithItsCodeAndMessage() {
        login("13800000000");
        Answer<Object> answer = write(HomeModuleModel.newInstance().wfavorites(999, 1, "r1"));
        assertNull(answer.body);
        assertEquals(1004, answer.error.getCode());
        assertTrue(answer.error.getDisplayMessage().length() > 0);
    }

    /**
     * The logout count is cumulative. The first call, made with no session, gives 1, and the call
     * after the server has dropped the session must raise it to 2.
     */
    @Test
    public void noSessionAndAnEndedSessionBothSendTheLogoutBroadcast() {
        call(CollectModel.newInstance().getCollect(1, "r1"));
        assertEquals(1, logouts());

        login("13800000000");
        BackendServer.reset(); // the server forgets the session
        Answer<BaseListEntity<CartoonBook>> answer = call(CollectModel.newInstance().getCollect(1, "r2"));
        // The ended session must end in onFailure as well as in the broadcast.
        assertTrue(answer.error != null);
        assertEquals(2, logouts());
    }

    /**
     * Counts every logout broadcast the application has recorded so far in this test, not just the
     * latest one.
     */
    private static int logouts() {
        int n = 0;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (ActionKeyConstant.INTENT_ACTION_LOGOUT.equals(intent.getAction())) n++;
        }
        return n;
    }
}
