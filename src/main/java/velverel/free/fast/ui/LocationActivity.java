package velverel.free.fast.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import velverel.free.base.ui.widget.Toolbar;
import velverel.free.fast.R;
import velverel.free.fast.base.BaseViewModel;
import velverel.free.fast.base.IBaseActivity;
import velverel.free.fast.bean.ServerItem;
import velverel.free.fast.databinding.ActivityLocationBinding;
import velverel.free.fast.manager.ServerManager;

import unnamed.Colors;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\b\u001a\u00020\tH\u0002J\b\u0010\n\u001a\u00020\tH\u0002J\b\u0010\u000b\u001a\u00020\tH\u0002J\b\u0010\f\u001a\u00020\tH\u0002J\u0012\u0010\r\u001a\u00020\t2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lfluentvpn/free/fast/ui/LocationActivity;",
        "Lfluentvpn/free/fast/base/IBaseActivity;", "Lfluentvpn/free/fast/base/BaseViewModel;", "()V", "binding",
        "Lfluentvpn/free/fast/databinding/ActivityLocationBinding;", "mAdapter",
        "Lfluentvpn/free/fast/ui/ServerItemAdapter;", "initAdapter", "", "initData", "initImmersionBar", "initToolBar",
        "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class LocationActivity extends IBaseActivity<BaseViewModel> {
   private ActivityLocationBinding binding;
   private ServerItemAdapter mAdapter;

   private final void initToolBar() {
      Toolbar toolbar = this.binding.toolbar;
      toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
      toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
      toolbar.setTitle(R.string.text_location);
      toolbar.setTitleTextColor(Colors.color(R.color.black));
   }

   private static final void onNavigationClick(LocationActivity activity, View view) {
      activity.onBackPressed();
   }

   private final void initImmersionBar() {
      ImmersionBar.with(this).titleBar(R.id.appbar).statusBarDarkFont(true).init();
   }

   private final void initAdapter() {
      this.mAdapter = new ServerItemAdapter();
      this.binding.serverList.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
      this.binding.serverList.setNestedScrollingEnabled(false);
      this.binding.serverList.setAdapter(this.mAdapter);
   }

   private final void initData() {
      this.mAdapter.setList(ServerManager.Companion.getServers());
   }

   public void initEvent() {
   }

   private static final void onServerClick(LocationActivity activity, BaseQuickAdapter clickedAdapter, View view, int i) {
      ServerItem item = activity.mAdapter.getData().get(i);
      ServerManager.Companion.saveSelected(item);
      activity.setResult(RESULT_OK);
      activity.finish();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivityLocationBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      this.initToolBar();
      this.initImmersionBar();
      this.initAdapter();
      this.initData();
      this.mAdapter.setOnItemClickListener((clickedAdapter, view, i) -> onServerClick(this, clickedAdapter, view, i));
   }
}
