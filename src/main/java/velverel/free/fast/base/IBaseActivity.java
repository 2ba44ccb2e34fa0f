/*
 * Base activity that keeps one typed view model and one CompositeDisposable for its Rx
 * subscriptions. Both subscribe helpers deliver items on the Android main thread and add the
 * subscription to that shared set. onDestroy runs the superclass teardown first and then disposes
 * the set. initViewModel must run before viewModel is read, because the field stays null until
 * then.
 */
package velverel.free.fast.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import velverel.free.base.net.api.ApiResponse;
import velverel.free.base.ui.basic.BaseActivity;
import velverel.free.fast.app.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class IBaseActivity<Q extends AndroidViewModel> extends BaseActivity {
    public Q viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A null response counts as failure, and only error code 0 counts as success, so any nonzero
     * code, negative ones included, returns false.
     */
    public static <B> Boolean isSuccess(ApiResponse<B> response) {
        return response != null && response.getErrorCode() == 0;
    }

    public <T> void subscribeMain(Observable<T> observable, Consumer<? super T> onNext) {
        // Errors are silently ignored
        disposables.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, throwable -> {
                }));
    }

    public <T> void subscribeMainWithError(Observable<T> observable, Consumer<? super T> onNext, Consumer<Throwable> onError) {
        disposables.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError));
    }

    public ViewModelProvider createViewModelProvider(AppCompatActivity activity) {
        return new ViewModelProvider(activity, activity.getDefaultViewModelProviderFactory());
    }

    public ViewModelProvider getAppViewModelProvider() {
        // The cast throws ClassCastException if the application object is not an App.
        return ((App) getApplicationContext()).getAppViewModelProvider(this);
    }

    public void initViewModel(AppCompatActivity activity, Class<Q> cls) {
        // ViewModelProvider returns the same instance for this class while the activity's
        // ViewModelStore lives, so calling this again reuses the existing view model.
        viewModel = createViewModelProvider(activity).get(cls);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A disposed CompositeDisposable disposes anything added to it later at once, so
        // subscriptions started after this point never deliver.
        disposables.dispose();
    }
}
