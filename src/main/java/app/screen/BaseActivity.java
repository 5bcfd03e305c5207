/*
 * Single host activity that picks one fragment from an int extra, shows it in R.id.main, and sets
 * the action bar title and up arrow. Back, from the device or from the up arrow, plays a slide-out
 * animation. When returnResult is set, back also returns an empty CommonModel to the caller.
 */
package app.screen;

import app.access.guide.GuideFragment;
import app.access.log.AccessLogFragment;
import app.access.log.LogDetailsFragment;
import app.data.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.valvotra.wallpaper.R;
import com.valvotra.wallpaper.model.CommonModel;
import com.valvotra.wallpaper.model.ScreenModel;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate from the screen extra. It holds the fragment to show and the action bar
     * title.
     */
    public ScreenModel screenModel;

    // When set, going back returns an empty result to the caller
    public boolean returnResult;

    public BaseActivity() {
        returnResult = false;
    }

    @Override
    public void onBackPressed() {
        if (this.returnResult) {
            CommonModel commonModel = new CommonModel();
            Intent intent = new Intent();
            intent.putExtra("putSerializable", commonModel);
            // 1 is Activity.RESULT_FIRST_USER, not RESULT_OK. The caller finds an empty
            // CommonModel under "putSerializable".
            setResult(1, intent);
            finish();
            // Called right after finish, so this animation replaces the default exit transition.
            overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
            return;
        }
        // Without returnResult, going back is the activity's own back handling.
        super.onBackPressed();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // A missing extra, or any value that is not one of the three checked, falls to the log
        // details screen. ACCESS_LOG_GUIDE and ALLOW_ACCESS both show GuideFragment, with
        // different titles.
        int screen = getIntent().getIntExtra(ScreenModel.Args, ScreenModel.LOG_DETAILS);
        if (screen == ScreenModel.ACCESS_LOG) {
            this.screenModel = new ScreenModel(new AccessLogFragment(), AppUtils.getString(getApplicationContext(), R.string.access_log));
        } else if (screen == ScreenModel.ACCESS_LOG_GUIDE) {
            this.screenModel = new ScreenModel(new GuideFragment(), AppUtils.getString(getApplicationContext(), R.string.how_to_enable_access_log));
        } else if (screen == ScreenModel.ALLOW_ACCESS) {
            this.screenModel = new ScreenModel(new GuideFragment(), AppUtils.getString(getApplicationContext(), R.string.Allow_display));
        } else {
            this.screenModel = new ScreenModel(new LogDetailsFragment(), "Log details");
        }
        setContentView(R.layout.base_activity);
        // getSupportActionBar() can be null when the theme has no action bar, so the title is set
        // only when it is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(this.screenModel.title);
        }
        // Runs after setContentView, because the container R.id.main lives in base_activity. The
        // empty tag keeps this first fragment off the back stack.
        AppUtils.replaceFragment(getSupportFragmentManager(), "", R.id.main, this.screenModel.fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow takes the same path as the back button, so returnResult and the animation
        // apply to it too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
