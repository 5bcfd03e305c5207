/*
 * Abstract binding base for a FrameLayout holding four BarVisualizer views, named for the main,
 * bottom, right and top positions. A subclass passes in all five views, and each is kept in a
 * final field. Because the fields are final and public, callers can reach the visualizers directly
 * once the binding exists.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.visualizer.BarVisualizer;

public abstract class VisualizerBaseBinding extends ViewDataBinding {
    public VisualizerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,BarVisualizer barVisualizer,BarVisualizer barVisualizerBottom,BarVisualizer barVisualizerRight,BarVisualizer barVisualizerTop,FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barVisualizer = barVisualizer;
        this.barVisualizerBottom = barVisualizerBottom;
        this.barVisualizerRight = barVisualizerRight;
        this.barVisualizerTop = barVisualizerTop;
        this.container = container;
    }

    public final BarVisualizer barVisualizer;
    public final BarVisualizer barVisualizerBottom;
    public final BarVisualizer barVisualizerRight;
    public final BarVisualizer barVisualizerTop;
    public final FrameLayout container;
}
