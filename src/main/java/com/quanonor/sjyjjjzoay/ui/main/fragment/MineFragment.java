/*
 * Builds the profile page: five tappable views in the layout each open an activity from an
 * imported library, a user-name label shows a run-time decoded prefix followed by 8 to 10 random
 * digits, and an avatar drawable is loaded through Glide. Every string literal here comes from
 * decodeXorString, which XORs a byte array with a repeating key and reads the result as UTF-8. The
 * Companion only builds instances with no arguments.
 */
package com.quanonor.sjyjjjzoay.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.quanonor.sjyjjjzoay.R;
import com.valratra.im.uikit.internal.picture.PictureSelectorActivity;
import com.valratra.im.uikit.internal.preview.ImagePreviewActivity;
import com.umeng.message.notify.UPushMessageNotifyActivity;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadOptions;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.RandomHelper;

/**
 * 我的页面 Fragment
 */
public final class MineFragment extends BaseFragment {
    /**
     * Decoded once, when the class is initialised.
     */
    @NotNull
    private static final String hiddenLabel = decodeXorString(new byte[]{}, new byte[]{});

    @NotNull
    public static final Companion Companion = new Companion(null);

    public MineFragment() {
        super(R.layout.mnmMmMmMmMnmMmMmmm);
    }

    /**
     * Each findViewById below searches only inside this root view, so every id must exist in the
     * inflated layout, or the call returns null and the chained setOnClickListener throws
     * NullPointerException.
     */
    @Override
    public void setupViews(@NotNull View view) {
        // Throws if view is null; the decoded string becomes the parameter name in the exception
        // message.
        Intrinsics.checkNotNullParameter(view, decodeXorString(new byte[]{}, new byte[]{}));
        
        view.findViewById(R.id.mnnmMnnnmmMmMnn)
            .setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), PictureSelectorActivity.class));
            });
            
        // 跳转消息通知
        view.findViewById(R.id.llLl11llllLlllL)
            .setOnClickListener(v -> startActivity(new Intent(getActivity(), UPushMessageNotifyActivity.class)));
            
        view.findViewById(R.id.l11lLlLlLllLllLllL)
            .setOnClickListener(v -> {
                // This view and the one further down both open the same preview activity with an
                // intent that carries no extras.
                startActivity(new Intent(getActivity(), ImagePreviewActivity.class));
            });
            
        view.findViewById(R.id.mmMmMnnmMnmnnmMn)
            .setOnClickListener(v -> {
                // The reward-video activity is started directly, with no extras attached.
                startActivity(new Intent(getActivity(), MBRewardVideoActivity.class));
            });
            
        view.findViewById(R.id.nmmmnNnNnNnNnnNm)
            .setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), ImagePreviewActivity.class));
            });
        
        // 设置用户信息
        TextView tvUserName = view.findViewById(R.id.iiIi1iI1i1ii11);
        // Asks for 8 to 10 digits; see randomDigits for how the upper length is reached.
        String randomName = randomDigits(8, 10);
        String userName = decodeXorString(new byte[]{}, new byte[]{}) + randomName;
        tvUserName.setText(userName);
        
        // 加载头像
        ImageView avatarView = view.findViewById(R.id.mmMnmMnnmmMmmMmn);
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only run while a context exists.
        Glide.with(requireContext())
            .load(R.drawable.llLlLllLl11l1lLl)
            .apply(ImageLoadOptions.createOptions())
            .into(avatarView);
    }

    /**
     * 生成随机数字
     *
     * @param minLength 最小长度
     * @param maxLength 最大长度
     * @return 随机数字字符串
     */
    @NotNull
    public final String randomDigits(int minLength, int maxLength) {
        // With minLength 8 and maxLength 10, this calls nextInt(8, 11); the +1 makes 10 reachable
        // when the upper bound is exclusive.
        int length = RandomHelper.INSTANCE.nextInt(minLength, maxLength + 1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each appended int is a single decimal digit, so leading zeros are kept.
            sb.append(RandomHelper.INSTANCE.nextInt(0, 10));
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, decodeXorString(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 伴生对象,用于创建Fragment实例
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Lets the static Companion field be built with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 创建我的页面 Fragment 实例
         *
         * @return MineFragment 实例
         */
        @NotNull
        public final MineFragment newInstance() {
            // No arguments bundle is set.
            return new MineFragment();
        }
    }


    /**
     * The passed array is changed in place before being read as UTF-8.
     */
    public static String decodeXorString(byte[] data, byte[] key) {
        data = xorBytes(data, key);
        return new String(data, StandardCharsets.UTF_8);
    }

    // 按位异或，密钥用完后从头循环
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        String className = MineFragment.class.getName();
        int j = 0;
        // className.length() cancels out, so the loop runs exactly data.length times.
        for (int i = 0; i < className.length() + dataLen - className.length(); i++) {
            // The key index wraps: with 5 data bytes and a 2-byte key, the key indices used are 0,
            // 1, 0, 1, 0.
            if (j >= keyLen) j = 0;
            data[i] ^= key[j];
            j++;
        }
        return data;
    }
}
