package com.quanonor.sjyjjjzoay.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.ui.main.fragment.ListenerFragment;
import com.quanonor.sjyjjjzoay.ui.main.fragment.MainFragment;
import com.quanonor.sjyjjjzoay.ui.main.fragment.MineFragment;
import com.quanonor.sjyjjjzoay.ui.main.fragment.WatchFragment;
import com.valratra.im.uikit.internal.preview.VideoPreviewActivity;

/** The launcher: the four tabs and the tab bar that switches them. */
public final class MainActivity extends MzNotifyActivity {
    private ViewGroup tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            final int index = i;
            tabBar.getChildAt(i).setOnClickListener(v -> showTab(index));
        }
        if (savedInstanceState == null) {
            showTab(0);
            startActivity(new Intent(this, VideoPreviewActivity.class));
        }
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 0:
                return MainFragment.INSTANCE.newInstance();
            case 1:
                return ListenerFragment.factory.newInstance();
            case 2:
                return WatchFragment.Companion.newInstance();
            default:
                return MineFragment.Companion.newInstance();
        }
    }

    public void showTab(int index) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, newTab(index))
                .commitNow();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == index);
        }
    }
}
