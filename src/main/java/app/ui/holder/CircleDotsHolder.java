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
    public void bindItem(Object obj, int position) {
        if (obj instanceof CommonModel) {
            ImageView icon = ((ImageItemBaseBinding) this.binding).icon;
            int access = ((CommonModel) obj).access;
            // The edit() calls create editors that are never used, so nothing is written; only the
            // reads matter.
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("custom_status_bar", 0);
            sharedPreferences.edit();
            int dotColor = sharedPreferences.getInt("cameraDots", Color.GREEN);
            // Access 1 reads "micDots" (default red), access 2 reads "gpsDot" (default blue), any
            // other value keeps "cameraDots" (default green).
            if (access != 1) {
                if (access == 2) {
                    SharedPreferences sharedPreferences2 = this.context.getSharedPreferences("custom_status_bar", 0);
                    sharedPreferences2.edit();
                    dotColor = sharedPreferences2.getInt("gpsDot", Color.BLUE);
                }
            } else {
                SharedPreferences sharedPreferences3 = this.context.getSharedPreferences("custom_status_bar", 0);
                sharedPreferences3.edit();
                dotColor = sharedPreferences3.getInt("micDots", Color.RED);
            }
            // Two stroked rings around a filled dot, all in the dot color
            Bitmap finalBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            float centerX = ((float) canvas.getWidth()) / 2.0f;
            float centerY = ((float) canvas.getHeight()) / 2.0f;
            float radius = centerX - 15.0f;
            Paint paintForOuterDarkCircle = new Paint();
            paintForOuterDarkCircle.setAntiAlias(true);
            paintForOuterDarkCircle.setColor(dotColor);
            paintForOuterDarkCircle.setStrokeWidth(5.0f);
            paintForOuterDarkCircle.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX, centerY, radius, paintForOuterDarkCircle);
            Paint paintForInnerCVolor = new Paint();
            paintForInnerCVolor.setAntiAlias(true);
            paintForInnerCVolor.setColor(dotColor);
            paintForInnerCVolor.setStrokeWidth(5.0f);
            paintForInnerCVolor.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX, centerY, radius - 30.0f, paintForInnerCVolor);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(dotColor);
            canvas.drawCircle(centerX, centerY, radius - 60.0f, paint);
            icon.setImageBitmap(finalBitmap);
        }
    }

    public CircleDotsHolder(ImageItemBaseBinding itemView, Context context, RecyclerView.Adapter<?> adapter) {
        super(itemView, context, adapter);
    }
}
