/*
 * Base fragment whose view comes from a ViewBinding made by the subclass. onCreateView stores the
 * binding in a public field and returns its root; the inflater and container arguments go unused.
 * onDestroyView calls the releaseBinding hook after the superclass teardown; the hook does nothing
 * unless overridden, so the binding stays referenced.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;

    /**
     * Must not return null, because onCreateView calls binding.getRoot() on it at once.
     */
    public abstract VB inflateBinding();

    public void releaseBinding() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseBinding();
    }
}
