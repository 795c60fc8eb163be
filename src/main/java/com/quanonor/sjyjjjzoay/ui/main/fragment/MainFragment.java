/*
 * Shows a home screen with live battery readings and a list of power-saving tips. onCreateView
 * binds the views, gives the three CPBar gauges starting values, fills the list from FlagHelper
 * data and registers BatteryReceiver on the host activity. Each battery broadcast then rewrites
 * the gauge texts through the static bar accessors. onResume redraws the wave header and percent
 * label from BatteryUtils, and onDestroyView unregisters the receiver, so registration follows the
 * view's lifetime. Every string constant comes from xorDecode, which XORs a byte array with a
 * repeating key.
 */
package com.quanonor.sjyjjjzoay.ui.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.service.DActivity;

import com.baidu.android.pushservice.richmedia.MediaViewActivity;
import com.book.wave.MultiWaveHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.entity.ContentBean;
import com.quanonor.sjyjjjzoay.entity.PowerSavingBean;
import com.quanonor.sjyjjjzoay.ui.main.adapter.MainContentAdapter;
import com.company.app.views.CPBar;
import com.umeng.message.inapp.UmengSplashMessageActivity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import unnamed.BatteryUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FlagHelper;
import unnamed.Navigator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 主页frag，展示简易的省电及手机信息
 */
public final class MainFragment extends Fragment {

    @NotNull
    private static final String TAG = xorDecode(new byte[]{},new byte[]{});

    /**
     * Shared holder whose newInstance is the way callers build the fragment.
     */
    @NotNull
    public static final Companion INSTANCE = new Companion(null);
    @Nullable
    private View dButton;
    @Nullable
    private View activityButton;
    @Nullable
    private TextView percentText;
    @Nullable
    private MultiWaveHeader waveHeader;
    @Nullable
    private CPBar voltageBar;
    @Nullable
    private CPBar temperatureBar;
    @Nullable
    private ImageView openUmengButton;
    @Nullable
    private ImageView mediaButton;
    @Nullable
    private CPBar levelBar;
    @Nullable
    private RecyclerView contentList;

    /**
     * One receiver per fragment, so the object given to registerReceiver in onCreateView is the
     * same one onDestroyView unregisters.
     */
    @NotNull
    private final BatteryReceiver batteryReceiver = new BatteryReceiver();

    // 电池状态接收器
    private final class BatteryReceiver extends BroadcastReceiver {
        private BatteryReceiver() {
        }

        /**
         * Reads several extras from the broadcast, converts them into display strings and writes
         * them into the three gauges; a gauge not found in the layout is skipped.
         */
        @Override
        public void onReceive(@Nullable Context context, @Nullable Intent intent) {
            // With no intent there are no extras to read, so the gauges keep their previous text.
            if (intent == null) {
                return;
            }
            String str = "";
            // An extra that is missing reads as -1, which goes down the same branch as any other
            // value that is not 2.
            if (intent.getIntExtra(xorDecode(new byte[]{},new byte[]{}), -1) != 2) {
                str = "";
            }
            Object systemService = context != null ? context.getSystemService(xorDecode(new byte[]{},new byte[]{}))
                    : null;
            // The cast to int happens before the division, so the division is integer: a property
            // value of 3500000 becomes 3500.
            int longProperty = (int) ((BatteryManager) systemService).getLongProperty(1) / 1000;
            // Dividing by 10.0, multiplying by 10, truncating and then dividing by 10 again
            // amounts to integer division by 10: a raw 305 gives 30.5, then 305, then 30.
            int intExtra = ((int) (((double) intent.getIntExtra(
                    xorDecode(new byte[]{},new byte[]{}), -1)
                    / 10.0d) * 10)) / 10;
            // Divides the raw extra by 1000.0 before formatting, so 4200 becomes 4.2.
            String format = String.format(xorDecode(new byte[]{},new byte[]{}),
                    Arrays.copyOf(
                    new Object[]{Double.valueOf(((double) intent.getIntExtra(
                            xorDecode(new byte[]{},new byte[]{}), -1))
                            / 1000.0d)}, 1));
            // The inner receiver reads the gauges through the static accessors, so they are null
            // until onCreateView has run.
            CPBar levelBar = getLevelBar(MainFragment.this);
            if (levelBar != null) {
                levelBar.setContent(String.valueOf(longProperty));
            }
            CPBar temperatureBar = MainFragment.getTemperatureBar(MainFragment.this);
            if (temperatureBar != null) {
                temperatureBar.setContent(intExtra + xorDecode(new byte[]{},new byte[]{}));
            }
            CPBar voltageBar = MainFragment.getVoltageBar(MainFragment.this);
            if (voltageBar != null) {
                voltageBar.setContent(format + str);
            }
        }
    }

