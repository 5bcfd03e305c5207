/*
 * Base RecyclerView holder that keeps the item's data binding, a context and the owning adapter.
 * Subclasses fill rows in bindItem, which receives the item as Object and must cast it to the type
 * its row expects.
 */
package app.screen;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

   public final B binding;

   public final Context context;

   public final RecyclerView.Adapter<?> adapter;

   public abstract void bindItem(Object item, int position);

   public BaseViewHolder(B binding, Context context, RecyclerView.Adapter<?> adapter) {
      super(binding.getRoot());
      this.binding = binding;
      this.context = context;
      this.adapter = adapter;
   }
}
