/*
 * Shows a launch screen with a 10-second progress bar while an interstitial ad from a shared
 * manager loads, then shows that ad or moves on to the main screen. Ad events reach this screen
 * through a listener set in onCreate. A loaded ad is shown after the bar is filled and an 800 ms
 * pause. Dismissing the ad, or a failed load, leads to goMain. The isChangeProgress flag links the
 * timer and maxProgress: once it is cleared, ticks stop moving the bar and the timer's finish no
 * longer navigates.
 */
package velverel.free.fast.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import velverel.free.base.ui.basic.BaseActivity
import velverel.free.fast.R
import velverel.free.fast.databinding.ActivityLaunchBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppOpenAdManager

/**
 * 启动页 - 加载并展示广告后进入主页
 */
class LaunchActivity : BaseActivity() {
    /**
     * Held so that createTimer and onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays true until maxProgress clears it; nothing here sets it back.
     */
    private var isChangeProgress = true
    private val adManager by lazy { AppOpenAdManager.getInstance() }
    private lateinit var binding: ActivityLaunchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Fluent_NoActionBar)
        window.setBackgroundDrawableResource(R.drawable.bg_launch)

        super.onCreate(savedInstanceState)
        binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar()
        // 设置广告回调
        initCallBack()
        // 10秒进度条倒计时
        createTimer(10000)
    }

    private fun createTimer(milliseconds: Long) {
        // Cancels any earlier countdown so that two timers never drive the bar at once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(milliseconds, 100) {
            override fun onFinish() {
                binding.progressBar.progress = 100
                // No ad was shown and no failed load went on to the main screen: go there now.
                if (isChangeProgress && AppUtils.isAppForeground()) goMain()
            }

            override fun onTick(i: Long) {
                if (isChangeProgress) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Progress is (10000 - remaining) / 100, with 10000 written into the
                        // formula. For example, 7500 ms remaining gives 25.
                        binding.progressBar.setProgress((10000 - i).toInt() / 100, true)
                    } else {
                        binding.progressBar.progress = (10000 - i).toInt() / 100
                    }
                }
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // The countdown holds this activity and its binding, so it ends with them.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun doShow() {
        // A show starts only when none is marked as shown, one is loaded and the app is in front.
        // Otherwise a load is requested, and its onAdLoaded callback comes back here.
        if (!adManager.isInterstitialShown()
            && adManager.isInterstitialLoaded()
            && AppUtils.isAppForeground()
        ) {
            lifecycleScope.launch {
                // Marked as shown before the pause, so a second doShow during those 800 ms does
                // not start another show.
                adManager.setInterstitialShown(true)
                maxProgress()
                delay(800)
                if (AppUtils.isAppForeground())
                    adManager.showInterstitialAd(this@LaunchActivity)
                else
                    adManager.setInterstitialShown(false)
            }
        } else {
            adManager.loadInterstitialAd()
        }
    }

    private fun goMain() {
        // When MainActivity is already in the stack, this screen closes itself after 400 ms
        // instead of starting a second copy.
        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            lifecycleScope.launch {
                delay(400)
                ActivityUtils.finishActivity(this@LaunchActivity)
            }
        } else {
            // This screen is not finished on this path.
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    private fun initCallBack() {
        adManager.setInterstitialListener(object : AppOpenAdManager.AdStateListener {
            override fun onAdLoaded() {
                doShow()
            }

            // Filling the bar clears isChangeProgress, so the timer's onFinish will not call
            // goMain a second time.
            override fun onAdLoadFailed() {
                if (AppUtils.isAppForeground())
                    lifecycleScope.launch {
                        maxProgress()
                        delay(800)
                        goMain()
                    }
            }

            override fun onAdShown() {
            }

            override fun onAdDismissed() {
                if (AppUtils.isAppForeground()) {
                    goMain()
                }
            }

            override fun onAdShowFailed() {
            }

            override fun onLaunchResult(show: Boolean?) {
                // A null result throws here.
                handleResult(show!!)
            }

            // With false, it tries to show or load. With true while nothing is marked as shown, it
            // rebuilds the whole activity. With true once a show is marked, it calls doShow again.
            private fun handleResult(show: Boolean) {
                if (!show) {
                    doShow()
                    return
                }
                if (!adManager.isInterstitialShown()) {
                    recreate()
                    return
                }
                doShow()
            }
        })
    }

    private fun initImmersionBar() {
        // Hides both the status bar and the navigation bar.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    private fun maxProgress() {
        // Clearing this stops the timer's ticks from overwriting the full bar and keeps onFinish
        // from navigating.
        isChangeProgress = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(100, true)
        } else {
            binding.progressBar.progress = 100
        }
    }

}
