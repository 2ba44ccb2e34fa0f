package velverel.free.fast.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import velverel.free.base.ui.widget.Toolbar;
import velverel.free.fast.R;
import velverel.free.fast.base.BaseViewModel;
import velverel.free.fast.base.IBaseActivity;
import velverel.free.fast.databinding.ActivitySettingsBinding;

import unnamed.Clicks;
import unnamed.Colors;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0006\u001a\u00020\u0007H\u0002J\b\u0010\b\u001a\u00020\u0007H\u0002J\b\u0010\t\u001a\u00020\u0007H\u0002J\u0012\u0010\n\u001a\u00020\u00072\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014J\b\u0010\r\u001a\u00020\u0007H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lfluentvpn/free/fast/ui/SettingsActivity;",
        "Lfluentvpn/free/fast/base/IBaseActivity;", "Lfluentvpn/free/fast/base/BaseViewModel;", "()V", "binding",
        "Lfluentvpn/free/fast/databinding/ActivitySettingsBinding;", "initImmersionBar", "", "initToolBar",
        "jumpToGooglePlay", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "sendEmail", "app_release"}, k = 1, mv = {1,
        5, 1}, xi = 48)
public final class SettingsActivity extends IBaseActivity<BaseViewModel> {
   private ActivitySettingsBinding binding;

   private final void initToolBar() {
      Toolbar toolbar = this.binding.toolbar;
      toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
      toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
      toolbar.setTitle(R.string.text_setting);
      toolbar.setTitleTextColor(Colors.color(R.color.black));
   }

   private static final void onNavigationClick(SettingsActivity activity, View view) {
      activity.onBackPressed();
   }

   private final void initImmersionBar() {
      ImmersionBar.with(this).titleBar(R.id.appbar).statusBarDarkFont(true).init();
   }

   private final void jumpToGooglePlay() {
      try {
         Uri uri = Uri.parse("market://details?id=velverel.free.fast");
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         intent.setPackage("com.android.vending");
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.getActivity().startActivity(intent);
      } catch (Exception e) {
         // Ignored when no store app can open the link
      }

   }

   private final void sendEmail() {
      Intent intent = new Intent(Intent.ACTION_SENDTO);
      intent.setData(Uri.parse("mailto:"));
      intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@example-app.example"});
      try {
         this.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         // Ignored when no email app can open the link
      }
   }

   public void initEvent() {
   }

   private static final void onKillSwitchClick(SettingsActivity activity, Object it) {
      activity.startActivity(new Intent(activity, KillSwitchActivity.class));
   }

   private static final void onContactUsClick(SettingsActivity activity, Object it) {
      activity.sendEmail();
   }

   private static final void onPrivacyPolicyClick(SettingsActivity activity, Object it) {
      activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
   }

   private static final void onUpdateClick(SettingsActivity activity, Object it) {
      activity.jumpToGooglePlay();
   }

   private static final void onShareClick(SettingsActivity activity, Object it) {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=velverel.free.fast");
      activity.startActivity(intent);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivitySettingsBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      this.initToolBar();
      this.initImmersionBar();
      this.subscribeMain(Clicks.clicks(this.binding.killSwitchButton), it -> onKillSwitchClick(this, it));
      this.subscribeMain(Clicks.clicks(this.binding.contactUsButton), it -> onContactUsClick(this, it));
      this.subscribeMain(Clicks.clicks(this.binding.privacyPolicyButton), it -> onPrivacyPolicyClick(this, it));
      this.subscribeMain(Clicks.clicks(this.binding.updateButton), it -> onUpdateClick(this, it));
      this.subscribeMain(Clicks.clicks(this.binding.shareButton), it -> onShareClick(this, it));
   }
}
