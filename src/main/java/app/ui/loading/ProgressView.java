package app.ui.loading;

public interface ProgressView {

    void hideProgress();

    void setProgressLevel(int i);
}
