package app.access.log;

import app.data.AppInfoLoader;

/**
 * Loads the logged apps off the main thread for the access log screen.
 */
public class AccessLogViewModel extends LogListViewModel {

    /**
     * Takes no page argument; the loader's whole result goes through load.
     */
    public void getAccessLog() {
        load(new AppInfoLoader(getContext()));
    }
}
