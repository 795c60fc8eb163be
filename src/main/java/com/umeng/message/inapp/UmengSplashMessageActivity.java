package com.umeng.message.inapp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.ui.main.process.AppListAdapter;

import java.util.List;

import unnamed.LoadingSpinnerView;

/** Power-saving scan: the spinner scans the installed apps, then lists them. */
public final class UmengSplashMessageActivity extends MzNotifyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_scan_activity);
        RecyclerView list = findViewById(R.id.home_scan_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        PackageManager packageManager = getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        LoadingSpinnerView spinner = findViewById(R.id.home_scan_spinner);
        spinner.setScanListener(new LoadingSpinnerView.ScanListener() {
            @Override
            public void onScanStarted() {
            }

            @Override
            public void onScanFinished() {
                list.setAdapter(new AppListAdapter(packages, packageManager));
            }
        });
        spinner.startScan();
        // The apps are read: the spinner ends the scan when its current turn is over.
        spinner.stopScan();
    }
}
