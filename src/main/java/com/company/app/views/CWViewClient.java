/*
 * Sets how the WebView in CWView handles navigation: every request loads inside that WebView. The
 * page-start, page-finish and HTTP-error callbacks are left empty.
 */
package com.company.app.views;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.Nullable2;

public final class CWViewClient extends WebViewClient {

    // Keeps every navigation inside this WebView.
    @Override
    public boolean shouldOverrideUrlLoading(@Nullable2 WebView view, @Nullable2 WebResourceRequest request) {
        // Returning false lets the WebView load the request itself instead of passing it to
        // another app.
        return false;
    }

    @Override
    public void onPageStarted(@Nullable2 WebView view, @Nullable2 String url, @Nullable2 Bitmap favicon) {
    }


    @Override
    public void onPageFinished(@Nullable2 WebView view, @Nullable2 String url) {

    }

    /**
     * HTTP error responses trigger no action, so whatever body the server sends is shown as is.
     */
    @Override
    public void onReceivedHttpError(@Nullable2 WebView view, @Nullable2 WebResourceRequest request, @Nullable2 WebResourceResponse errorResponse) {

    }
}
