/*
 * Feeds a RecyclerView with rows for installed packages, one per PackageInfo in the list given to
 * the constructor. onCreateViewHolder inflates a row layout and wraps it in VH, which looks up its
 * icon and label views once. onBindViewHolder then fills those views with the application's label
 * and icon, both loaded through the stored PackageManager. The list and the manager are fixed at
 * construction and exposed through getters, and the row count is the list size. Argument and view
 * checks go through AdLogger, with messages built by decodeString.
 */
package com.quanonor.sjyjjjzoay.ui.main.process;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.sjyjjjzoay.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import unnamed.AdLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.VH> {

    // XORs data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length, keyLength = key.length;
        // The class-name lengths cancel, so each byte of data is XORed once while the key bytes
        // repeat: a 3-byte key over 7 bytes uses indices 0,1,2,0,1,2,0. The key must be non-empty
        // whenever data is non-empty.
        for (int i = 0, j = 0; i < dataLength + AppListAdapter.class.getName().length() - AppListAdapter.class.getName().length(); i++, j++) {
            if (j >= keyLength) j = 0;
            data[i] ^= key[j];
        }
        return data;
    }

    public static String decodeString(byte[] encoded, byte[] key) {
        byte[] decoded = xorBytes(encoded, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @NotNull
    public static final Companion Companion =
            new Companion(null);
    @NotNull
    private static final String TAG =
            decodeString(
                    new byte[]{},
                    new byte[]{}
            );
    /**
     * Row source indexed directly by adapter position; its size is the item count.
     */
    private final List<PackageInfo> packages;
    private final PackageManager packageManager;

    public AppListAdapter(List<? extends PackageInfo> packages, PackageManager packageManager) {
        AdLogger.checkParameterNotNull(packages, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.checkParameterNotNull(packageManager, decodeString(new byte[]{}, new byte[]{}));
        // Stores the caller's list itself, not a copy, so later changes to it show up in
        // getItemCount and onBindViewHolder. The unchecked cast only narrows the wildcard type for
        // storage.
        this.packages =
                (List<PackageInfo>) packages;
        this.packageManager =
                packageManager;
    }


    @Override
    public final AppListAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        AdLogger.checkParameterNotNull(parent, decodeString(new byte[]{}, new byte[]{}));
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.nmnnnNnNnNmnnnnN, parent, false);
        AdLogger.checkValueNotNull(view, decodeString(new byte[]{}, new byte[]{}));
        return new AppListAdapter.VH(view);
    }

    @Override
    public final void onBindViewHolder(AppListAdapter.VH holder, int position) {
        AdLogger.checkParameterNotNull(holder, decodeString(new byte[]{}, new byte[]{}));
        // position must lie from 0 up to packages.size() minus 1, the range getItemCount reports.
        PackageInfo packageInfo =
                this.packages.get(position);
        // The label and the icon are loaded again on every bind, through the PackageManager given
        // at construction.
        holder.getLabel().setText(
                packageInfo.applicationInfo.loadLabel(this.packageManager)
        );
        holder.getIcon().setImageDrawable(
                packageInfo.applicationInfo.loadIcon(this.packageManager)
        );
    }

    @Override
    public final int getItemCount() {
        int size =
                this.packages.size();
        decodeString(
                new byte[]{},
                new byte[]{}
        );
        new StringBuilder()
                .append(decodeString(
                        new byte[]{},
                        new byte[]{}
                ))
                .append(size);
        return size;
    }

    @NotNull
    public final List<PackageInfo> getPackages() {
        return this.packages;
    }

    @NotNull
    public final PackageManager getPackageManager() {
        return this.packageManager;
    }

    /**
     * Caches the row's icon and label views so that onBindViewHolder does not look them up on each
     * bind.
     */
    public static final class VH extends RecyclerView.ViewHolder {

        // XORs data in place with the repeating key
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLength = data.length, keyLength = key.length;
            // Same in-place repeating-key XOR as the outer class; the loop runs exactly
            // data.length times.
            for (int i = 0, j = 0; i < dataLength + VH.class.getName().length() - VH.class.getName().length(); i++, j++) {
                if (j >= keyLength) j = 0;
                data[i] ^= key[j];
            }
            return data;
        }

        public static String decodeString(byte[] encoded, byte[] key) {
            byte[] decoded = xorBytes(encoded, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private final ImageView icon;
        private final TextView label;

        public VH(View itemview) {
            // Java requires the super call first, so itemview reaches RecyclerView.ViewHolder
            // before AdLogger checks it.
            super(itemview);
            AdLogger.checkParameterNotNull(
                    itemview,
                    decodeString(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            // Each view is looked up, passed to AdLogger's null check, and then cast. A row layout
            // lacking either id reaches that check with null.
            View view =
                    itemview.findViewById(R.id.mmMnnmmMmnmnnn);
            AdLogger.checkValueNotNull(view, decodeString(new byte[]{}, new byte[]{}));
            this.icon =
                    (ImageView) view;
            View view2 =
                    itemview.findViewById(R.id.nmnnNnnnNnnnNmnN);
            AdLogger.checkValueNotNull(view2, decodeString(new byte[]{}, new byte[]{}));
            this.label =
                    (TextView) view2;
        }

        @NotNull
        public final TextView getLabel() {
            return this.label;
        }

        @NotNull
        public final ImageView getIcon() {
            return this.icon;
        }
    }

    /**
     * Holds nothing but constructors; the public one taking DefaultConstructorMarker only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, @NotNull ScanResult scanResult, @NotNull AppListAdapter.VH holder);

    }
}
