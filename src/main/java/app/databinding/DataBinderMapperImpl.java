/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object.
 * The static block fills layoutIds, mapping R.layout ids to local ids 1 to 44. getDataBinder looks
 * up the resource id, requires the view's tag to be exactly layout/<name>_0 for that layout, and
 * constructs the binding class chosen by the switch. An unknown id yields null, and
 * collectDependencies hands back the base-adapters mapper. The View[] overload only checks the
 * first view's tag and returns null on every path that does not throw.
 */
package app.databinding;

import app.databinding2.AdsDialogBinding;
import app.databinding2.AdsProgressBinding;
import app.databinding2.CardItemBinding;
import app.databinding2.CardSeekBinding;
import app.databinding2.CommonItemBinding;
import app.databinding2.ContainerItemBinding;
import app.databinding2.DonateViewHolderBinding;
import app.databinding2.FontItemBinding;
import app.databinding2.FontNativeAdsBinding;
import app.databinding2.FourButtonBinding;
import app.databinding2.FrameItemBinding;
import app.databinding2.GuideDotBinding;
import app.databinding2.HeaderBinding;
import app.databinding2.IconMessageItemBinding;
import app.databinding2.IconTextItemBinding;
import app.databinding2.ImageItemBinding;
import app.databinding2.LabelBinding;
import app.databinding2.LinearLayoutBinding;
import app.databinding2.LockImageBinding;
import app.databinding2.LogItemBinding;
import app.databinding2.MainLayoutBinding;
import app.databinding2.MenuAdsBinding;
import app.databinding2.MenuItemBinding;
import app.databinding2.ModelCardBinding;
import app.databinding2.NameItemBinding;
import app.databinding2.NotchListBinding;
import app.databinding2.OpacityLayoutBinding;
import app.databinding2.PagerLayoutBinding;
import app.databinding2.PremiumDialogBinding;
import app.databinding2.DialogBindingImpl;
import app.databinding2.PreviewActionsBinding;
import app.databinding2.PreviewBinding;
import app.databinding2.ProgressRecyclerBinding;
import app.databinding2.RecyclerAdsBinding;
import app.databinding2.RecyclerLayoutBinding;
import app.databinding2.SeekBarItemBinding;
import app.databinding2.SeekBarBindingImpl;
import app.databinding2.SettingsBinding;
import app.databinding2.SizeDotsBindingImpl;
import app.databinding2.SwitchItemBinding;
import app.databinding2.TaskItemBinding;
import app.databinding2.TitleFrameBinding;
import app.databinding2.TitleItemBinding;
import app.databinding2.VisualizerBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves layout resource ids to binding classes. Each local id below must be unique and greater
 * than zero, because getDataBinder() treats a lookup result of 0 as "not mapped".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 44 in alphabetical order of layout name, one per layout. Adding a
   * layout needs a new constant, a put in the static block and a matching case in getDataBinder;
   * without the put or the case, the lookup ends at return null.
   */
  private static final int LAYOUT_ATEMPLAYOUT = 1;

  private static final int LAYOUT_ACTIONBAR = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ADSITEM = 4;

  private static final int LAYOUT_APPNAMEITEM = 5;

  private static final int LAYOUT_BARVISUALIZER = 6;

  private static final int LAYOUT_BASEACTIVITY = 7;

  private static final int LAYOUT_BORDERICONITEM = 8;

  private static final int LAYOUT_COLORCONFIG = 9;

  private static final int LAYOUT_COLOROPTION = 10;

  private static final int LAYOUT_CONFIGFRAGMENT = 11;

  private static final int LAYOUT_DONATEFRAGMENT = 12;

  private static final int LAYOUT_DONATEVIEWHOLDER = 13;

  private static final int LAYOUT_EXITDIALOG = 14;

  private static final int LAYOUT_FONTITEM = 15;

  private static final int LAYOUT_GUIDEFRAGMENT = 16;

  private static final int LAYOUT_GUIDEITEM = 17;

  private static final int LAYOUT_HEADERITEM = 18;

  private static final int LAYOUT_IMAGEFRAGMENT = 19;

  private static final int LAYOUT_IMAGESTATUSBAR = 20;

  private static final int LAYOUT_INFOSFRAGMENT = 21;

  private static final int LAYOUT_LIMITCOLOR = 22;

  private static final int LAYOUT_LINEITEM = 23;

  private static final int LAYOUT_LOGDETAILSFRAGMENT = 24;

  private static final int LAYOUT_LOGFRAGMENT = 25;

  private static final int LAYOUT_LOGITEM = 26;

  private static final int LAYOUT_LOGITEMDETAILS = 27;

  private static final int LAYOUT_MAINFRAGMENT = 28;

  private static final int LAYOUT_MENUITEM = 29;

  private static final int LAYOUT_MULTICOLORITEM = 30;

  private static final int LAYOUT_NOTCHFRAGMENT = 31;

  private static final int LAYOUT_OPACITYVALUES = 32;

  private static final int LAYOUT_PERMISSIONFRAGMENT = 33;

  private static final int LAYOUT_POSITIONITEM = 34;

  private static final int LAYOUT_SEEKBARITEM = 35;

  private static final int LAYOUT_SETTINGPOSITION = 36;

  private static final int LAYOUT_SETTINGSFRAGMENT = 37;

  private static final int LAYOUT_SINGLEFRAGMENT = 38;

  private static final int LAYOUT_SIZEDOTS = 39;

  private static final int LAYOUT_SPINNERITEM = 40;

  private static final int LAYOUT_SWITCHITEM = 41;

  private static final int LAYOUT_TITLEITEM = 42;

  private static final int LAYOUT_TITLEWITHICONITEM = 43;

  /**
   * 44 is both the largest local id and the number of entries, matching the size given to
   * layoutIds. That size is only an initial capacity, so more entries still fit.
   */
  private static final int LAYOUT_UNLOCKFRAGMENT = 44;

  // Maps layout resource ids to the local ids used in the switch below.
  public static final SparseIntArray layoutIds = new SparseIntArray(44);

  static {
    // Each put keys a compiled R.layout id to a local id, and SparseIntArray.get returns 0 for a
    // key that was never put. For example, R.layout.action_bar stores 2, which the switch turns
    // into a FourButtonBinding.
    layoutIds.put(R.layout.a_temp_layout, LAYOUT_ATEMPLAYOUT);
    layoutIds.put(R.layout.action_bar, LAYOUT_ACTIONBAR);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.ads_item, LAYOUT_ADSITEM);
    layoutIds.put(R.layout.app_name_item, LAYOUT_APPNAMEITEM);
    layoutIds.put(R.layout.bar_visualizer, LAYOUT_BARVISUALIZER);
    layoutIds.put(R.layout.base_activity, LAYOUT_BASEACTIVITY);
    layoutIds.put(R.layout.border_icon_item, LAYOUT_BORDERICONITEM);
    layoutIds.put(R.layout.color_config, LAYOUT_COLORCONFIG);
    layoutIds.put(R.layout.color_option, LAYOUT_COLOROPTION);
    layoutIds.put(R.layout.config_fragment, LAYOUT_CONFIGFRAGMENT);
    layoutIds.put(R.layout.donate_fragment, LAYOUT_DONATEFRAGMENT);
    layoutIds.put(R.layout.donate_view_holder, LAYOUT_DONATEVIEWHOLDER);
    layoutIds.put(R.layout.exit_dialog, LAYOUT_EXITDIALOG);
    layoutIds.put(R.layout.font_item, LAYOUT_FONTITEM);
    layoutIds.put(R.layout.guide_fragment, LAYOUT_GUIDEFRAGMENT);
    layoutIds.put(R.layout.guide_item, LAYOUT_GUIDEITEM);
    layoutIds.put(R.layout.header_item, LAYOUT_HEADERITEM);
    layoutIds.put(R.layout.image_fragment, LAYOUT_IMAGEFRAGMENT);
    layoutIds.put(R.layout.image_status_bar, LAYOUT_IMAGESTATUSBAR);
    layoutIds.put(R.layout.infos_fragment, LAYOUT_INFOSFRAGMENT);
    layoutIds.put(R.layout.limit_color, LAYOUT_LIMITCOLOR);
    layoutIds.put(R.layout.line_item, LAYOUT_LINEITEM);
    layoutIds.put(R.layout.log_details_fragment, LAYOUT_LOGDETAILSFRAGMENT);
    layoutIds.put(R.layout.log_fragment, LAYOUT_LOGFRAGMENT);
    layoutIds.put(R.layout.log_item, LAYOUT_LOGITEM);
    layoutIds.put(R.layout.log_item_details, LAYOUT_LOGITEMDETAILS);
    layoutIds.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    layoutIds.put(R.layout.menu_item, LAYOUT_MENUITEM);
    layoutIds.put(R.layout.multi_color_item, LAYOUT_MULTICOLORITEM);
    layoutIds.put(R.layout.notch_fragment, LAYOUT_NOTCHFRAGMENT);
    layoutIds.put(R.layout.opacity_values, LAYOUT_OPACITYVALUES);
    layoutIds.put(R.layout.permission_fragment, LAYOUT_PERMISSIONFRAGMENT);
    layoutIds.put(R.layout.position_item, LAYOUT_POSITIONITEM);
    layoutIds.put(R.layout.seek_bar_item, LAYOUT_SEEKBARITEM);
    layoutIds.put(R.layout.setting_position, LAYOUT_SETTINGPOSITION);
    layoutIds.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    layoutIds.put(R.layout.single_fragment, LAYOUT_SINGLEFRAGMENT);
    layoutIds.put(R.layout.size_dots, LAYOUT_SIZEDOTS);
    layoutIds.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    layoutIds.put(R.layout.switch_item, LAYOUT_SWITCHITEM);
    layoutIds.put(R.layout.title_item, LAYOUT_TITLEITEM);
    layoutIds.put(R.layout.title_with_icon_item, LAYOUT_TITLEWITHICONITEM);
    layoutIds.put(R.layout.unlock_fragment, LAYOUT_UNLOCKFRAGMENT);
  }

  /**
   * Returns exactly one further mapper, a new base-adapters mapper created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single entry. A new list is built on each call, so a caller that adds to
    // it changes nothing seen by later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper added here comes from the data binding library's base adapters package and is the
    // only dependency returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. It returns null only when layoutId is absent
   * from layoutIds; for every mapped id the switch either returns a binding or throws, because
   * each of the 44 local ids has its own case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any resource id not put in the static block gives 0 here and skips straight to return null,
    // without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a mapped layout whose root has no tag fails with
      // RuntimeException before any binding class is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single accepted string for its layout and throws
      // IllegalArgumentException otherwise. Every case returns or throws, so none falls through to
      // the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ATEMPLAYOUT: {
          // equals is called on the String literal, so a tag that is not a String, or a different
          // string, just fails the check and leads to the throw instead of a ClassCastException.
          if("layout/a_temp_layout_0".equals(tag)) {
            return new LinearLayoutBinding(bindingComponent, view);
          }
          // The message carries the tag actually received. A view tagged layout/log_item_0 passed
          // with R.layout.a_temp_layout throws The tag for a_temp_layout is invalid. Received:
          // layout/log_item_0.
          throw new IllegalArgumentException("The tag for a_temp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBAR: {
          if("layout/action_bar_0".equals(tag)) {
            return new FourButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for action_bar is invalid. Received: " + tag);
        }
        // activity_main is local id 3 and yields a MainLayoutBinding; a null tag never gets here
        // because the check above the switch already threw.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSITEM: {
          if("layout/ads_item_0".equals(tag)) {
            return new ContainerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNAMEITEM: {
          if("layout/app_name_item_0".equals(tag)) {
            return new TitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_name_item is invalid. Received: " + tag);
        }
        // R.layout.bar_visualizer maps to local id 6, and a root tagged layout/bar_visualizer_0 is
        // wrapped in a VisualizerBinding.
        case  LAYOUT_BARVISUALIZER: {
          if("layout/bar_visualizer_0".equals(tag)) {
            return new VisualizerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bar_visualizer is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITY: {
          if("layout/base_activity_0".equals(tag)) {
            return new FrameItemBinding(bindingComponent, view);
          }
          // The message is built by string concatenation, so a tag of another type appears through
          // its toString, even if that text looks like the expected tag.
          throw new IllegalArgumentException("The tag for base_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BORDERICONITEM: {
          if("layout/border_icon_item_0".equals(tag)) {
            return new LockImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for border_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORCONFIG: {
          if("layout/color_config_0".equals(tag)) {
            return new ModelCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for color_config is invalid. Received: " + tag);
        }
        case  LAYOUT_COLOROPTION: {
          if("layout/color_option_0".equals(tag)) {
            return new PreviewActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for color_option is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGFRAGMENT: {
          if("layout/config_fragment_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for config_fragment is invalid. Received: " + tag);
        }
        // The suffix must be exactly _0. For this layout, a root tagged layout/donate_fragment_1
        // throws like any other mismatch.
        case  LAYOUT_DONATEFRAGMENT: {
          if("layout/donate_fragment_0".equals(tag)) {
            return new ProgressRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for donate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DONATEVIEWHOLDER: {
          if("layout/donate_view_holder_0".equals(tag)) {
            return new DonateViewHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for donate_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITDIALOG: {
          if("layout/exit_dialog_0".equals(tag)) {
            return new AdsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FONTITEM: {
          if("layout/font_item_0".equals(tag)) {
            return new FontItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for font_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEFRAGMENT: {
          if("layout/guide_fragment_0".equals(tag)) {
            return new PagerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEITEM: {
          if("layout/guide_item_0".equals(tag)) {
            return new GuideDotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERITEM: {
          if("layout/header_item_0".equals(tag)) {
            return new HeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
        }
        // Case names follow the layout, not the binding: image_fragment, local id 19, gives an
        // IconTextItemBinding.
        case  LAYOUT_IMAGEFRAGMENT: {
          if("layout/image_fragment_0".equals(tag)) {
            return new IconTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESTATUSBAR: {
          if("layout/image_status_bar_0".equals(tag)) {
            return new ImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_status_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOSFRAGMENT: {
          if("layout/infos_fragment_0".equals(tag)) {
            return new RecyclerAdsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infos_fragment is invalid. Received: " + tag);
        }
        // Local id 22 comes from R.layout.limit_color. This case, like opacity_values and
        // size_dots, constructs a class ending in Impl, but its tag check and throw match every
        // other case.
        case  LAYOUT_LIMITCOLOR: {
          if("layout/limit_color_0".equals(tag)) {
            return new DialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for limit_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LINEITEM: {
          if("layout/line_item_0".equals(tag)) {
            return new LabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGDETAILSFRAGMENT: {
          if("layout/log_details_fragment_0".equals(tag)) {
            return new AdsProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for log_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGFRAGMENT: {
          if("layout/log_fragment_0".equals(tag)) {
            return new MenuAdsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for log_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGITEM: {
          if("layout/log_item_0".equals(tag)) {
            return new LogItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGITEMDETAILS: {
          if("layout/log_item_details_0".equals(tag)) {
            return new TaskItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for log_item_details is invalid. Received: " + tag);
        }
        // main_fragment is local id 28. The binding is built from the bindingComponent and view
        // passed in, and nothing is cached, so each call creates a new object.
        case  LAYOUT_MAINFRAGMENT: {
          if("layout/main_fragment_0".equals(tag)) {
            return new RecyclerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if("layout/menu_item_0".equals(tag)) {
            return new SwitchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTICOLORITEM: {
          if("layout/multi_color_item_0".equals(tag)) {
            return new PreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for multi_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTCHFRAGMENT: {
          if("layout/notch_fragment_0".equals(tag)) {
            return new NotchListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notch_fragment is invalid. Received: " + tag);
        }
        // opacity_values is local id 32, and SeekBarBindingImpl is the only binding returned for
        // it.
        case  LAYOUT_OPACITYVALUES: {
          if("layout/opacity_values_0".equals(tag)) {
            return new SeekBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for opacity_values is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONFRAGMENT: {
          if("layout/permission_fragment_0".equals(tag)) {
            return new MenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for permission_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POSITIONITEM: {
          if("layout/position_item_0".equals(tag)) {
            return new CommonItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for position_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEKBARITEM: {
          if("layout/seek_bar_item_0".equals(tag)) {
            return new CardSeekBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for seek_bar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPOSITION: {
          if("layout/setting_position_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_position is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if("layout/settings_fragment_0".equals(tag)) {
            return new FontNativeAdsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEFRAGMENT: {
          if("layout/single_fragment_0".equals(tag)) {
            return new OpacityLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIZEDOTS: {
          if("layout/size_dots_0".equals(tag)) {
            return new SizeDotsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for size_dots is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERITEM: {
          if("layout/spinner_item_0".equals(tag)) {
            return new NameItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
        }
        // switch_item, local id 41, and menu_item, local id 29, have separate cases. A view
        // carrying the other layout's tag throws here rather than getting the other binding.
        case  LAYOUT_SWITCHITEM: {
          if("layout/switch_item_0".equals(tag)) {
            return new SeekBarItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for switch_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEITEM: {
          if("layout/title_item_0".equals(tag)) {
            return new TitleFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEWITHICONITEM: {
          if("layout/title_with_icon_item_0".equals(tag)) {
            return new IconMessageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_with_icon_item is invalid. Received: " + tag);
        }
        // The last case, local id 44, matches the last constant and the last put; a layout added
        // after it would take 45.
        case  LAYOUT_UNLOCKFRAGMENT: {
          if("layout/unlock_fragment_0".equals(tag)) {
            return new PremiumDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unlock_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every mapped local id returns or throws inside
    // the switch.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and for any other input it also
   * returns null after the checks below, so it never builds a binding; it throws only when a
   * mapped layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unmapped id skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later elements are never read, and a null first element throws
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
