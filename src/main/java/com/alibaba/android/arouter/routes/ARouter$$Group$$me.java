/*
 * Registers the destinations of the "me" route group in a path-to-RouteMeta map that the router
 * passes in, so that each path can be resolved later. The work happens in loadInto, which puts one
 * entry per path. Each entry pairs a target class with a route type (activity or fragment), a
 * lowercase copy of the path, the group name "me" and, where the target takes arguments, a map
 * from argument name to an integer type code. The class keeps no state of its own. All results
 * land in the caller's map, and a path that is already present is replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mirovik.xqipao.ui.login.activity.LabelActivity;
import com.mirovik.xqipao.ui.login.activity.LoginActivity;
import com.mirovik.xqipao.ui.login.activity.PerfectInformationActivity;
import com.mirovik.xqipao.ui.me.activity.ApplySettingActivity;
import com.mirovik.xqipao.ui.me.activity.BalanceActivity;
import com.mirovik.xqipao.ui.me.activity.BlackListActivity;
import com.mirovik.xqipao.ui.me.activity.CountrySelectActivity;
import com.mirovik.xqipao.ui.me.activity.FaceFailActivity;
import com.mirovik.xqipao.ui.me.activity.FaceMainActivity;
import com.mirovik.xqipao.ui.me.activity.FaceSucessActivity;
import com.mirovik.xqipao.ui.me.activity.FirstBindPhoneActivity;
import com.mirovik.xqipao.ui.me.activity.GoldExchangeActivity;
import com.mirovik.xqipao.ui.me.activity.GradeActivity;
import com.mirovik.xqipao.ui.me.activity.HelpActivity;
import com.mirovik.xqipao.ui.me.activity.InviteHelpActivity;
import com.mirovik.xqipao.ui.me.activity.JoinGuildActivity;
import com.mirovik.xqipao.ui.me.activity.JueRenewActivity;
import com.mirovik.xqipao.ui.me.activity.JueUpgradeActivity;
import com.mirovik.xqipao.ui.me.activity.KnapsackActivity;
import com.mirovik.xqipao.ui.me.activity.LatelyVisitActivity;
import com.mirovik.xqipao.ui.me.activity.LogoutCannotActivity;
import com.mirovik.xqipao.ui.me.activity.MakeTaskDialogFragment;
import com.mirovik.xqipao.ui.me.activity.MeFriendActivity;
import com.mirovik.xqipao.ui.me.activity.MessageSettingActivity;
import com.mirovik.xqipao.ui.me.activity.MyGradeActivity;
import com.mirovik.xqipao.ui.me.activity.MyGuildActivity;
import com.mirovik.xqipao.ui.me.activity.MyOrderActivity;
import com.mirovik.xqipao.ui.me.activity.MyPhotosActivity;
import com.mirovik.xqipao.ui.me.activity.MyWalletsActivity;
import com.mirovik.xqipao.ui.me.activity.NameIdentifyAcitivity;
import com.mirovik.xqipao.ui.me.activity.NameIdentifyFailActivity;
import com.mirovik.xqipao.ui.me.activity.OrderScoreActivity;
import com.mirovik.xqipao.ui.me.activity.QualificationActivity;
import com.mirovik.xqipao.ui.me.activity.QualificationAuditActivity;
import com.mirovik.xqipao.ui.me.activity.RechargeDialogFragment;
import com.mirovik.xqipao.ui.me.activity.RoomBalanceActivity;
import com.mirovik.xqipao.ui.me.activity.RoomGameDialogFragment;
import com.mirovik.xqipao.ui.me.activity.RoomGiftLogDetailsActivity;
import com.mirovik.xqipao.ui.me.activity.SelectFriendActivity;
import com.mirovik.xqipao.ui.me.activity.SettingActivity;
import com.mirovik.xqipao.ui.me.activity.ShopActivity;
import com.mirovik.xqipao.ui.me.activity.SkillSelectActivity;
import com.mirovik.xqipao.ui.me.activity.WefareHelpActivity;
import com.mirovik.xqipao.ui.me.activity.WithdrawalActivity;

import java.util.Map;

/**
 * Has no fields, so loadInto gives the same entries every time it runs, whichever map it is given.
 */
