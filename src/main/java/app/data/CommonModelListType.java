/*
 * Subclasses Gson's TypeToken so the List<CommonModel> type is kept at runtime when JSON is parsed
 * into such a list.
 */
package app.data;

import com.valvotra.wallpaper.model.CommonModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class CommonModelListType
      extends TypeToken<List<CommonModel>> {

}
