/*
 * Shared click listener that ignores every click, for places where a listener must be supplied.
 */
package app.ui.holder;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
