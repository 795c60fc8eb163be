/*
 * Scales the text of an Activity's TextViews by a chosen factor. installLayoutListener attaches to
 * the content view. On each global layout it records each not-yet-recorded TextView's size, in SP,
 * as a view tag. setScale then reapplies those recorded sizes in SP and saves the new factor
 * through FontScaleStore. wrapResources hands out a Resources object whose scaledDensity is the
 * base density times the factor, so SP sizes measured against it grow with the factor. View
 * filters decide which parts of the hierarchy are touched at all.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.quanonor.sjyjjjzoay.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 安卓app字体缩放
 * This processor provides a font scaling solution for Android UI elements.
 */
public final class FontScaler {

    /**
     * Rejects a view when it carries the ignore_font_scale tag or its plain tag is a String
     * containing the decoded marker; during collection a rejected ViewGroup hides its whole
     * subtree.
     */
    private static final FontScaler.ViewFilter defaultFilter = new ViewFilter() {
        @Override
        public boolean accept(View view) {
            return view.getTag(R.id.ignore_font_scale) == null
                    && !(view.getTag() instanceof String
                    && ((String) view.getTag()).contains(decode(new byte[]{}, new byte[]{})));
        }
    };
    public static final String LABEL = decode(new byte[]{}, new byte[]{});
    /**
     * Scaled density of the application context at construction, before any factor;
     * getScaledDensity multiplies it by scale.
     */
    private final float baseDensity;
    private final Activity activity;

    private final ViewFilter filter;
    /**
     * Loaded from FontScaleStore in the constructor; setScale only accepts values from 0.1 to 8.
     */
    public float scale = 1f;
    /**
     * Created lazily by the first wrapResources call and reused afterwards.
     */
    private Resources scaledResources;

    /**
     * Set by installLayoutListener; findTargetViews and setScale read it, so that method has to
     * run before them.
     */
    private ViewGroup contentView;


    public FontScaler(final Activity activity) {
        this(activity, null);
    }

    /**
     * viewFilter may be null, in which case only the default filter is applied.
     */
    public FontScaler(final Activity activity, ViewFilter viewFilter) {
        baseDensity = activity
                .getApplicationContext()
                .getResources()
                .getDisplayMetrics()
                .scaledDensity;

        this.scale = FontScaleStore.getScale(activity);
        this.filter = viewFilter;
        this.activity = activity;
    }


    public static float getTextScale(final TextView tv) {
        return getStoredTextScale(tv);
    }

    private static float getStoredTextScale(final TextView tv) {
        final Float scale = (Float) tv.getTag(R.id.text_scale);
        // The size is kept in the R.id.text_scale tag; 0 means nothing recorded yet, which the
        // layout listener treats as a view still to be measured.
        return scale == null ? 0 : scale;
    }

    private static void storeTextScale(final TextView tv, final float scale) {
        tv.setTag(R.id.text_scale, scale);
    }

    public static void setTextScale(final TextView tv, final float scale) {
        storeTextScale(tv, scale);
    }

    /**
     * Find all TextViews in the view hierarchy, filtering them once through the filters before adding to the list.
     * <p>
     *
     * @param viewFilter One or more filters to remove unwanted views from the list.
     * @param topView    The top view to start processing from.
     * @return a list of all the TextViews that match the filter.
     */
    private static List<TextView> collectTextViews(final ViewGroup topView, final FontScaler.ViewFilter... viewFilter) {
        final List<TextView> textViews = new ArrayList<>();

        for (int i = 0; i < topView.getChildCount(); i++) {
            final View v = topView.getChildAt(i);

            boolean ignore = false;
            // A view is kept only if every filter accepts it; a single rejection skips the view
            // and, for a ViewGroup, everything below it.
            for (final ViewFilter f : viewFilter) {
                if (!f.accept(v)) {
                    ignore = true;
                    break;
                }
            }

            if (ignore) {
                continue;
            }

            // ViewGroups are descended into rather than added, so the list comes out in
            // depth-first order of the hierarchy.
            if (v instanceof ViewGroup) {
                textViews.addAll(collectTextViews((ViewGroup) v, viewFilter));
            } else if (v instanceof TextView) {
                final TextView tv = (TextView) v;
                textViews.add(tv);
            }
        }

        return textViews;
    }

