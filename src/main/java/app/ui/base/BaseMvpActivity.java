/*
 * Empty base class that joins Moxy's AppCompat activity with MvpView, for screens to extend.
 */
package app.ui.base;

import moxy.MvpAppCompatActivity;
import moxy.MvpView;

public abstract class BaseMvpActivity extends MvpAppCompatActivity implements MvpView {
}
