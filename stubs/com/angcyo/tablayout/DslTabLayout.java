package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.PagerBridge;

/**
 * Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry serves. Its child views are the
 * tabs: a click selects that tab and moves the pager through {@link PagerBridge}; a page the pager
 * shows selects its tab. It draws no indicator, so the pager's scroll progress needs nothing here.
 */
public class DslTabLayout extends LinearLayout {
    private PagerBridge pager;
    private int currentIndex = -1;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupViewPager(PagerBridge pager) {
        this.pager = pager;
        selectTab(pager.getCurrentItem());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> onTabClick(indexOfChild(v)));
    }

    private void onTabClick(int index) {
        int from = currentIndex;
        selectTab(index);
        if (pager != null && from != index) {
            pager.setCurrentItem(from, index, true, true);
        }
    }

    private void selectTab(int index) {
        currentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        selectTab(position);
    }
}
