/*
 * Forwards keyboard, error, loading and finish calls to the host BaseActivity. When a subclass
 * implements BackPressHandler, it stays in the host's back handler list while its view exists. It
 * is added in onAttach, added again in onViewCreated if missing, and removed in onDestroyView.
 */
package velverel.free.base.ui.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BackPressHandler;

public class BaseFragment extends Fragment {

    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Set in onAttach only when the host is a BaseActivity, so the forwarding methods need such a
     * host.
     */
    public BaseActivity baseActivity;

    public void hideKeyboard() {
        getBaseActivity().hideKeyboard();
    }

    public void showError(String error) {
        getBaseActivity().showError(error);
    }

    public void finishActivity() {
        getBaseActivity().finish();
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public int getResColor(@ColorRes int id) {
        return getResources().getColor(id);
    }

    public int getColorValue(@ColorRes int id) {
        return getResources().getColor(id);
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool pool) {
        this.recycledViewPool = pool;
    }

    /**
     * Reads getActivity() instead of the field, so the call does nothing once the fragment is
     * detached.
     */
    public void setLoadingVisible(boolean visible) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            baseActivity.setLoadingVisible(visible);
        }
    }

    public void setViewDisableDelay(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 600L);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
        // On first creation this registers the handler, and onViewCreated then finds it present
        // and does not add it twice.
        if (this instanceof BackPressHandler) {
            getBaseActivity().addBackHandler((BackPressHandler) this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view recreated from the back stack comes without a new attach, so the handler that
        // onDestroyView removed is registered again here.
        if (this instanceof BackPressHandler && !getBaseActivity().backHandlers.contains(this)) {
            getBaseActivity().addBackHandler((BackPressHandler) this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this instanceof BackPressHandler) {
            // A fragment kept on the back stack without a view stops receiving back presses.
            getBaseActivity().removeBackHandler((BackPressHandler) this);
        }
    }
}
