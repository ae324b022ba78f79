// Stand-in for the maker's framework request helper: runs a Retrofit Observable on RxJava's io
// scheduler and reports on the main thread, success with the body or failure with the message.
package stark.common.basic.retrofit;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseApi {
    public interface IObserverCallback {
        void onResult(boolean success, String msg, Object data);
    }

    public static void handleObservable(LifecycleOwner owner, Observable observable, IObserverCallback callback) {
        ((Observable<?>) observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> callback.onResult(true, "success", body),
                        error -> callback.onResult(false, error.getMessage(), null));
    }
}
