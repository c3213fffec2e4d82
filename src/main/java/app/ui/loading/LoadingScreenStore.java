package app.ui.loading;

/**
 * The landing URL can be read and written; the remote URL is read-only.
 */
public interface LoadingScreenStore {

    String getLandingUrl();

    String getRemoteUrl();

    void setLandingUrl(String url);
}
