package app.data;

import com.valvotra.wallpaper.common.MyApp;

/**
 * Singleton that forwards each app event to MyApp.
 */
public final class AppEventListener implements a.c.b.a.a.y.c {

    public static final AppEventListener INSTANCE = new AppEventListener();

    private AppEventListener() {
    }

    @Override
    public final void a(a.c.b.a.a.y.b appEvent) {
        MyApp.setAdListener(appEvent);
    }
}
