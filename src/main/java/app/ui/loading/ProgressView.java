package app.ui.loading;

public interface ProgressView {

    void hideProgress();

    void setProgress(int i);
}
