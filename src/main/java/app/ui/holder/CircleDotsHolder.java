/*
 * Draws a status-bar indicator preview for a CommonModel row. It picks a dot color from the
 * "custom_status_bar" preferences by the model's access value, paints a 300x300 bitmap of
 * concentric circles in that color and sets it on the row icon. Access 1 reads "micDots" (default
 * red), access 2 reads "gpsDot" (default blue), and any other value keeps "cameraDots" (default
 * green). The bitmap is rebuilt from the current preferences on each bind of a CommonModel.
 */
package app.ui.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ImageItemBaseBinding;
import app.screen.BaseViewHolder;

import com.valvotra.wallpaper.model.CommonModel;

public final class CircleDotsHolder extends BaseViewHolder<ImageItemBaseBinding> {
    @Override
    public void bindItem(Object item, int position) {
        // Items that are not CommonModel leave the icon untouched, so a recycled row can still
        // show its previous bitmap.
        if (item instanceof CommonModel) {
            ImageView icon = this.binding.icon;
            int access = ((CommonModel) item).access;
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // The camera color is read first as the fallback; only access values 1 and 2 replace
            // it below.
            int dotColor = sharedPreferences.getInt("cameraDots", Color.GREEN);
            if (access != 1) {
                if (access == 2) {
                    SharedPreferences gpsPreferences = this.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
                    gpsPreferences.edit();
                    dotColor = gpsPreferences.getInt("gpsDot", Color.BLUE);
                }
            } else {
                SharedPreferences micPreferences = this.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
                micPreferences.edit();
                dotColor = micPreferences.getInt("micDots", Color.RED);
            }
            // Two stroked rings around a filled dot, all in the dot color
            Bitmap finalBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            // With a 300-pixel bitmap the center is (150, 150), so the outer ring has radius 135,
            // the middle ring 105 and the filled dot 75.
            float centerX = canvas.getWidth() / 2.0f;
            float centerY = canvas.getHeight() / 2.0f;
            // The 15-pixel inset keeps the 5-pixel outer stroke inside the bitmap, since 135 plus
            // half the stroke is 137.5, below 150.
            float radius = centerX - 15.0f;
            Paint paintForOuterDarkCircle = new Paint();
            paintForOuterDarkCircle.setAntiAlias(true);
            paintForOuterDarkCircle.setColor(dotColor);
            paintForOuterDarkCircle.setStrokeWidth(5.0f);
            paintForOuterDarkCircle.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX, centerY, radius, paintForOuterDarkCircle);
            Paint paintForInnerColor = new Paint();
            paintForInnerColor.setAntiAlias(true);
            paintForInnerColor.setColor(dotColor);
            paintForInnerColor.setStrokeWidth(5.0f);
            paintForInnerColor.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX, centerY, radius - 30.0f, paintForInnerColor);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(dotColor);
            // No style is set on this paint, so it keeps the default fill style and draws a solid
            // dot.
            canvas.drawCircle(centerX, centerY, radius - 60.0f, paint);
            icon.setImageBitmap(finalBitmap);
        }
    }

    public CircleDotsHolder(ImageItemBaseBinding binding, Context context, RecyclerView.Adapter<?> adapter) {
        super(binding, context, adapter);
    }
}
