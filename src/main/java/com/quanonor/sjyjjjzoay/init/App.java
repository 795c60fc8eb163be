package com.quanonor.sjyjjjzoay.init;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import unnamed.AdConfig;
import unnamed.LocaleHelper;

public final class App extends Application {
    public static final Companion Globals = new Companion();
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        MMKV.initialize(this);
        LocaleHelper.init(this);
        AdConfig.INSTANCE.loadAds();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Context getAppContext() {
            return appContext;
        }
    }
}
