package velverel.free.fast.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gyf.immersionbar.ImmersionBar;

import velverel.free.base.ui.basic.BaseActivity;
import velverel.free.base.ui.widget.Toolbar;
import velverel.free.fast.R;
import velverel.free.fast.databinding.ActivityPrivacyPolicyBinding;

import unnamed.Colors;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0002J\b\u0010\u0007\u001a\u00020\u0006H\u0002J\b\u0010\b\u001a\u00020\u0006H\u0002J\u0012\u0010\t\u001a\u00020\u00062\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lfluentvpn/free/fast/ui/PrivacyPolicyActivity;",
        "Lfluentvpn/free/base/ui/basic/BaseActivity;", "()V", "binding",
        "Lfluentvpn/free/fast/databinding/ActivityPrivacyPolicyBinding;", "initImmersionBar", "", "initToolBar",
        "initWebView", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class PrivacyPolicyActivity extends BaseActivity {
   private ActivityPrivacyPolicyBinding binding;

   private final void initToolBar() {
      Toolbar toolbar = this.binding.toolbar;
      toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
      toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
      toolbar.setTitle(R.string.text_setting_privacy_policy);
      toolbar.setTitleTextColor(Colors.color(R.color.black));
   }

   private static final void onNavigationClick(PrivacyPolicyActivity activity, View view) {
      activity.onBackPressed();
   }

   private final void initImmersionBar() {
      ImmersionBar.with(this).titleBar(this.binding.toolbar).statusBarDarkFont(true).init();
   }

   private final void initWebView() {
      WebSettings settings = this.binding.webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setAllowContentAccess(true);
      settings.setDatabaseEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setAppCacheEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setDefaultTextEncodingName("UTF-8");
      settings.setLoadsImagesAutomatically(true);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      }

      WebView webView = this.binding.webView;
      webView.setHorizontalScrollBarEnabled(false);
      webView.setVerticalScrollbarOverlay(true);
      webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
   }

   public void initView() {
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivityPrivacyPolicyBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      this.initToolBar();
      this.initImmersionBar();
      this.initWebView();
      this.binding.webView.loadUrl("https://www.example-app.example/privacy/");
   }
}
