package cn.jpush.android.service;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.ui.main.adapter.ElectricityAdapter;

import unnamed.FlagHelper;

/** Electricity prices of the provinces. */
public final class DActivity extends MzNotifyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_electricity_activity);
        RecyclerView list = findViewById(R.id.home_electricity_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        ElectricityAdapter adapter = new ElectricityAdapter();
        list.setAdapter(adapter);
        adapter.setList(FlagHelper.instance.getPowerData().getElectricity());
    }
}
