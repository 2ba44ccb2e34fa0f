package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/** Clicks of a view as an Observable. */
public final class Clicks {

    private Clicks() {
    }

    public static Observable<Object> clicks(View view) {
        return RxView.clicks(view);
    }
}
