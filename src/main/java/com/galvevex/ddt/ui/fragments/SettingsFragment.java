package com.galvevex.ddt.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import app.ui.loading.NavControllerHolder;
import app.ui.loading.PreferencesView;

import com.galvevex.ddt.R;
import com.galvevex.ddt.ui.main_activity.MainActivity;

import java.util.HashMap;

public final class SettingsFragment extends Fragment{
    public NavControllerHolder navigator;
    public PreferencesView settingsListener;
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
        ((Switch) this.findCachedView(R.id.soundSwitch)).setChecked(this.settingsListener.isSoundEnabled());
        ((Switch) this.findCachedView(R.id.vibrationSwitch)).setChecked(this.settingsListener.isVibrationEnabled());
        ((ImageView) this.findCachedView(R.id.main_menu_btn)).setOnClickListener(new SettingsClickListener(0, this));
        ((ImageView) this.findCachedView(R.id.soundOnOffBtn)).setOnClickListener(new SettingsClickListener(1, this));
        ((ImageView) this.findCachedView(R.id.vibrationOnOffBtn)).setOnClickListener(new SettingsClickListener(2, this));
        ((Switch) this.findCachedView(R.id.soundSwitch)).setOnClickListener(new SettingsClickListener(3, this));
        ((Switch) this.findCachedView(R.id.vibrationSwitch)).setOnClickListener(new SettingsClickListener(4, this));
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
        MainActivity activity = (MainActivity) context;
        this.navigator = activity;
        this.settingsListener = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
}
