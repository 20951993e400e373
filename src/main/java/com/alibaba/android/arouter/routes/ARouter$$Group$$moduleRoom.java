/*
 * Registers the moduleRoom group's seven routes: five activities and two FRAGMENT entries that
 * navigation returns as instances. loadInto only adds to the supplied map. Each parameter map
 * names the extras its activity declares, together with the integer code the router uses to
 * convert URI query values for them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbeno.room.activity.DiceGameMainActivity;
import com.torbeno.room.activity.DiceRoomListActivity;
import com.torbeno.room.activity.ManageAddActivity;
import com.torbeno.room.activity.RoomInfoActivity;
import com.torbeno.room.activity.SearchSongsActivity;
import com.torbeno.room.fragment.ConfirmOrderDialogFragment;
import com.torbeno.room.fragment.RoomMessageDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$moduleRoom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ConfirmOrderDialogFragment is a different target from the moduleMe ConfirmOrderPage
    // activity, even though the names overlap.
    atlas.put("/moduleRoom/ConfirmOrderDialog", RouteMeta.build(RouteType.FRAGMENT, ConfirmOrderDialogFragment.class, "/moduleroom/confirmorderdialog", "moduleroom", null, -1, Integer.MIN_VALUE));
    // gameRoomId and roomId are both declared with code 8, so a URI carrying both yields two
    // separate extras converted the same way. roomId with code 8 recurs in DiceUserActivity,
    // RoomInfo and RoomManage.
    atlas.put("/moduleRoom/DiceGameActivity", RouteMeta.build(RouteType.ACTIVITY, DiceGameMainActivity.class, "/moduleroom/dicegameactivity", "moduleroom", new HashMap<String, Integer>() {{put("password", 8); put("indexType", 8); put("gameRoomId", 8); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleRoom/DiceUserActivity", RouteMeta.build(RouteType.ACTIVITY, DiceRoomListActivity.class, "/moduleroom/diceuseractivity", "moduleroom", new HashMap<String, Integer>() {{put("roomId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleRoom/RoomInfo", RouteMeta.build(RouteType.ACTIVITY, RoomInfoActivity.class, "/moduleroom/roominfo", "moduleroom", new HashMap<String, Integer>() {{put("roomPassword", 8); put("sceneType", 3); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleRoom/RoomManage", RouteMeta.build(RouteType.ACTIVITY, ManageAddActivity.class, "/moduleroom/roommanage", "moduleroom", new HashMap<String, Integer>() {{put("addType", 3); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleRoom/RoomMessageDialog", RouteMeta.build(RouteType.FRAGMENT, RoomMessageDialogFragment.class, "/moduleroom/roommessagedialog", "moduleroom", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleRoom/SearchSongsActivity", RouteMeta.build(RouteType.ACTIVITY, SearchSongsActivity.class, "/moduleroom/searchsongsactivity", "moduleroom", null, -1, Integer.MIN_VALUE));
  }
}
