package app.access.log;

import app.data.AccessLogDetailsLoader;

/**
 * Loads one page of an app's logged uses off the main thread for the details screen.
 */
public class LogDetailsViewModel extends LogListViewModel {

    /** lastId 0 loads the newest page; otherwise the page of ids below it. */
    public void getAccessLog(String pkg, int lastId) {
        // Each page's rows replace logList, but an empty later page keeps the rows already shown.
        load(new AccessLogDetailsLoader(getContext(), pkg, lastId));
    }
}
