package velverel.free.fast.app;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;

import unnamed.AppOpenAdManager;

public class App extends Application implements ViewModelStoreOwner {

    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode's own manifest would start it through its content provider.
        Utils.init(this);
        AppOpenAdManager.getInstance().init(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** View models that live as long as the app, shared by every activity and fragment. */
    public ViewModelProvider getAppViewModelProvider(Activity activity) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this));
    }
}
