package com.mbridge.msdk.reward.player;

import com.baidu.android.pushservice.mzproxy.AssetPageActivity;

/** The user agreement (用户协议): the app's asset mine_agreement.html. */
public final class MBRewardVideoActivity extends AssetPageActivity {
    public MBRewardVideoActivity() {
        super("mine_agreement.html");
    }
}
