/*
 * Registers the room group's two routes together with the parameters each declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbeno.room.activity.RoomActivity;
import com.torbeno.room.dialog.ModifyRoomNameDialog;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$room implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/room/LiveRoomActivity", RouteMeta.build(RouteType.ACTIVITY, RoomActivity.class, "/room/liveroomactivity", "room", new HashMap<String, Integer>() {{put("jumpType", 3); put("password", 8); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
    // ModifyRoomNameDialog is registered as RouteType.ACTIVITY, so the router starts it as an
    // activity with roomName in its extras rather than returning an instance.
    atlas.put("/room/editRoomName", RouteMeta.build(RouteType.ACTIVITY, ModifyRoomNameDialog.class, "/room/editroomname", "room", new HashMap<String, Integer>() {{put("roomName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