    /**
     * Accessors that let BatteryReceiver read the gauge fields.
     */
    public static final CPBar getTemperatureBar(MainFragment fragment) {
        return fragment.temperatureBar;
    }

    public static final CPBar getVoltageBar(MainFragment fragment) {
        return fragment.voltageBar;
    }

    public static final CPBar getLevelBar(MainFragment fragment) {
        return fragment.levelBar;
    }

    /**
     * Click handlers take the fragment and the clicked view; requireContext and requireActivity
     * throw if the fragment is detached when the click arrives.
     */
    private static final void openDActivity(MainFragment mainFragment, View view) {
        mainFragment.startActivity(new Intent(mainFragment.requireContext(), DActivity.class));
    }

    private static final void showHelperDialog(MainFragment mainFragment, View view) {
        Navigator navigator = Navigator.INSTANCE;
        FragmentActivity requireActivity = mainFragment.requireActivity();
        navigator.openPanel(requireActivity);
    }

    private static final void openMediaView(MainFragment mainFragment, View view) {
        mainFragment.startActivity(new Intent(mainFragment.requireContext(), MediaViewActivity.class));
    }

    private static final void openUmengSplash(MainFragment mainFragment, View view) {
        mainFragment.startActivity(new Intent(mainFragment.requireContext(), UmengSplashMessageActivity.class));
    }

    /**
     * Each listener is set only when findViewById returned a view, so a layout without that id
     * just leaves that button without a handler.
     */
    private final void setClickListeners() {
        final MainFragment fragment = this;
        View view = this.dButton;
        if (view != null) {
            view.setOnClickListener(clicked -> openDActivity(fragment, clicked));
        }
        View view2 = this.activityButton;
        if (view2 != null) {
            view2.setOnClickListener(clicked -> showHelperDialog(fragment, clicked));
        }
        ImageView imageView = this.mediaButton;
        if (imageView != null) {
            imageView.setOnClickListener(clicked -> openMediaView(fragment, clicked));
        }
        ImageView imageView2 = this.openUmengButton;
        if (imageView2 != null) {
            imageView2.setOnClickListener(clicked -> openUmengSplash(fragment, clicked));
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.nmmnnmmnNnNmm, container, false);
        percentText = view.findViewById(R.id.oOoOOOOOoOoOoOoOOoOo);
        waveHeader = view.findViewById(R.id.oOOoooOoOoOoooOoO);
        this.levelBar = view.findViewById(R.id.iiIi11iiIiIiIiI11);
        this.temperatureBar = view.findViewById(R.id.l1l1ll11lLlLllLl);
        this.voltageBar = view.findViewById(R.id.i1ii11iIiiiiii);
        this.mediaButton = view.findViewById(R.id.nmnnNnNnmnNnNnnnN);
        this.openUmengButton = view.findViewById(R.id.nmmnmmnNmnmnN);
        this.contentList = view.findViewById(R.id.nnNnmnNnnNnnNnNmnN);
        this.dButton = view.findViewById(R.id.llLlL111lL1ll11);
        this.activityButton = view.findViewById(R.id.nmmmnNnnNnNnm);

        // 剩余电量
        CPBar levelBar = this.levelBar;
        // Starting progress and text for the gauges, shown until the first battery broadcast
        // replaces the text.
        if (levelBar != null) {
            levelBar.setProgress(1.0f);
        }
        CPBar levelBar2 = this.levelBar;
        if (levelBar2 != null) {
            levelBar2.setContent(xorDecode(new byte[]{},new byte[]{}));
        }

        // 设备温度
        CPBar temperatureBar = this.temperatureBar;
        if (temperatureBar != null) {
            temperatureBar.setProgress(0.3f);
        }
        CPBar temperatureBar2 = this.temperatureBar;
        if (temperatureBar2 != null) {
            temperatureBar2.setContent(xorDecode(new byte[]{},new byte[]{}));
        }

        // 设备电压
        CPBar voltageBar = this.voltageBar;
        if (voltageBar != null) {
            voltageBar.setProgress(0.5f);
        }
        CPBar voltageBar2 = this.voltageBar;
        if (voltageBar2 != null) {
            voltageBar2.setContent(xorDecode(new byte[]{},new byte[]{}));
        }
        // The tip list comes from the shared FlagHelper instance; the adapter is given it once the
        // RecyclerView has its layout manager and adapter.
        ContentBean contentBean = FlagHelper.instance.getPowerData();

        RecyclerView recyclerView = this.contentList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        BaseQuickAdapter<PowerSavingBean,BaseViewHolder> contentAdapter = new MainContentAdapter(R.layout.i1iI1ii1i1iI1);
        RecyclerView recyclerView2 = this.contentList;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(contentAdapter);
        }
        contentAdapter.setList(contentBean.getPowerSavingTips());

