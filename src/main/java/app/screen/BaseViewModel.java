/*
 * Base ViewModel that holds an Rx CompositeDisposable and a context attached after construction.
 * getContext throws until attachContext has been called. BaseFragment.onDestroyView clears the
 * disposables each time its view goes away.
 */
package app.screen;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel
      extends ViewModel {

   /**
    * BaseFragment calls clear rather than dispose, so subscriptions are cancelled but the
    * container still accepts new ones when the view is created again.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();

   public final String tag = getClass().getSimpleName();

   public Context context;

   /**
    * Throws if attachContext has not been called first.
    */
   public final Context getContext()
   {
      Context context = this.context;
      if (context != null) {
         return context;
      }
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
      throw null;
   }

   public final void attachContext(Context context)
   {
      this.context = context;
   }
}
