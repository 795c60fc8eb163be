// Stand-in for the TopOn ad SDK (com.anythink.*), which no registry serves. It loads no ads and
// uses no network: every request is answered on the main thread, by default with "no fill".
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Whether the stand-in's ad network fills requests, and the main-thread answers it gives. */
public final class ATSDK {
    private static boolean filled;

    private ATSDK() {
    }

    /** Makes later requests report a fill (true) or no fill (false, the default). */
    public static void setNetworkFill(boolean fill) {
        filled = fill;
    }

    public static boolean isNetworkFilled() {
        return filled;
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
