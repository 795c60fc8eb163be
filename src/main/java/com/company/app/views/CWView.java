/*
 * Hosts one WebView that fills this RelativeLayout; every constructor creates and configures it
 * through initView. configureSettings enables JavaScript, DOM storage, zoom and wide-viewport
 * layout, and routes navigation to CWViewClient. loadUrl passes a URL straight to the WebView.
 * loadUrlWithPrefix prepends a decoded string to the URL first. destroyWebView tears the WebView
 * down.
 */
package com.company.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;

public final class CWView extends RelativeLayout {

    private WebView webView;

    // XOR-decodes data in place with a repeating key.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int keyIndex = 0;
        // The name-length terms cancel, so each byte of data is XORed once, with the key index
        // wrapping at its length.
        for (int i = 0; i < dataLength + CWView.class.getName().length() -  CWView.class.getName().length(); i++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] encodedBytes, byte[] key) {
        byte[] decodedBytes = xorBytes(encodedBytes, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    public CWView(@NotNull Context context) {
        super(context);
        initView(context);
    }

    public CWView(@NotNull Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CWView(@NotNull Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private final void initView(Context context) {
        this.webView = new WebView(context);
        // -1 for both sizes is MATCH_PARENT, so the WebView fills the layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        this.webView.setLayoutParams(layoutParams);
        addView(this.webView);
        configureSettings();
    }

    private final void configureSettings() {
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Pins text scaling at 100 percent.
        settings.setTextZoom(100);
        settings.setLoadWithOverviewMode(true);
        // Together with overview mode, pages are laid out at their declared viewport width and
        // zoomed out to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.setWebViewClient(new CWViewClient());
        this.webView.setWebChromeClient(new WebChromeClient());
    }

    public final void loadUrl(@NotNull String url) {
        this.webView.loadUrl(url);
    }

    public final void loadUrlWithPrefix(@NotNull String url) {
        // The prefix is decoded again on each call and joined directly before url, with no
        // separator added.
        this.webView.loadUrl(decodeString(new byte[]{}, new byte[]{}) + url);
    }

    public final void destroyWebView() {
        this.webView.stopLoading();
        this.webView.clearHistory();
        this.webView.clearCache(true);
        this.webView.removeAllViews();
        // The WebView must not be used after destroy, and this field still refers to it, so no
        // load method may be called after destroyWebView.
        this.webView.destroy();
    }
}
