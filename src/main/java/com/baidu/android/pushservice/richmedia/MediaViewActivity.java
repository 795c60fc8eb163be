package com.baidu.android.pushservice.richmedia;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.ui.main.adapter.PowerAdapter;

import unnamed.FlagHelper;

/** Power use of household appliances. */
public final class MediaViewActivity extends MzNotifyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_power_activity);
        RecyclerView list = findViewById(R.id.home_power_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        PowerAdapter adapter = new PowerAdapter();
        list.setAdapter(adapter);
        adapter.setList(FlagHelper.instance.getPowerData().getAppliancePowerUsage());
    }
}
