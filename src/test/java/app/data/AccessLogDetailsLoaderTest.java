/*
 * Checks how AccessLogDetailsLoader pages one app's detail rows newest first: with the page size
 * cut to 2, three uses of the mic app and one of another app give a first page of ids 3 and 2 and
 * a next page holding id 1 alone.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import com.valvotra.wallpaper.model.CommonModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccessLogDetailsLoaderTest {

    private List<CommonModel> page(int lastId) {
        return new AccessLogDetailsLoader(RuntimeEnvironment.getApplication(), "com.example.mic", lastId).call();
    }

    @Test
    public void lastIdZeroIsFirstPageOtherwiseIdsBelowIt() {
        AccessLogDatabase.instance = null;
        AccessLogDatabase db = AccessLogDatabase.getInstance(RuntimeEnvironment.getApplication());
        // A page limit of 2 spreads the three mic rows over two pages.
        db.pageLimit = 2;
        for (long stop = 1000; stop <= 3000; stop += 1000) {
            CommonModel use = new CommonModel();
            use.pkg = "com.example.mic";
            use.start = stop - 500;
            use.stop = stop;
            use.access = 1;
            db.insertAccessLogDetails(use);
        }
        CommonModel other = new CommonModel();
        other.pkg = "com.example.other";
        other.stop = 4000;
        // A row for another app, inserted last as id 4, must stay out of both pages.
        db.insertAccessLogDetails(other);

        List<CommonModel> first = page(0);
        assertEquals(2, first.size());
        assertEquals(3, first.get(0).id);
        assertEquals(2, first.get(1).id);

        List<CommonModel> next = page(first.get(1).id);
        assertEquals(1, next.size());
        assertEquals(1, next.get(0).id);
        assertEquals(500, next.get(0).start);
    }
}
