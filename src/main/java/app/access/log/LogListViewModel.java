package app.access.log;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.valvotra.wallpaper.model.CommonModel;

import java.util.List;
import java.util.concurrent.Callable;

import app.screen.BaseViewModel;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A list loaded off the main thread, with the progress and empty-state visibilities its layout binds.
 */
public abstract class LogListViewModel extends BaseViewModel {

    // The empty-state title stays hidden and the progress shows until the first load ends.
    public final MutableLiveData<Integer> titleVisibility = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>(View.VISIBLE);
    /**
     * Null until the first load succeeds; load uses this to tell a first empty result from a later
     * one.
     */
    public final MutableLiveData<List<CommonModel>> logList = new MutableLiveData<>();

    protected void load(Callable<List<CommonModel>> loader) {
        // Kept in disposables; the loader runs on the io scheduler, and the LiveData is set on the
        // main thread, where setValue must be called.
        disposables.add(Single.fromCallable(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // A later page that comes back empty leaves the rows already shown without
                    // the empty-state title.
                    if (list.isEmpty() && logList.getValue() != null && !logList.getValue().isEmpty()) return;
                    logList.setValue(list);
                    progressVisibility.setValue(View.GONE);
                    titleVisibility.setValue(list.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> Log.e(tag, "getAccessLog", error)));
    }
}
