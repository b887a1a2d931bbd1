/*
 * Shows the feedback page named by the "Feedback_Url" extra in a WebView. The view model's visible
 * flag is raised on create and cleared when the page finishes loading. The WebView's state and
 * timers follow the activity's pause and resume. Every in-page link is intercepted: a fixed portal
 * address leaves the screen, the original feedback address is reloaded, and anything else is
 * ignored. Back, a tap on the subtitle, and the portal address all end in returnToHome, which
 * either restarts the home screen in a cleared task or just finishes.
 */
package com.telterio.order.order_history.presentation.view.activity;

import app.cart2.CartViewState;
import app.binding.WebPageBinding;
import app.viewmodel.factory.ViewModelFactory;
import app.core.OrderApp;
import app.util2.AppUtils;
import orderres.Layouts;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import javax.inject.Inject;

public class FeedBackActivity extends AppCompatActivity {
    private String logTag = "FeedBackFragment";
    @Inject
    ViewModelFactory viewModelFactory;
    WebPageBinding binding;
    CartViewState viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the ViewModelProvider line, which reads viewModelFactory.
        binding = DataBindingUtil.setContentView(this, Layouts.activityFeedback);
        OrderApp.Companion.getAppComponent().inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CartViewState.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Set to true until FeedBackWebViewClient.onPageFinished sets it back to false.
        viewModel.setVisible(true);
        // Lets the window resize when the keyboard opens over form fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        // pauseTimers is process-wide, so it also pauses timers of any other WebView in the app
        // until resumeTimers runs.
        binding.webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Locale is reapplied on each resume, before the language check below.
        AppUtils.applyLocale(this);
        binding.webView.resumeTimers();
        binding.webView.onResume();
        if (AppUtils.getUserLanguage().equalsIgnoreCase("ar")) {
            // Rotates the icon only for "ar", the opposite of the rule in OfferSnackbar.
            binding.iconView.setRotation(180);
        }
    }

    private void init() {
        // Without the extra, no page is loaded and the visible flag stays true, but the subtitle
        // tap is still wired.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("Feedback_Url") != null) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.setScrollContainer(true);
            binding.webView.setNestedScrollingEnabled(true);
            binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            binding.webView.setVerticalScrollBarEnabled(true);
            binding.webView.getSettings().setUseWideViewPort(false);
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            // A cached copy is used whenever one exists, even a stale one; the network is used
            // only on a cache miss.
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            binding.webView.getSettings().setDomStorageEnabled(true);
            String url = getIntent().getExtras().getString("Feedback_Url");
            binding.webView.loadUrl(url);
            binding.webView.setWebViewClient(new FeedBackWebViewClient());
        }
        binding.subtitleView.setOnClickListener(view -> returnToHome());
    }

    public interface FeedbackListener {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        returnToHome();
    }

    private class FeedBackWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(logTag, url);
            viewModel.setVisible(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i(logTag, "onPageStarted " + url);
        }

        @RequiresApi
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.i(logTag, "shouldOverrideUrlLoading");
            String url = request.getUrl().toString();
            Log.i(logTag, "request " + url);
            // Returning true in every case means the WebView never follows a link itself. Only the
            // two matched addresses cause any action.
            if (!url.isEmpty() && url.equals("https://feedback.example/portal/")) {
                returnToHome();


            } else if (!url.isEmpty() && url.equals(getIntent().getExtras().getString("Feedback_Url"))) {
                // Relies on the extras being present; init attaches this client only when they
                // are.
                view.loadUrl(url);
            }
            return true;
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(logTag, "string " + url);
            if (!url.isEmpty() && url.equals("https://feedback.example/portal/")) {
                returnToHome();


            } else if (!url.isEmpty() && url.equals(getIntent().getExtras().getString("Feedback_Url"))) {
                view.loadUrl(url);
            }
            return true;
        }
    }

    // Opens the home screen when this screen is the last one left in its task
    public void returnToHome() {
        // getRunningTasks is deprecated and on newer Android returns only the caller's own tasks.
        // Index 0 is taken as the current task.
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(10);
        // For example, a task of [some screen, FeedBackActivity] with this activity on top gives
        // numActivities 2. That starts home in a new cleared task.
        if (taskInfo.get(0).numActivities == 2 && taskInfo.get(0).topActivity.getClassName().equals(this.getClass().getName())) {
            try {
                // Home is loaded by class name. If the class is missing, the trace is printed and
                // finish still runs.
                startActivity(new Intent(this, Class.forName("com.telterio.home.presentation.view.BaseHomeActivity")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            finish();

        } else if (taskInfo.get(0).numActivities == 1 && taskInfo.get(0).topActivity.getClassName().equals("com.telterio.main.presentation.view.DeepLinkActivity")) {
            // Covers a task of one activity whose top is the deep link screen, which also restarts
            // home.
            try {
                startActivity(new Intent(this, Class.forName("com.telterio.home.presentation.view.BaseHomeActivity")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        } else {
            // All other task shapes just close this screen.
            finish();
        }

    }


}