        // 注册接收器
        IntentFilter intentFilter = new IntentFilter(xorDecode(new byte[]{},new byte[]{}));
        // The receiver is registered on the activity context, so it must be unregistered through
        // the activity as well.
        Context activity = getActivity();
        if (activity != null) {
            activity.registerReceiver(batteryReceiver, intentFilter);
        }
        setClickListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every onDestroyView; the receiver's next registration happens when onCreateView
        // runs again.
        requireActivity().unregisterReceiver(batteryReceiver);
    }

    /**
     * Forces a redraw and a new layout pass of the whole fragment view.
     */
    private static final void refreshView(MainFragment mainFragment) {
        mainFragment.requireView().invalidate();
        mainFragment.requireView().requestLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        final MainFragment fragment = this;
        // The refresh is posted so that it runs after the current frame, once the view has been
        // attached and measured.
        requireView().post(() -> refreshView(fragment));
        updateBatteryView();
    }

    /**
     * The battery level is read as a percentage: a level of 75 gives a wave progress of 0.75 and
     * the label "75%".
     */
    private final void updateBatteryView() {
        int batteryLevel = BatteryUtils.getBatteryLevel(getContext());
        MultiWaveHeader multiWaveHeader = this.waveHeader;
        if (multiWaveHeader != null) {
            multiWaveHeader.setProgress(((float) batteryLevel) / 100);
        }
        TextView textView = this.percentText;
        if (textView != null) {
            textView.setText(batteryLevel + "%");
        }
    }


    /**
     * XORs bytes in place with a key that repeats, then returns the same array, so the caller's
     * array is changed.
     */
    private static byte[] xorBytes(byte[] bytes, byte[] bytes1){

        int bytesLength = bytes.length;
        int bytes1Length = bytes1.length;

        // The two getName lengths cancel out, so the loop runs exactly bytesLength times; an empty
        // input returns at once.
        for (int i = 0,j = 0; i < MainFragment.class.getName().length() + bytesLength - MainFragment.class.getName().length(); i++) {
            // Wraps the key index: with five bytes and a two-byte key, j runs 0, 1, 0, 1, 0. A
            // non-empty input needs a non-empty key, or the index goes out of range.
            if (j >= bytes1Length){
                j = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ bytes1[j]);
            j++;
        }
        return bytes;
    }

    /**
     * Decodes the XOR result as UTF-8; since the input array is changed in place, calling this
     * twice on the same array undoes the XOR.
     */
    public static String xorDecode(byte[] bytes,byte[] bytes1){
        byte[] xorBytes = xorBytes(bytes, bytes1);
        return new String(xorBytes, StandardCharsets.UTF_8);
    }

    /**
     * 单例内部类
     **/
    public static final class Companion {
        /**
         * Both constructors lead to the private no-argument one, and the marker argument is not
         * used.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        private Companion() {
        }

        /**
         * 创建对象设置参数 这里并不需要
         */
        @NotNull
        public final MainFragment newInstance() {
            // Takes no arguments, so the fragment needs no setup before it is added.
            return new MainFragment();
        }
    }
}
