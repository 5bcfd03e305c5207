/*
 * A dialog click listener whose onClick ignores the dialog and button; instance is a ready shared
 * object.
 */
package app.databinding;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally does nothing.
    }
}