public class ARouter$$Group$$me implements IRouteGroup {
  /**
   * Adds all 44 routes to atlas without clearing it first. Each key is the mixed-case path that
   * callers request, and the third argument to RouteMeta.build is the same path in lowercase. A
   * null atlas throws NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers navigate by the key path, not by the class name, so "/me/ApplyFailActivity" opens
    // NameIdentifyFailActivity. Its argument map is an anonymous HashMap subclass filled in an
    // instance initializer. It lists skill, type and content, each tagged with the integer type
    // code the router keeps for that name.
    atlas.put("/me/ApplyFailActivity", RouteMeta.build(RouteType.ACTIVITY, NameIdentifyFailActivity.class, "/me/applyfailactivity", "me", new java.util.HashMap<String, Integer>(){{put("skill", 11); put("type", 3); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // A route with no arguments passes null as its argument map. Every entry in this group passes
    // -1 and Integer.MIN_VALUE in the priority and extra slots of RouteMeta.build.
    atlas.put("/me/ApplySettingActivity", RouteMeta.build(RouteType.ACTIVITY, ApplySettingActivity.class, "/me/applysettingactivity", "me", null, -1, Integer.MIN_VALUE));
    // jumpType and withFinish carry different type codes (8 and 0), so the router records them as
    // different kinds of value.
    atlas.put("/me/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/me/balanceactivity", "me", new java.util.HashMap<String, Integer>(){{put("jumpType", 8); put("withFinish", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/BlackListActivity", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/me/blacklistactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/CountrySelectActivity", RouteMeta.build(RouteType.ACTIVITY, CountrySelectActivity.class, "/me/countryselectactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/FaceFailActivity", RouteMeta.build(RouteType.ACTIVITY, FaceFailActivity.class, "/me/facefailactivity", "me", new java.util.HashMap<String, Integer>(){{put("msg", 8); }}, -1, Integer.MIN_VALUE));
    // All three arguments share code 8. The order in which they are put does not matter, since a
    // HashMap keeps no order.
    atlas.put("/me/FaceMainActivity", RouteMeta.build(RouteType.ACTIVITY, FaceMainActivity.class, "/me/facemainactivity", "me", new java.util.HashMap<String, Integer>(){{put("jumpType", 8); put("sfz", 8); put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/FaceSucessActivity", RouteMeta.build(RouteType.ACTIVITY, FaceSucessActivity.class, "/me/facesucessactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/FirstBindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, FirstBindPhoneActivity.class, "/me/firstbindphoneactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/GoldExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, GoldExchangeActivity.class, "/me/goldexchangeactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/GradeActivity", RouteMeta.build(RouteType.ACTIVITY, GradeActivity.class, "/me/gradeactivity", "me", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/HelpActivity", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/me/helpactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/InviteHelpActivity", RouteMeta.build(RouteType.ACTIVITY, InviteHelpActivity.class, "/me/invitehelpactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/JoinGuildActivity", RouteMeta.build(RouteType.ACTIVITY, JoinGuildActivity.class, "/me/joinguildactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/JueRenewActivity", RouteMeta.build(RouteType.ACTIVITY, JueRenewActivity.class, "/me/juerenewactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/JueUpgradeActivity", RouteMeta.build(RouteType.ACTIVITY, JueUpgradeActivity.class, "/me/jueupgradeactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/KnapsackActivity", RouteMeta.build(RouteType.ACTIVITY, KnapsackActivity.class, "/me/knapsackactivity", "me", null, -1, Integer.MIN_VALUE));
    // LabelActivity comes from the login package, yet it is registered under "/me/" and group
    // "me", so it can only be reached through that prefix. LoginActivity and
    // PerfectInformationActivity below are registered the same way.
    atlas.put("/me/LabelActivity", RouteMeta.build(RouteType.ACTIVITY, LabelActivity.class, "/me/labelactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/LatelyVisitActivity", RouteMeta.build(RouteType.ACTIVITY, LatelyVisitActivity.class, "/me/latelyvisitactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/me/loginactivity", "me", new java.util.HashMap<String, Integer>(){{put("mobile", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/LogoutCannotActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutCannotActivity.class, "/me/logoutcannotactivity", "me", new java.util.HashMap<String, Integer>(){{put("reason", 8); }}, -1, Integer.MIN_VALUE));
    // Registered as RouteType.FRAGMENT, so navigating here makes the router return an instance of
    // MakeTaskDialogFragment instead of starting a screen. Callers must still use the path exactly
    // as written, ending in "DialogActivity".
    atlas.put("/me/MakeTaskDialogActivity", RouteMeta.build(RouteType.FRAGMENT, MakeTaskDialogFragment.class, "/me/maketaskdialogactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MeFriendActivity", RouteMeta.build(RouteType.ACTIVITY, MeFriendActivity.class, "/me/mefriendactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MessageSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSettingActivity.class, "/me/messagesettingactivity", "me", null, -1, Integer.MIN_VALUE));
    // Declares the same single argument, type, with the same code 3 as GradeActivity, so one set
    // of extras works for either route.
    atlas.put("/me/MyGradeActivity", RouteMeta.build(RouteType.ACTIVITY, MyGradeActivity.class, "/me/mygradeactivity", "me", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/MyGuildActivity", RouteMeta.build(RouteType.ACTIVITY, MyGuildActivity.class, "/me/myguildactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/me/myorderactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MyPhotosActivity", RouteMeta.build(RouteType.ACTIVITY, MyPhotosActivity.class, "/me/myphotosactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MyWalletsActivity", RouteMeta.build(RouteType.ACTIVITY, MyWalletsActivity.class, "/me/mywalletsactivity", "me", null, -1, Integer.MIN_VALUE));
    // Lookups match this key string, not the target class name NameIdentifyAcitivity, so renaming
    // the class leaves the path unchanged.
    atlas.put("/me/NameIdentifyActivity", RouteMeta.build(RouteType.ACTIVITY, NameIdentifyAcitivity.class, "/me/nameidentifyactivity", "me", null, -1, Integer.MIN_VALUE));
    // orderId and type both use code 3, the same code that GradeActivity and MyGradeActivity use
    // for type.
    atlas.put("/me/OrderScoreActivity", RouteMeta.build(RouteType.ACTIVITY, OrderScoreActivity.class, "/me/orderscoreactivity", "me", new java.util.HashMap<String, Integer>(){{put("orderId", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/PerfectInformationActivity", RouteMeta.build(RouteType.ACTIVITY, PerfectInformationActivity.class, "/me/perfectinformationactivity", "me", new java.util.HashMap<String, Integer>(){{put("labelCount", 3); }}, -1, Integer.MIN_VALUE));
    // The path says QualificationApply, but the target is QualificationActivity. skill and
    // applyModel both use code 11, the same code the ApplyFail route gives skill, so both routes
    // record skill as the same kind of value.
    atlas.put("/me/QualificationApplyActivity", RouteMeta.build(RouteType.ACTIVITY, QualificationActivity.class, "/me/qualificationapplyactivity", "me", new java.util.HashMap<String, Integer>(){{put("skill", 11); put("applyModel", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/QualificationAuditActivity", RouteMeta.build(RouteType.ACTIVITY, QualificationAuditActivity.class, "/me/qualificationauditactivity", "me", null, -1, Integer.MIN_VALUE));
    // Like the MakeTask entry, this is a FRAGMENT route whose path ends in DialogActivity.
    // RoomGameDialogActivity below follows the same pattern.
    atlas.put("/me/RechargeDialogActivity", RouteMeta.build(RouteType.FRAGMENT, RechargeDialogFragment.class, "/me/rechargedialogactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/RoomBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, RoomBalanceActivity.class, "/me/roombalanceactivity", "me", new java.util.HashMap<String, Integer>(){{put("withFinish", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/RoomGameDialogActivity", RouteMeta.build(RouteType.FRAGMENT, RoomGameDialogFragment.class, "/me/roomgamedialogactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/RoomGiftLogDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RoomGiftLogDetailsActivity.class, "/me/roomgiftlogdetailsactivity", "me", new java.util.HashMap<String, Integer>(){{put("day", 8); }}, -1, Integer.MIN_VALUE));
    // Takes four arguments, productId, priceId, title and day, all with code 8. The day name and
    // code match RoomGiftLogDetailsActivity above.
    atlas.put("/me/SelectFriendActivity", RouteMeta.build(RouteType.ACTIVITY, SelectFriendActivity.class, "/me/selectfriendactivity", "me", new java.util.HashMap<String, Integer>(){{put("productId", 8); put("priceId", 8); put("title", 8); put("day", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/settingactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/ShopActivity", RouteMeta.build(RouteType.ACTIVITY, ShopActivity.class, "/me/shopactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/SkillSelectActivity", RouteMeta.build(RouteType.ACTIVITY, SkillSelectActivity.class, "/me/skillselectactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/WefareHelpActivity", RouteMeta.build(RouteType.ACTIVITY, WefareHelpActivity.class, "/me/wefarehelpactivity", "me", null, -1, Integer.MIN_VALUE));
    // Last entry. A new route needs another put with a key that is not already used, because a
    // repeated key silently replaces the earlier RouteMeta.
    atlas.put("/me/WithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/me/withdrawalactivity", "me", null, -1, Integer.MIN_VALUE));
  }
}
