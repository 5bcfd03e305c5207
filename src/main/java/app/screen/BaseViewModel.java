package app.screen;

import android.content.Context;

import f.n.ViewModel;

import g.a.f.CompositeDisposable;

import h.j.b.Intrinsics;

/**
 * Base view model holding subscriptions that the fragment disposes when its view is destroyed.
 */
public abstract class BaseViewModel
      extends ViewModel {

   public final CompositeDisposable disposables = new CompositeDisposable();

   public final String tag = getClass().getSimpleName();

   public Context context;

   /**
    * Throws if setContext has not been called first.
    */
   public final Context getContext()
   {
      Context context = this.context;
      if (context != null) {
         return context;
      }
      Intrinsics.i("mContext");
      throw null;
   }

   public final void setContext(Context context)
   {
      Intrinsics.e(context, "mContext");
      this.context = context;
   }
}
