package app.access.log;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.valvotra.wallpaper.model.CommonModel;

import java.util.List;
import java.util.concurrent.Callable;

import app.data.AccessLogDetailsLoader;
import app.screen.BaseViewModel;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one page of an app's logged uses off the main thread for the details screen.
 */
public class LogDetailsViewModel extends BaseViewModel {

    // The empty-state title stays hidden and the progress shows until the first load ends.
    public final MutableLiveData<Integer> titleVisibility = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>(View.VISIBLE);
    public final MutableLiveData<List<CommonModel>> logList = new MutableLiveData<>();

    /** lastId 0 loads the newest page; otherwise the page of ids below it. */
    public void getAccessLog(String pkg, int lastId) {
        disposables.add(Single.fromCallable((Callable<List<CommonModel>>) new AccessLogDetailsLoader(getContext(), pkg, lastId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    logList.setValue(list);
                    progressVisibility.setValue(View.GONE);
                    titleVisibility.setValue(list.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> Log.e(tag, "getAccessLog", error)));
    }
}
