package com.galvevex.ddt.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.ui.loading.NavControllerHolder;

import com.galvevex.ddt.R;
import com.galvevex.ddt.ui.main_activity.MainActivity;

import java.util.HashMap;

public final class MainMenuFragment extends Fragment {
    public NavControllerHolder menuListener;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) this.findCachedView(R.id.changes_btn)).setOnClickListener(new MainMenuClickListener(0, this));
        ((ImageView) this.findCachedView(R.id.level_btn)).setOnClickListener(new MainMenuClickListener(1, this));
        ((ImageView) this.findCachedView(R.id.keep_on_btn)).setOnClickListener(new MainMenuClickListener(2, this));
    }

    public View findCachedView(final int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.menuListener = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_menu, container, false);
    }
}
