/*
 * Shows a two-column grid of music entries picked by an integer type. Companion.newInstance stores
 * that type in the fragment arguments, and setupViews reads it back. TYPE_HOT and TYPE_NEW each
 * give six entries; they share the same six raw resources in the same order but use different
 * drawables, and any other type gives an empty grid. Tapping an entry passes its MusicBean to
 * JTransitActivity.Companion.start. Titles and the argument key are XOR-decoded at run time.
 */
package com.quanonor.sjyjjjzoay.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melvono.service.JTransitActivity;

import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.entity.MusicBean;
import com.quanonor.sjyjjjzoay.ui.main.adapter.MusicAdapter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 音乐页面 Fragment
 * <p>展示音乐列表</p>
 */
public final class MusicFragment extends BaseFragment {

    // 页面类型
    private static final int TYPE_HOT = 0;
    private static final int TYPE_NEW = 1;
    
    @NotNull
    public static final Companion Companion = new Companion(null);

    public MusicFragment() {
        super(R.layout.nmnNmmnNnmm);
    }

    /**
     * Every lookup is scoped to this root view, and the RecyclerView id must be present in the
     * layout.
     */
    @Override
    public void setupViews(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, decodeXorString(new byte[]{}, new byte[]{}));
        
        // 初始化RecyclerView
        RecyclerView rvMusic = view.findViewById(R.id.nmnNmmnNnNmnnn);
        
        // 获取页面类型
        Bundle args = getArguments();
        // type is null only when the fragment has no arguments at all; if the bundle exists but
        // lacks the key, Bundle.getInt returns 0, which equals TYPE_HOT and so yields the hot
        // list.
        Integer type = args != null ? args.getInt(decodeXorString(new byte[]{}, new byte[]{})) : null;
        
        // 设置适配器
        MusicAdapter adapter = new MusicAdapter();
        rvMusic.setAdapter(adapter);
        // A span count of 2 lays the items out in two columns.
        rvMusic.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // 添加数据
        adapter.setList(buildMusicList(type));

        // 添加点击事件
        adapter.setOnItemClickListener((baseAdapter, itemView, position) -> {
            Intrinsics.checkNotNullParameter(baseAdapter, decodeXorString(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(itemView, decodeXorString(new byte[]{}, new byte[]{}));
            // position comes from the adapter's click callback, so it indexes the list set above.
            MusicBean musicBean = adapter.getItem(position);
            JTransitActivity.Companion.start(requireContext(), musicBean);
        });
    }

    /**
     * 创建音乐数据列表
     *
     * @param type 页面类型
     * @return 音乐数据列表
     */
    private final List<MusicBean> buildMusicList(Integer type) {
        List<MusicBean> musicBeans = new ArrayList<>();
        // The null check comes before the comparison, so unboxing a missing type cannot throw.
        if (type != null && type == TYPE_HOT) {
            // 热门音乐
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.mnmmmnnmnmMmMm,
                    R.raw.oOOoOoOoOOoOooOoOOo));
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.oOoooooOooOoooOOoO,
                    R.raw.llL1llL1llLl11l));
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.llLlL111lL1ll11,
                    R.raw.nmnNnnnNnnmn));
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.i1ii11iI1iIiIiiiI,
                    R.raw.i1111iIiiI1iIii));
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.l1lllLl1l1llL,
                    R.raw.oOoooOOoooOooOoOOo));
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.iiIi1iI1i1ii11,
                    R.raw.oOOoOoOoOooOoOOoOoO));
        } else if (type != null && type == TYPE_NEW) {
            // 最新音乐
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.llL1lLl11lLllL1l,
                    R.raw.oOOoOoOoOOoOooOoOOo));
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.iiIii1iiIiIiiI1i,
                    R.raw.llL1llL1llLl11l));
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.mmMmMmMmMnnmmMmMmMn,
                    R.raw.nmnNnnnNnnmn));
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.l1lLlLlLl1lLlLlLlL1,
                    R.raw.i1111iIiiI1iIii));
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.llLlL11lL1l1111,
                    R.raw.oOoooOOoooOooOoOOo));
            musicBeans.add(new MusicBean(
                    decodeXorString(new byte[]{}, new byte[]{}),
                    R.drawable.nnNnnNnnnnmnnNn,
                    R.raw.oOOoOoOoOooOoOOoOoO));
        }
        // The result is a new mutable list, empty when type is null or matches neither constant.
        return musicBeans;
    }

    /**
     * 伴生对象,用于创建Fragment实例
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 获取热门类型
         *
         * @return 热门类型值
         */
        public final int getTypeHot() {
            // Lets callers pass the constant to newInstance without reaching the private field.
            return TYPE_HOT;
        }

        /**
         * 获取最新类型
         *
         * @return 最新类型值
         */
        public final int getTypeNew() {
            return TYPE_NEW;
        }

        /**
         * 创建音乐页面 Fragment 实例
         *
         * @param type 音乐类型
         * @return MusicFragment 实例
         */
        @NotNull
        public final MusicFragment newInstance(int type) {
            // Arguments are set before the fragment is returned, so they are in place before
            // setupViews reads them.
            MusicFragment fragment = new MusicFragment();
            Bundle args = new Bundle();
            // The key decoded here must equal the one decoded in setupViews, or getInt falls back
            // to 0 and shows the hot list.
            args.putInt(decodeCompanionString(new byte[]{}, new byte[]{}), type);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Uses the same in-place XOR-then-UTF-8 steps as the outer decodeXorString; the class name
         * read inside has no effect on the output.
         */
        public static String decodeCompanionString(byte[] data, byte[] key) {
            data = xorCompanionBytes(data, key);
            return new String(data, StandardCharsets.UTF_8);
        }

        // 按位异或，密钥用完后从头循环
        private static byte[] xorCompanionBytes(byte[] data, byte[] key) {
            int dataLen = data.length;
            int keyLen = key.length;
            String className = Companion.class.getName();
            int j = 0;
            // The bound simplifies to data.length, and the key index restarts at 0 whenever it
            // reaches the key length.
            for (int i = 0; i < className.length() + dataLen - className.length(); i++) {
                if (j >= keyLen) j = 0;
                data[i] ^= key[j];
                j++;
            }
            return data;
        }
    }


    /**
     * Mutates the given array, then builds the string from the XORed bytes.
     */
    public static String decodeXorString(byte[] data, byte[] key) {
        data = xorBytes(data, key);
        return new String(data, StandardCharsets.UTF_8);
    }

    // 按位异或，密钥用完后从头循环
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        String className = MusicFragment.class.getName();
        int j = 0;
        // The loop runs data.length times; for example, 3 data bytes with a 1-byte key XOR every
        // byte with key[0].
        for (int i = 0; i < className.length() + dataLen - className.length(); i++) {
            if (j >= keyLen) j = 0;
            data[i] ^= key[j];
            j++;
        }
        return data;
    }
}
