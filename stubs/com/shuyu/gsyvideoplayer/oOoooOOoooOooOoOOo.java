package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import unnamed.VideoManager;

/**
 * Stand-in for GSYVideoPlayer's video manager (GSYVideoManager), which no registry serves. It plays
 * nothing: it keeps the application context and the listener, and tells whether a network is up.
 */
public class oOoooOOoooOooOoOOo implements VideoManager {
    public static int nmnNmmnNnmm = 0x7f0a0001;
    public static int mmMmmmMmnmnmmn = 0x7f0a0002;

    private static oOoooOOoooOooOoOOo instance;

    private Context context;
    private Listener listener;

    public static synchronized oOoooOOoooOooOoOOo nnNnNnNnNnnnnNnn() {
        if (instance == null) {
            instance = new oOoooOOoooOooOoOOo();
        }
        return instance;
    }

    /** Releases the manager: the next call to nnNnNnNnNnnnnNnn() makes a new one. */
    public static synchronized void mnnnnmMmMmMmMmmMn() {
        instance = null;
    }

    /** Whether the device has a network connection. */
    public static boolean i11iiI1iii1iIiI(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Keeps the application context. */
    public void i1ii1iIiIii11iIi(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Listener getListener() {
        return listener;
    }
}
