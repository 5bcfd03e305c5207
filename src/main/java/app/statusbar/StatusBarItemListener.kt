package app.statusbar

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.wallpaper.adapter.ItemAdapter
import com.valvotra.wallpaper.model.CommonModel

/**
 * Stores the chosen corner under the model's preference key and tells running bars to rebuild.
 */
class StatusBarItemListener(private val context: Context) : ItemAdapter.ItemListener {
    override fun onItemClicked(model: CommonModel) {
        // By now the adapter has focused the tapped row, so this writes it back as the one corner
        // on, even when the same corner was tapped twice.
        context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit()
            .putBoolean(model.name, model.isFocus).commit()
        // Sent after commit has written the value, so a receiver that reads the preference sees
        // the new corner.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("STYLE_CHANGE"))
    }
}
