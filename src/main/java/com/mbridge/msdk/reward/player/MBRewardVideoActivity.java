package com.mbridge.msdk.reward.player;

import android.os.Bundle;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.company.app.views.CWView;
import com.quanonor.sjyjjjzoay.R;

/** The user agreement (用户协议): the app's asset mine_agreement.html in a CWView. */
public final class MBRewardVideoActivity extends MzNotifyActivity {
    private CWView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_web);
        setSupportActionBar(findViewById(R.id.mine_web_toolbar));
        webView = findViewById(R.id.mine_web);
        webView.loadUrlWithPrefix("mine_agreement.html");
    }

    @Override
    protected void onDestroy() {
        webView.destroyWebView();
        super.onDestroy();
    }
}
