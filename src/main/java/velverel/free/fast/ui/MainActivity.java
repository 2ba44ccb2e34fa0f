package velverel.free.fast.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import velverel.free.base.ui.basic.BaseViewHolder;
import velverel.free.base.ui.widget.Toolbar;
import velverel.free.fast.R;
import velverel.free.fast.base.BaseViewModel;
import velverel.free.fast.base.IBaseActivity;
import velverel.free.fast.bean.ServerItem;
import velverel.free.fast.databinding.ActivityMainBinding;
import velverel.free.fast.databinding.ItemServerBinding;
import velverel.free.fast.manager.ServerManager;
import velverel.free.fast.vpn.VpnTunnel;

import unnamed.Clicks;
import unnamed.Colors;

/**
 * 主页 - 当前服务器、连接按钮和服务器列表
 */
public final class MainActivity extends IBaseActivity<BaseViewModel> {
   private static final int REQUEST_LOCATION = 1;
   private ActivityMainBinding binding;
   private final VpnTunnel tunnel = VpnTunnel.getInstance();
   private final BaseQuickAdapter<ServerItem, BaseViewHolder> serverAdapter =
           new BaseQuickAdapter<ServerItem, BaseViewHolder>(R.layout.item_server) {
      @Override
      protected void convert(@NonNull BaseViewHolder holder, ServerItem item) {
         ItemServerBinding itemBinding = ItemServerBinding.bind(holder.itemView);
         itemBinding.serverImage.setImageResource(ServerManager.Companion.getFlagRes(item));
         itemBinding.serverName.setText(item.getName());
      }
   };

   private void initToolBar() {
      Toolbar toolbar = this.binding.toolbar;
      toolbar.setNavigationIcon(R.drawable.ic_setting);
      toolbar.setNavigationOnClickListener(view -> startActivity(new Intent(this, SettingsActivity.class)));
      toolbar.setTitle(R.string.app_name);
      toolbar.setTitleTextColor(Colors.color(R.color.black));
   }

   private void initImmersionBar() {
      ImmersionBar.with(this).titleBar(R.id.appbar).statusBarDarkFont(true).init();
   }

   private void initServerList() {
      this.binding.serverList.setLayoutManager(new LinearLayoutManager(this));
      this.binding.serverList.setNestedScrollingEnabled(false);
      this.binding.serverList.setAdapter(this.serverAdapter);
      this.serverAdapter.setList(ServerManager.Companion.getServers());
      this.serverAdapter.setOnItemClickListener((adapter, view, i) -> {
         ServerManager.Companion.saveSelected(this.serverAdapter.getItem(i));
         showSelected();
      });
   }

   private void showSelected() {
      ServerItem selected = ServerManager.Companion.getSelected();
      this.binding.serverName.setText(selected.getName());
      this.binding.serverName.setCompoundDrawablesWithIntrinsicBounds(ServerManager.Companion.getFlagRes(selected), 0, 0, 0);
   }

   private void showState(VpnTunnel.State state) {
      switch (state) {
         case CONNECTING:
            this.binding.statusImage.setImageResource(R.drawable.ic_status_connecting);
            this.binding.circularProgressBar.setIndeterminateMode(true);
            break;
         case CONNECTED:
            this.binding.statusImage.setImageResource(R.drawable.ic_status_connected);
            this.binding.circularProgressBar.setIndeterminateMode(false);
            this.binding.circularProgressBar.setProgress(100f);
            break;
         default:
            this.binding.statusImage.setImageResource(R.drawable.ic_status_disconnected);
            this.binding.circularProgressBar.setIndeterminateMode(false);
            this.binding.circularProgressBar.setProgress(0f);
      }
      this.binding.connectButton.setText(state == VpnTunnel.State.DISCONNECTED ? R.string.text_connect : R.string.text_disconnect);
   }

   private void onConnectClick() {
      if (this.tunnel.getState() == VpnTunnel.State.DISCONNECTED) {
         this.tunnel.connect(ServerManager.Companion.getSelected().getName());
      } else {
         this.tunnel.disconnect();
      }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivityMainBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      this.initToolBar();
      this.initImmersionBar();
      this.initServerList();
      this.showSelected();
      this.showState(this.tunnel.getState());
      this.tunnel.setStateListener(this::showState);
      this.subscribeMain(Clicks.clicks(this.binding.connectButton), it -> onConnectClick());
      this.subscribeMain(Clicks.clicks(this.binding.toServerListLayout),
              it -> startActivityForResult(new Intent(this, LocationActivity.class), REQUEST_LOCATION));
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK) {
         showSelected();
      }
   }

   @Override
   public void onDestroy() {
      this.tunnel.setStateListener(null);
      super.onDestroy();
   }
}
