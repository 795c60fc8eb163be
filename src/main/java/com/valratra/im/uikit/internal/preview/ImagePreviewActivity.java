package com.valratra.im.uikit.internal.preview;

import android.os.Bundle;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.company.app.views.CWView;
import com.quanonor.sjyjjjzoay.R;

/** The privacy policy (隐私政策): the app's asset mine_privacy.html in a CWView. */
public final class ImagePreviewActivity extends MzNotifyActivity {
    private CWView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_web);
        setSupportActionBar(findViewById(R.id.mine_web_toolbar));
        webView = findViewById(R.id.mine_web);
        webView.loadUrlWithPrefix("mine_privacy.html");
    }

    @Override
    protected void onDestroy() {
        webView.destroyWebView();
        super.onDestroy();
    }
}
