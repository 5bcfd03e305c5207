/*
 * Creates a fresh BarVisualizer bar view for the given context.
 */
package app.wallpaper.core.data

import android.content.Context
import com.valvotra.wallpaper.visualizer.BarVisualizer

class BarViewFactory {
    fun create(context: Context): BarVisualizer = BarVisualizer(context)
}
