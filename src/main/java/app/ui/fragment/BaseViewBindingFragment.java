package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import j.e0.a;

public abstract class BaseViewBindingFragment<VB extends a> extends Fragment {
    public VB binding;

    /**
     * Must not return null, because onCreateView calls binding.a() on it at once.
     */
    public abstract VB inflateBinding();

    public void releaseBinding() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = inflateBinding();
        return binding.a();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseBinding();
    }
}
