/*
 * Tracks three flags so subclasses get onVisibilityChanged only while a view exists and the
 * fragment is marked visible to the user. A hint from setUserVisibleHint that arrives before the
 * view is built is stored and replayed in onCreateView. After that, pause reports hidden and a
 * later resume reports shown again. Tearing down the view clears every flag.
 */
package com.quanonor.sjyjjjzoay.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BasePreLoadFragment extends Fragment {

    private boolean isVisibleToUser = false;
    boolean isViewCreated = false;
    boolean isPaused = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container);
        isViewCreated = true;
        if (isVisibleToUser) {
            onVisibilityChanged(true);
        }
        return view;
    }

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view starts hidden until the next setUserVisibleHint(true), even if the old
        // view was visible.
        isViewCreated = false;
        isVisibleToUser = false;
        isPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisibleToUser && isViewCreated) {
            onVisibilityChanged(false);
        }
        // isPaused stays true after the first pause, and the resume check depends on it.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPaused stops the first resume from reporting visible again, since onCreateView already
        // did that.
        if (isVisibleToUser && isViewCreated && isPaused) {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a real change of the hint is handled; repeating the same value does nothing. The
        // new value is stored even when no view exists yet, so onCreateView can replay it.
        if (this.isVisibleToUser != isVisibleToUser) {
            if (isViewCreated) {
                onVisibilityChanged(isVisibleToUser);
            }
            this.isVisibleToUser = isVisibleToUser;
        }
    }

    public abstract void onVisibilityChanged(boolean visibilityChanged);

}
