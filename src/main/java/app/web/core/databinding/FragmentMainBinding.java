package app.web.core.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_main_screen_loadidng: its root and the WebView.
 */
public final class FragmentMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final WebView webView;

    public FragmentMainBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
