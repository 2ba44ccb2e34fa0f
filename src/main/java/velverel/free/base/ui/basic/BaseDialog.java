package velverel.free.base.ui.basic;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import unnamed.HandlerActions;

public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Holds the content view and window settings; the dialog itself is made by the first show(),
     * which applies the settings made so far.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflated at once against a throwaway parent, so the root keeps its layout params and
         * findViewById works before show.
         */
        public B setContentView(@LayoutRes int id) {
            contentView = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            animStyle = id;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return contentView.findViewById(id);
        }

        /**
         * Clicks on these views of the content come to onClick.
         */
        public B setOnClickListener(@IdRes int... ids) {
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
            return (B) this;
        }

        public <S> S getSystemService(Class<S> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public boolean post(Runnable r) {
            return HandlerActions.post(this, r);
        }

        /**
         * Null until the first show.
         */
        public BaseDialog getDialog() {
            return dialog;
        }

        public void show() {
            if (dialog == null) {
                dialog = new BaseDialog(context);
                dialog.setContentView(contentView);
                Window window = dialog.getWindow();
                window.setGravity(gravity);
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
            }
            dialog.show();
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
