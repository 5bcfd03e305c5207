/*
 * Abstract holder for a paging layout made of a header and a content LinearLayout, a RecyclerView
 * and a ViewPager. Subclasses resolve the four views, and the constructor stores them as public
 * final fields after setting up the base binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {
  public final LinearLayout header;

  public final LinearLayout content;

  public final RecyclerView recyclerView;

  public final ViewPager viewPager;

  public PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, LinearLayout content, RecyclerView recyclerView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.content = content;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }
}
