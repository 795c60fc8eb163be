/*
 * Builds an about-style screen: onCreate inflates the layout, makes the status bar transparent,
 * shows the installed version name and wires three entries that each start another screen through
 * an Intent. The share entry gets its intent action and URI prefix by XOR-ing byte arrays through
 * encodeString, which relies on encodeBuffer. The toolbar becomes the action bar, so its home
 * button reaches onOptionsItemSelected, which closes the screen.
 */
package com.umeng.message.notify;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.quanonor.sjyjjjzoay.R;
import com.valratra.im.uikit.internal.preview.ImagePreviewActivity;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import unnamed.StatusBarHelper;
import unnamed.Nullable2;

/**
@noinspection all
 */
public final class UPushMessageNotifyActivity extends MzNotifyActivity {
    public ViewGroup contentContainer;

    public TextView versionText;

    public ViewGroup shareEntry;

    public ViewGroup rewardVideoEntry;

    public ViewGroup imagePreviewEntry;

    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nmmnnNnNnnnmmm);

        StatusBarHelper.StatusBarConfig statusBar = StatusBarHelper.INSTANCE;
        statusBar.with(this).setTransparent().apply();
        // With a translucent status bar the layout draws beneath it, so the container gets top
        // padding equal to the status bar height.
        if (statusBar.isTranslucentEnabled()) { // 适配沉浸式。
            ((ViewGroup) findViewById(R.id.llLlLlll11lLlLllL)).setPadding(0, statusBar.getStatusBarHeight(), 0, 0);
        }

        contentContainer = findViewById(R.id.llLlLlll11lLlLllL);
        versionText = findViewById(R.id.llL1lLlllLlL1lL11);
        shareEntry = findViewById(R.id.oOOOooooOOOoOoO);
        rewardVideoEntry = findViewById(R.id.nmnNnnnmnnnNnm);
        imagePreviewEntry = findViewById(R.id.nmnNnnnNnnNnNnN);

        this.setSupportActionBar((Toolbar) findViewById(R.id.nnNmnnmnmmnNnNm));

        // If the package lookup or the formatting throws, the version text keeps whatever the
        // layout set.
        try {
            String currentVersionName = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA).versionName;

            String versionTemplate = getResources().getString(R.string.oOOoOoOoOOoOooOoOOo);

            String versionFormatted = String.format(versionTemplate, currentVersionName);
            versionText.setText(versionFormatted);
        } catch (Exception e) {
        }

        shareEntry.setOnClickListener(v -> {
            // The action and the URI prefix are decoded at click time, and the package name is
            // appended so the URI refers to this app.
            Intent sendIntent = new Intent(encodeString(new byte[]{}, new byte[]{}));
            sendIntent.setData(Uri.parse(encodeString(new byte[]{}, new byte[]{}) + getPackageName()));
            startActivity(Intent.createChooser(sendIntent, ""));
        });

        rewardVideoEntry.setOnClickListener(v -> {
            startActivity(new Intent(this, MBRewardVideoActivity.class));
        });

        imagePreviewEntry.setOnClickListener(v -> {
            startActivity(new Intent(this, ImagePreviewActivity.class));
        });
    }

    /**
     * XORs input in place with key, starting again from the first key byte when the key runs out;
     * for example, input length 5 with key length 2 uses key indices 0,1,0,1,0. It returns the
     * same array it was given. A non-empty input needs a non-empty key, or key[0] throws.
     */
    public static byte[] encodeBuffer(byte[] input, byte[] key) {
        int maxBytes  = input.length;
        int sliceSize = key.length;
        int z2 = 0;
        // The two class-name lengths cancel, so the loop runs input.length times.
        for (int i = 0; i < maxBytes + UPushMessageNotifyActivity.class.getName().length() - UPushMessageNotifyActivity.class.getName().length(); i++) {
            if (z2 >= sliceSize) {
                z2 = 0;
            }
            final byte b = key[z2];
            z2++;
            input[i] ^= b;
        }

        return input;
    }

    public static String encodeString(byte[] input, byte[] key) {

        // The XOR-ed bytes are read as UTF-8 text.
        return new String(encodeBuffer(input, key), StandardCharsets.UTF_8);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // The home button closes the screen, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
