/*
 * Lays loading, hint and error overlays over the window's decor view, routes back presses through
 * a stack of registered handlers, and implements HandlerAction by passing each post and remove
 * call to HandlerActions with this activity. setContentView must run first, because it captures
 * the decor view and inflates the overlays. Showing a hint or an error hides the other overlays,
 * and the hint or error hides itself 1500 ms later.
 */
package velverel.free.base.ui.basic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.snackbar.Snackbar;

import velverel.free.base.R;
import velverel.free.base.ui.widget.Toolbar;
import velverel.free.base.ui.widget.view.SmartTextView;

import java.util.List;

import unnamed.BackPressHandler;
import unnamed.HandlerAction;
import unnamed.HandlerActions;
import unnamed.ListHelper;

public class BaseActivity extends AppCompatActivity implements HandlerAction {

    static {
        // Set when the class loads, so it is in effect before any activity inflates vector
        // drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Kept in registration order and created in onCreate, so it is null until then.
     */
    public List<BackPressHandler> backHandlers;
    public ViewGroup decorView;
    public View loadingView;
    private View hintView;
    private View errorView;
    private SmartTextView hintText;
    private SmartTextView errorText;

    /**
     * The null checks stop a second setContentView from adding duplicate overlays. The error view
     * is added last, so it draws above the hint view.
     */
    private void initOverlays() {
        if (hintView == null) {
            // decorView is passed as parent with attachToRoot false so that the layout params of
            // the XML root apply, and addView attaches it afterwards.
            hintView = getLayoutInflater().inflate(R.layout.dialog_finish, decorView, false);
            hintText = hintView.findViewById(R.id.hintMsg);
            setHintVisible(false);
            decorView.addView(hintView);
        }
        if (errorView == null) {
            errorView = getLayoutInflater().inflate(R.layout.dialog_error, decorView, false);
            errorText = errorView.findViewById(R.id.errorMsg);
            setErrorVisible(false);
            decorView.addView(errorView);
        }
    }

    /**
     * Runs 1500 ms after showHint and clears the text so the hidden view holds no stale message.
     */
    private void hideHint() {
        setHintVisible(false);
        hintText.setText("");
    }

    private void hideError() {
        setErrorVisible(false);
        errorText.setText("");
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    public void setToolbarNavigation(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> navigateBack(v));
        }
    }

    public void showSnackbar(@StringRes int id) {
        Snackbar.make(getWindow().getDecorView(), id, Snackbar.LENGTH_LONG).show();
    }

    public void showSnackbarOn(View view, @StringRes int id) {
        Snackbar.make((view == null) ? getWindow().getDecorView() : view, id, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Needs setContentView to have run, since hintText is set only there. A null or empty hint
     * still hides the loading and error overlays but shows nothing. Example: a call at t=0
     * schedules a hide for t=1500 ms, and a second call at t=1000 schedules another, but the first
     * one still hides the new text at t=1500.
     */
    public void showHint(String hint) {
        setLoadingVisible(false);
        setErrorVisible(false);
        if (!TextUtils.isEmpty(hint)) {
            hintText.setText(hint);
            setHintVisible(true);
            postDelayed(this::hideHint, 1500);
        }
    }

    @Override
    public void removeCallbacks(Runnable r) {
        HandlerActions.removeCallbacks(this, r);
    }

    /**
     * Works like showHint for the error overlay, with the same 1500 ms hide and the same need for
     * setContentView.
     */
    public void showError(String msg) {
        setLoadingVisible(false);
        setHintVisible(false);
        if (!TextUtils.isEmpty(msg)) {
            errorText.setText(msg);
            setErrorVisible(true);
            postDelayed(this::hideError, 1500);
        }
    }

    public Activity getActivity() {
        return this;
    }

    public int getResColor(@ColorRes int id) {
        return getResources().getColor(id);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive(view)) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public Handler getHandler() {
        return HandlerActions.getHandler(this);
    }

    @Override
    public boolean postAtTime(Runnable r, long delay) {
        return HandlerActions.postAtTime(this, r, delay);
    }

    /**
     * The overlay is inflated only while loadingView is null. It is added before the hint and
     * error overlays, so it draws beneath them.
     */
    public void initLoadingView() {
        if (loadingView == null) {
            loadingView = getLayoutInflater().inflate(R.layout.loading_layout, decorView, false);
            // Swallow clicks so views underneath the loading overlay stay untouched
            loadingView.setOnClickListener(v -> {
            });
            setLoadingVisible(false);
            decorView.addView(loadingView);
        }
    }

    @Override
    public boolean post(Runnable r) {
        return HandlerActions.post(this, r);
    }

    @Override
    public boolean postDelayed(Runnable r, long delay) {
        return HandlerActions.postDelayed(this, r, delay);
    }

    @Override
    public void onBackPressed() {
        // Most recently registered handlers get the first chance to consume the back press
        for (int i = backHandlers.size() - 1; i > -1; i--) {
            // A handler that returns true consumes the press and ends the walk. Example: with [A,
            // B], B is asked first and A only if B returns false. If neither consumes it, the
            // default back action runs.
            if (backHandlers.get(i).handleBackPressed()) return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate because fragments restored during it call addBackHandler
        // from onAttach.
        backHandlers = ListHelper.newList();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        removeCallbacks();
        super.onDestroy();
    }

    // Instance state is deliberately not saved
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void removeCallbacks() {
        HandlerActions.removeCallbacks(this);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The content is set first, so the overlays added afterwards draw above it.
        super.setContentView(layoutResID);
        decorView = (ViewGroup) getWindow().getDecorView();
        initLoadingView();
        initOverlays();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        decorView = (ViewGroup) getWindow().getDecorView();
        initLoadingView();
        initOverlays();
    }

    /**
     * The re-enable is posted on the view itself rather than through HandlerActions, so
     * removeCallbacks() does not cancel it.
     */
    public void setViewDisableDelay(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 600L);
    }

    public void removeBackHandler(BackPressHandler backHandler) {
        if (backHandler != null) {
            backHandlers.remove(backHandler);
        }
    }

    /**
     * Does nothing before the overlays exist. GONE keeps a hidden overlay out of layout.
     */
    public void setErrorVisible(boolean visible) {
        if (errorView != null) {
            errorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setHintVisible(boolean visible) {
        if (hintView != null) {
            hintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void addBackHandler(BackPressHandler backHandler) {
        if (backHandler != null) {
            backHandlers.add(backHandler);
        }
    }

    public void setLoadingVisible(boolean visible) {
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only overlays inflated later go into the new container, because the init methods skip views
     * that already exist.
     */
    public void setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
    }
}
