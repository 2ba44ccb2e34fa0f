/*
 * Menu dialog showing a list of text items and a cancel label. MenuDialogBuilder wires up the
 * views, the adapter and click handling. Setting items adds a layout listener that posts the
 * builder itself, and its run method caps the list height at three quarters of the screen. Clicks
 * can dismiss the dialog before reporting to a MenuListener, and MenuAdapter binds each string and
 * hides the divider on the last row.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import velverel.free.base.R;
import velverel.free.base.ui.basic.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 菜单对话框
 */
public final class MenuDialogs {

    public static final class MenuDialogBuilder extends BaseDialog.Builder<MenuDialogBuilder>
            implements OnItemClickListener, View.OnLayoutChangeListener, Runnable {
        /** 列表控件 */
        private final RecyclerView recyclerView;
        /** 取消控件 */
        private final TextView cancelView;
        /** 菜单适配器 */
        private final MenuAdapter adapter;
        /** 菜单监听器 */
        private MenuListener listener;
        /** 是否自动关闭 */
        private boolean autoDismiss = true;

        public MenuDialogBuilder(Context context) {
            super(context);

            // The content view must be set before the findViewById calls below, which look up
            // views inside it.
            setContentView(R.layout.dialog_menu);
            setAnimStyle(DialogStyles.MENU_ANIMATION);
            recyclerView = findViewById(R.id.rv_menu_list);
            cancelView = findViewById(R.id.tv_menu_cancel);
            adapter = new MenuAdapter();
            adapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            // Routes clicks on the cancel label to onClick.
            setOnClickListener(R.id.tv_menu_cancel);
        }

        private int getScreenHeight() {
            WindowManager windowManager = getSystemService(WindowManager.class);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.heightPixels;
        }

        /**
         * 设置点击后关闭
         */
        public MenuDialogBuilder setAutoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return this;
        }

        public MenuDialogBuilder setCancelTextRes(@StringRes int id) {
            return setCancelText(getString(id));
        }

        public MenuDialogBuilder setCancelText(CharSequence cancel) {
            cancelView.setText(cancel);
            return this;
        }

        @Override
        public MenuDialogBuilder setGravity(int gravity) {
            // Centred menus drop the cancel text and use the toast animation; other gravities keep
            // both unchanged.
            if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL) {
                setCancelText(null);
                setAnimStyle(android.R.style.Animation_Toast);
            }
            return super.setGravity(gravity);
        }

        public MenuDialogBuilder setItemList(List data) {
            adapter.setList(data);
            // Registering here makes the next layout pass reach onLayoutChange, which starts the
            // height check in run.
            recyclerView.addOnLayoutChangeListener(this);
            return this;
        }

        /**
         * Resolves each resource id to its string, in the given order.
         */
        public MenuDialogBuilder setItemResIds(@StringRes int... ids) {
            List data = new ArrayList(ids.length);
            for (int id : ids) {
                data.add(getString(id));
            }
            return setItemList(data);
        }

        public MenuDialogBuilder setItemStrings(String... items) {
            // Arrays.asList gives a fixed-size list backed by the varargs array.
            return setItemList(Arrays.asList(items));
        }

        public MenuDialogBuilder setMenuListener(MenuListener listener) {
            this.listener = listener;
            return this;
        }

        // OnClickListener

        @Override
        public void onClick(View view) {
            // Dismissal comes before the listener call, so with autoDismiss on the callback sees a
            // dialog that is already dismissed.
            if (autoDismiss) {
                dismiss();
            }

            // Other clicked views only dismiss; the cancel callback fires only for the cancel
            // label.
            if (view == cancelView && listener != null) {
                listener.onCancel(getDialog());
            }
        }

        // OnItemClickListener

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (autoDismiss) {
                dismiss();
            }

            if (listener != null) {
                // Reports the position together with the adapter's string at that position.
                listener.onItemSelected(getDialog(), position, this.adapter.getItem(position));
            }
        }

        // OnLayoutChangeListener

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                   int oldTop, int oldRight, int oldBottom) {
            // Removing the listener first stops the layout change caused by setLayoutParams in run
            // from starting another resize; post delays run until the current layout pass ends.
            recyclerView.removeOnLayoutChangeListener(this);
            post(this);
        }

        // Runnable

        @Override
        public void run() {
            // 计算 RecyclerView 应该有的高度
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            // 列表的高度不应该大于屏幕高度的3/4
            int maxHeight = getScreenHeight() / 4 * 3;
            // The screen height is divided before multiplying, so 2003 pixels gives 500 * 3 = 1500
            // rather than 1502. A list taller than that is fixed at the cap; otherwise it goes
            // back to wrap_content.
            if (recyclerView.getHeight() > maxHeight) {
                // Both early returns skip setLayoutParams when the height already matches,
                // avoiding a needless relayout.
                if (params.height == maxHeight) {
                    return;
                }
                params.height = maxHeight;
            } else {
                if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    return;
                }
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            recyclerView.setLayoutParams(params);
        }
    }

    /**
     * 菜单点击监听器
     */
    public interface MenuListener<T> {

        /**
         * 选项被点击时回调的方法
         */
        void onItemSelected(BaseDialog dialog, int position, T item);

        /**
         * 对话框被取消时回调的方法
         */
        void onCancel(BaseDialog dialog);
    }

    public static final class MenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Private, so only code inside MenuDialogs creates the adapter.
         */
        private MenuAdapter() {
            super(R.layout.item_menu);
        }

        @Override
        public void convert(BaseViewHolder holder, String item) {
            TextView textView = holder.itemView.findViewById(R.id.tv_menu_text);
            textView.setText(item);

            View lineView = holder.itemView.findViewById(R.id.v_menu_line);

            // The divider shows under every row except the last, so a single item has none. With
            // three items, rows 0 and 1 show it and row 2 hides it.
            if (holder.getLayoutPosition() == 0) {
                if (getItemCount() == 1) {
                    lineView.setVisibility(View.GONE);
                } else {
                    lineView.setVisibility(View.VISIBLE);
                }
            } else if (holder.getLayoutPosition() == getItemCount() - 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        }
    }
}
