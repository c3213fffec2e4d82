package com.galvevex.ddt.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.loading.CloseableView;
import app.ui.loading.LoadingScreenStore;
import app.ui.loading.PreferencesView;
import app.ui.loading.ProgressView;

import com.galvevex.ddt.R;
import com.galvevex.ddt.ui.main_activity.MainActivity;

import java.util.HashMap;

import com.udojava.evalex.Expression;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * A simple [Fragment] subclass.
 */
public final class GameFragment extends Fragment {

    public PreferencesView navigationListener;
    public ProgressView progressListener;
    public LoadingScreenStore stateStore;
    public CloseableView resultListener;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public View findCachedView(int viewId) {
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
        navigationListener = (MainActivity) context;
        progressListener = (MainActivity) context;
        stateStore = (MainActivity) context;
        resultListener = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game, container, false);
    }

    public Integer[] childImages = {R.drawable.img_game_childe_1, R.drawable.img_game_childe_2, R.drawable.img_game_childe_3};

    @Override
    public void onResume() {
        super.onResume();
        ImageView child = (ImageView) findCachedView(R.id.childImage);
        // Picks one of the three images at random
        Integer randomImage = childImages[Random.Default.nextInt(0, 3)];
        child.setImageResource(randomImage);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) findCachedView(R.id.output_tv)).setText(this.stateStore.getExpression());

        if (!Intrinsics.areEqual(this.stateStore.getAnswer(), "0")) {
            TextView textView = (TextView) findCachedView(R.id.resultEditText);
            textView.setText(this.stateStore.getAnswer());
        }
        ImageView enter = (ImageView) findCachedView(R.id.enterButton);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (Intrinsics.areEqual(((TextView) GameFragment.this.findCachedView(R.id.resultEditText)).getText().toString(), "")) {
                    ((TextView) findCachedView(R.id.resultEditText)).setText(String.valueOf(new Expression(stateStore.getExpression()).eval().intValueExact()));
                    resultListener.onAnswerShown();
                    stateStore.setExpression(String.valueOf(new Expression(stateStore.getExpression()).eval().intValueExact()));
                } else if (((TextView) findCachedView(R.id.resultEditText)).getText().length() > 0) {
                    TextView textView = (TextView) findCachedView(R.id.resultEditText);
                    textView.setText("");
                    stateStore.setExpression("0");
                    progressListener.nextExpression();
                    TextView textView_2 = (TextView) findCachedView(R.id.output_tv);
                    textView_2.setText(stateStore.getExpression());
                }
            }
        });
    }
}
