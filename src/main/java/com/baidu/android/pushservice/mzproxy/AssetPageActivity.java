package com.baidu.android.pushservice.mzproxy;

import android.os.Bundle;

import com.company.app.views.CWView;
import com.quanonor.sjyjjjzoay.R;

/** A page of the app's assets shown in a CWView under a toolbar. */
public abstract class AssetPageActivity extends MzNotifyActivity {
    private final String page;
    private CWView webView;

    protected AssetPageActivity(String page) {
        this.page = page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_web);
        setSupportActionBar(findViewById(R.id.mine_web_toolbar));
        webView = findViewById(R.id.mine_web);
        webView.loadUrlWithPrefix(page);
    }

    @Override
    protected void onDestroy() {
        webView.destroyWebView();
        super.onDestroy();
    }
}
