package com.baidu.android.pushservice.mzproxy;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity: every screen of the app extends it. */
public class MzNotifyActivity extends AppCompatActivity {
}
