package cn.melvono.service;

import android.content.Context;
import android.content.Intent;

import com.quanonor.sjyjjjzoay.entity.MusicBean;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import unnamed.AdLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JTransitActivity$Companion {
    private JTransitActivity$Companion() {
    }

    public JTransitActivity$Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final void start(@NotNull Context context, @NotNull MusicBean bean) {

        AdLogger.checkParameter(context, JTransitActivity$Companion.decode(new byte[]{}, new byte[]{}));
        AdLogger.checkParameter(bean, JTransitActivity$Companion.decode(new byte[]{}, new byte[]{}));

        Intent intent = new Intent(context, JTransitActivity.class);

        intent.putExtra(JTransitActivity$Companion.decode(new byte[]{}, new byte[]{}), bean);

        context.startActivity(intent);
    }

    // XORs the data in place with the key, repeating the key as needed
    public static byte[] xor(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        {
            while (i < dataLength + JTransitActivity$Companion.class.getName().length() - JTransitActivity$Companion.class.getName().length()) {
                k = (k >= keyLength ? 0 : k);
                data[i] = (byte) (key[k] ^ data[i]);
                i++;
                k++;
            }
        }
        return data;
    }

    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xor(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
