/*
 * Shows a dialog with a grid of swatches, one per COLORS entry, and reports a pick through
 * whichever of two listener forms the constructor was given. The Listener form also gets a Remove
 * button. The ColorPickListener form is told about cancels instead, whether from the Cancel
 * button, back, or a touch outside. pick sends the colour to listener when it is set, otherwise to
 * pickListener, and then closes the dialog.
 */
package app.wallpaper.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Offers a fixed set of colours; the picked one goes to whichever listener form the caller gave.
 */
public class ColorPickerDialog extends DialogFragment {
    /**
     * Twelve colours fill exactly three rows of the four-column grid.
     */
    public static final int[] COLORS = {
            Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.WHITE, Color.BLACK,
            0xFFFF9800, 0xFF9C27B0, 0xFFE91E63, 0xFF009688};

    public interface Listener {
        void onColorSelected(int color);

        void onRemove();
    }

    public interface ColorPickListener {
        void onColorPicked(int color);

        void onCancel();
    }

    public int color;
    public Listener listener;
    public ColorPickListener pickListener;

    // Used by the fragment manager on recreation; the listeners are gone then, so a pick only closes.
    public ColorPickerDialog() {
    }

    public ColorPickerDialog(int color, Listener listener) {
        this.color = color;
        this.listener = listener;
    }

    public ColorPickerDialog(int color, ColorPickListener pickListener) {
        this.color = color;
        this.pickListener = pickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels. At density 2.0, the 48 dp swatch is 96 px
        // and the 6 dp margin is 12 px.
        int size = (int) (48 * density);
        int margin = (int) (6 * density);
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(4);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        for (int c : COLORS) {
            View swatch = new View(requireContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(c);
            // The current colour gets a ring so the user sees what is set now.
            shape.setStroke(c == color ? margin / 2 : 1, Color.GRAY);
            swatch.setBackground(shape);
            swatch.setTag(c);
            swatch.setOnClickListener(v -> pick(c));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setView(grid)
                .setNegativeButton(android.R.string.cancel, (d, w) -> cancel());
        // Only the Listener form has onRemove, so Remove appears only when listener was given.
        if (listener != null) {
            builder.setNeutralButton("Remove", (d, w) -> listener.onRemove());
        }
        return builder.create();
    }

    /**
     * Each constructor sets at most one listener, so at most one callback fires before the
     * dismiss.
     */
    public void pick(int picked) {
        if (listener != null) {
            listener.onColorSelected(picked);
        } else if (pickListener != null) {
            pickListener.onColorPicked(picked);
        }
        dismiss();
    }

    /**
     * Listener has no cancel callback, so only pickListener is told.
     */
    public void cancel() {
        if (pickListener != null) {
            pickListener.onCancel();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        cancel();
    }
}
