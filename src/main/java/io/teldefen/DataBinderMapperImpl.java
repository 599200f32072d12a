/*
 * Resolves data-binding objects for the app's layouts. A static table turns each R.layout id into
 * a local number from 1 to 22; getDataBinder looks that number up, checks that the root view's tag
 * is the string "layout/<name>_0" and builds the binding class chosen for that layout, throwing on
 * a missing or different tag. Layouts absent from the table give null. getLayoutId goes the other
 * way, from a tag to an R.layout id by reflection, and convertBrIdToString names variable ids from
 * a fixed array.
 */
package io.teldefen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AppBarBindingImpl;
import app.binding.AppUpdateDialogBindingImpl;
import app.binding.BannerBinding;
import app.binding.ChannelCardItemBinding;
import app.binding.ChannelDetailBindingImpl;
import app.binding.ChannelItemBinding;
import app.binding.ChipBinding;
import app.binding.DividerBinding;
import app.binding.IconTextItemBinding;
import app.binding.ListContentBindingImpl;
import app.binding.NavHostBindingImpl;
import app.binding.PrivacyBinding;
import app.binding.ProgressBindingImpl;
import app.binding.RootRecyclerBinding;
import app.binding.ThumbnailItemBinding;
import app.binding.TitleBindingImpl;
import app.binding.TitleRecyclerBinding;
import app.binding.TitleTextItemBinding;
import app.binding.TitleValueItemBinding;
import app.binding.VideoCardItemBinding;
import app.binding.VideoDetailBindingImpl;
import app.binding.VideoListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stands for a
   * layout this mapper does not know; adding a layout needs a new unused number, a table entry and
   * a switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTAPPUPDATE = 4;

  private static final int LAYOUT_FRAGMENTCATALOG = 5;

  private static final int LAYOUT_FRAGMENTDETAIL = 6;

  private static final int LAYOUT_FRAGMENTLIST = 7;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 8;

  private static final int LAYOUT_FRAGMENTSETTINGS = 9;

  private static final int LAYOUT_VIEWHOLDERCATALOGCHIPSCATEGORYITEM = 10;

  private static final int LAYOUT_VIEWHOLDERCATALOGSLIDER = 11;

  private static final int LAYOUT_VIEWHOLDERCATALOGSLIDERBANNERITEM = 12;

  private static final int LAYOUT_VIEWHOLDERCATALOGSLIDERCHANNELITEM = 13;

  private static final int LAYOUT_VIEWHOLDERCATALOGSLIDERVIDEOITEM = 14;

  private static final int LAYOUT_VIEWHOLDERCATALOGTEXT = 15;

  private static final int LAYOUT_VIEWHOLDERCATEGORYITEM = 16;

  private static final int LAYOUT_VIEWHOLDERLISTCHANNELITEM = 17;

  private static final int LAYOUT_VIEWHOLDERLOADMORE = 18;

  private static final int LAYOUT_VIEWHOLDERSETTINGSDIVIDERITEM = 19;

  private static final int LAYOUT_VIEWHOLDERSETTINGSHEADERITEM = 20;

  private static final int LAYOUT_VIEWHOLDERSETTINGSPICKERITEM = 21;

  private static final int LAYOUT_VIEWHOLDERVIDEOITEM = 22;

  /**
   * Capacity 22, one slot per local id; keys are R.layout ids and values are the constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class loads, so the table is complete before either getDataBinder runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_catalog_chips_category_item, LAYOUT_VIEWHOLDERCATALOGCHIPSCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_catalog_slider, LAYOUT_VIEWHOLDERCATALOGSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_catalog_slider_banner_item, LAYOUT_VIEWHOLDERCATALOGSLIDERBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_catalog_slider_channel_item, LAYOUT_VIEWHOLDERCATALOGSLIDERCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_catalog_slider_video_item, LAYOUT_VIEWHOLDERCATALOGSLIDERVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_catalog_text, LAYOUT_VIEWHOLDERCATALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_category_item, LAYOUT_VIEWHOLDERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_list_channel_item, LAYOUT_VIEWHOLDERLISTCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_load_more, LAYOUT_VIEWHOLDERLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_divider_item, LAYOUT_VIEWHOLDERSETTINGSDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_header_item, LAYOUT_VIEWHOLDERSETTINGSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_settings_picker_item, LAYOUT_VIEWHOLDERSETTINGSPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_video_item, LAYOUT_VIEWHOLDERVIDEOITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency, the data binding library's base-adapters mapper,
    // which the data binding runtime can also consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example R.layout.fragment_list maps to 7 and selects the fragment_list case; an unknown
    // id yields 0 and skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root view has no tag is a hard error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, and the table only holds the values 1 to 22, each of which
      // has a case, so nothing falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals on the literal means a tag that is not a String, or a String with another
          // suffix such as _1, never matches and lands on the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            // The binding class picked here need not share the layout's name: activity_main is
            // bound by NavHostBindingImpl.
            return new NavHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new VideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            // fragment_about gets AppBarBindingImpl; renaming a layout means changing its tag
            // literal, its message and its table entry together.
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPUPDATE: {
          if ("layout/fragment_app_update_0".equals(tag)) {
            return new AppUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOG: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new ListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new ChannelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new VideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            // Some classes here carry no Impl suffix, such as PrivacyBinding; the constructor is
            // called with the same two arguments either way.
            return new PrivacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new RootRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCATALOGCHIPSCATEGORYITEM: {
          if ("layout/viewholder_catalog_chips_category_item_0".equals(tag)) {
            return new ChipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_catalog_chips_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCATALOGSLIDER: {
          if ("layout/viewholder_catalog_slider_0".equals(tag)) {
            return new TitleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_catalog_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCATALOGSLIDERBANNERITEM: {
          if ("layout/viewholder_catalog_slider_banner_item_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_catalog_slider_banner_item is invalid. Received: " + tag);
        }
        // Channel items use two layouts with different bindings: this slider item gets
        // ChannelItemBinding, while viewholder_list_channel_item further down gets
        // ChannelCardItemBinding.
        case  LAYOUT_VIEWHOLDERCATALOGSLIDERCHANNELITEM: {
          if ("layout/viewholder_catalog_slider_channel_item_0".equals(tag)) {
            return new ChannelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_catalog_slider_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCATALOGSLIDERVIDEOITEM: {
          if ("layout/viewholder_catalog_slider_video_item_0".equals(tag)) {
            return new VideoCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_catalog_slider_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCATALOGTEXT: {
          if ("layout/viewholder_catalog_text_0".equals(tag)) {
            return new TitleTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_catalog_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCATEGORYITEM: {
          if ("layout/viewholder_category_item_0".equals(tag)) {
            return new IconTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLISTCHANNELITEM: {
          if ("layout/viewholder_list_channel_item_0".equals(tag)) {
            return new ChannelCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_list_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLOADMORE: {
          if ("layout/viewholder_load_more_0".equals(tag)) {
            // The load-more row is bound by ProgressBindingImpl, built like the others from the
            // component and the root view.
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSDIVIDERITEM: {
          if ("layout/viewholder_settings_divider_item_0".equals(tag)) {
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSHEADERITEM: {
          if ("layout/viewholder_settings_header_item_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSPICKERITEM: {
          if ("layout/viewholder_settings_picker_item_0".equals(tag)) {
            return new TitleValueItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_picker_item is invalid. Received: " + tag);
        }
        // Last of the 22 local ids; a new layout needs its own constant, table entry and case like
        // this one.
        case  LAYOUT_VIEWHOLDERVIDEOITEM: {
          if ("layout/viewholder_video_item_0".equals(tag)) {
            return new ThumbnailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null; a missing tag on a mapped layout
      // throws as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so this overload never builds a binding from a
    // views array.
    return null;
  }

  // BR ids: 1 appUpdate, 2 channel, 3 state, 4 video, 5 viewModel.
  private static final String[] BR_NAMES = {"_all", "appUpdate", "channel", "state", "video", "viewModel"};

  @Override
  public int getLayoutId(String tag) {
    // A root tag "layout/<name>_0" names the layout R.layout.<name>; anything else gives 0.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      return 0;
    }
    try {
      // 7 is the length of "layout/" and the last underscore cuts off the "_0" suffix, so
      // "layout/fragment_list_0" becomes fragment_list even though the name has underscores of its
      // own; getInt(null) reads the static R.layout field. The earlier check keeps the end index
      // at least 7, so substring never throws; "layout/_0" yields an empty name and lands in the
      // catch.
      return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Index 0 is "_all"; convertBrIdToString(3) gives "state", and a negative id or one of 6 or
    // more gives null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
