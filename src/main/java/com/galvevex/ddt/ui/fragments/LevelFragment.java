package com.galvevex.ddt.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.ui.loading.NavControllerHolder;
import app.ui.loading.ProgressView;

import com.galvevex.ddt.R;
import com.galvevex.ddt.ui.main_activity.MainActivity;

import java.util.HashMap;

public final class LevelFragment extends Fragment {
    public NavControllerHolder navigator;
    public ProgressView levelListener;
    public HashMap viewCache;

    public final void navigateToMainMenu() {
        this.navigator.getNavController().navigate(R.id.action_levelFragment_to_mainMenuFragment, null);
    }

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
        ((ImageView) this.findCachedView(R.id.back_btn)).setOnClickListener(new LevelClickListener(0, this));
        ((ImageView) this.findCachedView(R.id.levelOneBtn)).setOnClickListener(new LevelClickListener(1, this));
        ((ImageView) this.findCachedView(R.id.levelTwoBtn)).setOnClickListener(new LevelClickListener(2, this));
        ((ImageView) this.findCachedView(R.id.levelThreeBtn)).setOnClickListener(new LevelClickListener(3, this));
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
        this.navigator = (MainActivity) context;
        this.levelListener = (ProgressView) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_level, container, false);
    }
}
