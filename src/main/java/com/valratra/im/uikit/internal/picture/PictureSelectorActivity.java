package com.valratra.im.uikit.internal.picture;

import android.os.Bundle;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;

import unnamed.FontScaleDialog;

/** The font size screen: shows FontScaleDialog and closes when it is dismissed. */
public final class PictureSelectorActivity extends MzNotifyActivity {
    private FontScaleDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new FontScaleDialog(this);
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        dialog.setOnDismissListener(null);
        dialog.dismiss();
        super.onDestroy();
    }
}
