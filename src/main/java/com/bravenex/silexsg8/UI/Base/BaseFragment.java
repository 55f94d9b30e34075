package com.bravenex.silexsg8.UI.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the tab fragments: onCreateView inflates getLayoutRes into rootView, then calls
 * getDefaultData and setupView, so both have run before onStart attaches the presenter.
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;

    public abstract int getLayoutRes();

    public abstract void setupView();

    public abstract void getDefaultData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutRes(), container, false);
        getDefaultData();
        setupView();
        return rootView;
    }
}
