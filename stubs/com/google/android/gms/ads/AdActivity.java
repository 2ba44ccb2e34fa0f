package com.google.android.gms.ads;

/*
 * Stand-in for the Mobile Ads SDK's full-screen ad: a placeholder that says it is an ad, with a
 * Close button. Its callback hears shown once it is up and dismissed once it is closed and gone.
 */

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.FullScreenContentCallback;

public class AdActivity extends Activity {

    private static FullScreenContentCallback pending;
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void setCallback(FullScreenContentCallback callback) {
        pending = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pending;
        pending = null;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(this);
        text.setText("Advertisement");
        text.setTextColor(Color.BLACK);
        text.setTextSize(24);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(text);
        layout.addView(close);
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!shown && callback != null) {
            shown = true;
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