    private List<TextView> findTargetViews() {
        if (filter != null) {
            return collectTextViews(this.contentView, FontScaler.defaultFilter, this.filter);
        }

        return collectTextViews(this.contentView, FontScaler.defaultFilter);
    }

    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int addLen = FontScaler.class.getName().length();
        int keyLen = key.length;
        int newDataLen = data.length + FontScaler.class.getName().length();
        // The bound newDataLen - addLen equals data.length, so each data byte is XORed exactly
        // once while key bytes cycle; with 5 data bytes and a 2-byte key the key indexes run 0, 1,
        // 0, 1, 0.
        for (int i = 0, keyIndex = 0; i < newDataLen - addLen; ++i, ++keyIndex) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIndex]);
        }
        return data;
    }

    private static Activity getActivity(View v) {
        Context context = v.getContext();
        // Walks the ContextWrapper chain through getBaseContext until it reaches an Activity.
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return (Activity) context;
    }

    public static List getTextViews(FontScaler fontScaler) {
        return fontScaler.findTargetViews();
    }


    public static String decode(byte[] data, byte[] key) {
        data = xorBytes(data, key);
        return new String(data, StandardCharsets.UTF_8);
    }


    public void setScale(float scale) {
        // The accepted range is 0.1 to 8 inclusive; any other value throws before any state
        // changes.
        if (scale < 0.1 || scale > 8) {
            throw new IllegalArgumentException(decode(new byte[]{}, new byte[]{}) + scale);
        }
        // Setting the current value again does nothing, not even saving it.
        if (this.scale == scale) {
            return;
        }
        decode(new byte[]{}, new byte[]{});
        new StringBuilder().append(decode(new byte[]{}, new byte[]{})).append(scale);
        this.scale = scale;
        // Each target view gets its recorded SP size set again; views whose recording is still 0
        // are left untouched.
        for (final TextView tv : this.findTargetViews()) {
            final float scaledSize = FontScaler.getStoredTextScale(tv);
            if (scaledSize > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontScaler.getStoredTextScale(tv));
            }
        }
        // Persists the factor using the Activity found from contentView's context.
        FontScaleStore.saveScale(getActivity(contentView), scale);
    }

    public float getScaledDensity() {
        // Example: a base of 2.0 and a scale of 1.5 give 3.0.
        return this.baseDensity * this.scale;
    }


    /**
     * Returns a Resources wrapper whose scaled density follows the current scale.
     * @param resources  The resources to wrap
     * @return The wrapped resources
     */
    public Resources wrapResources(final Resources resources) {
        // Only the first resources argument is ever wrapped; later calls return that same wrapper
        // whatever is passed in.
        if (this.scaledResources == null) {
            this.scaledResources = new FontScaler.ScaledResources(resources, resources.getConfiguration());
        }

        // Refreshed on every call so the cached wrapper follows the latest scale.
        this.scaledResources.getDisplayMetrics().scaledDensity = this.getScaledDensity();
        return this.scaledResources;
    }

    public void installLayoutListener() {
        // Returning early here keeps the layout listener from being added more than once per
        // FontScaler.
        if (this.contentView != null) {
            return;
        }

        this.contentView = this.activity.findViewById(android.R.id.content);

        this.contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        for (TextView textView : (List<TextView>) FontScaler.getTextViews(FontScaler.this)) {
                            // Only views without a recording are measured, so each keeps the first
                            // size seen, converted from pixels to SP: 42 px at a scaledDensity of
                            // 3 is stored as 14.
                            if (getTextScale(textView) <= 0) {
                                float textScale = textView.getTextSize() / (textView.getResources().getDisplayMetrics()).scaledDensity;
                                setTextScale(textView, textScale);
                            }
                        }

                    }
                });

    }



    /**
     * Extra filter given to the constructor, applied after the default filter.
     */
    public interface ViewFilter {

        boolean accept(View view);
    }


    /**
     * Resources built from another instance's assets and display metrics plus the given
     * configuration; wrapResources adjusts its scaledDensity.
     */
    public static class ScaledResources extends Resources {

        public ScaledResources(final Resources resources, final Configuration config) {
            super(resources.getAssets(), resources.getDisplayMetrics(), config);
        }

    }
}
