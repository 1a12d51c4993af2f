/*
 * Abstract fragment that inflates setLayoutRes without attaching it to the container, then calls
 * findViews once the view exists. It runs initData only after the fragment is reported visible.
 * The isInitialize flag links the two paths: a visible hint that arrives before the view exists is
 * remembered and replayed in onViewCreated.
 */
package com.evletor.library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evletor.library.utils.RLog;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {


    private View inflate;
    public Context mContext;
    /**
     * Set when a visible hint arrives before the view exists. onViewCreated does not clear it, so
     * a later recreation of the view runs initData again.
     */
    private boolean isInitialize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(setLayoutRes(), container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        RLog.e("Fragment", "This is ------->" + getClass().getSimpleName());
        findViews(view, savedInstanceState);

        if (isInitialize) {
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getView() != null) {
                isInitialize = false;
                initData();
            } else {
                isInitialize = true;
            }
        }
    }

    protected abstract void findViews(View view, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract int setLayoutRes();
}
