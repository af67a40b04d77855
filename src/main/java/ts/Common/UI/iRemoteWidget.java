package ts.Common.UI;

/**
 * A view that fetches its content from a remote server and reports the outcome.
 */
public interface iRemoteWidget {

    public interface onFetchRemoteContentCompleteListener {
        public void onFetchComplete(iRemoteWidget widget, boolean success, String message);
    }
}
