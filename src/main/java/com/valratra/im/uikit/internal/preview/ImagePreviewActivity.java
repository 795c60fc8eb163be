package com.valratra.im.uikit.internal.preview;

import com.baidu.android.pushservice.mzproxy.AssetPageActivity;

/** The privacy policy (隐私政策): the app's asset mine_privacy.html. */
public final class ImagePreviewActivity extends AssetPageActivity {
    public ImagePreviewActivity() {
        super("mine_privacy.html");
    }
}
