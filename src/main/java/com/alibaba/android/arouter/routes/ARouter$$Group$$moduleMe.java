/*
 * Registers the moduleMe group's routes. loadInto fills the router's shared atlas with one
 * RouteMeta per path, naming the activity or fragment class to open and the typed parameters that
 * target accepts. The router reaches this class through the moduleMe entry that
 * ARouter$$Root$$module_me puts in the root table. It calls loadInto the first time any path whose
 * first segment is moduleMe is requested. Nothing is kept in this class, and all state lives in
 * the map passed in, so the only ordering need is that the root table is loaded first.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbeno.module.me.activity.AddAlipayActivity;
import com.torbeno.module.me.activity.ApplyRefundActivity;
import com.torbeno.module.me.activity.ApplySkillActivity;
import com.torbeno.module.me.activity.AuthenticationActivity;
import com.torbeno.module.me.activity.AuthenticationStepActivity;
import com.torbeno.module.me.activity.ConfirmOrderActivity;
import com.torbeno.module.me.activity.CreatedRoomActivity;
import com.torbeno.module.me.activity.EditInformationActivity;
import com.torbeno.module.me.activity.HandleRefundActivity;
import com.torbeno.module.me.activity.MNImageBrowserActivity;
import com.torbeno.module.me.activity.MyAuthActivity;
import com.torbeno.module.me.activity.MyFootActivity;
import com.torbeno.module.me.activity.MyFriendsActivity;
import com.torbeno.module.me.activity.MyInvitationActivity;
import com.torbeno.module.me.activity.MyInviteCodeActivity;
import com.torbeno.module.me.activity.MyOrderActivity;
import com.torbeno.module.me.activity.OkAmiOrderDetailActivity;
import com.torbeno.module.me.activity.OrderResultActivity;
import com.torbeno.module.me.activity.PermissionActivity;
import com.torbeno.module.me.activity.PersonalSignatureActivity;
import com.torbeno.module.me.activity.QRCodeActivity;
import com.torbeno.module.me.activity.QualSettingActivity;
import com.torbeno.module.me.activity.RefuseDetailActivity;
import com.torbeno.module.me.activity.ResultActivity;
import com.torbeno.module.me.activity.SearchFriendActivity;
import com.torbeno.module.me.activity.SkillDetailActivity;
import com.torbeno.module.me.activity.SkillSelectActivity;
import com.torbeno.module.me.activity.UserDetailsActivity;
import com.torbeno.module.me.activity.UserOrderDetailActivity;
import com.torbeno.module.me.activity.VisitActivity;
import com.torbeno.module.me.activity.WithDrawActivity;
import com.torbeno.module.me.fragment.OrderCommentFragment;
import com.torbeno.module.me.fragment.RefuseSelectDialogFragment;
import com.torbeno.module.me.fragment.SkillInfoFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and only the loadInto method below. The router creates it from the class object
 * registered in the root table.
 */
public class ARouter$$Group$$moduleMe implements IRouteGroup {
  /**
   * Each put keys the map by the mixed-case path that callers pass to navigation, while the
   * RouteMeta holds a lowercase copy of that path and the group name "moduleme". A put on an
   * existing key would replace the earlier entry, and every key in this method is distinct, so all
   * 34 routes survive.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map pairs each extra key with an integer type code. When navigation comes from
    // a URI, the router converts the query value for each listed key according to its code before
    // putting it in the extras, so bank_id (8) and addBank (0) are converted differently. The
    // trailing -1 and Integer.MIN_VALUE are the priority and extra arguments of RouteMeta.build,
    // and they are the same on every entry in this group.
    atlas.put("/moduleMe/AddAlipayActivity", RouteMeta.build(RouteType.ACTIVITY, AddAlipayActivity.class, "/moduleme/addalipayactivity", "moduleme", new HashMap<String, Integer>() {{put("bank_id", 8); put("addBank", 0); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // Path and class names differ here: a request for /moduleMe/ApplyInfoFragment gets
    // SkillInfoFragment. RouteType.FRAGMENT makes navigation return an instance of that class
    // instead of starting an activity. A null map declares no typed parameters.
    atlas.put("/moduleMe/ApplyInfoFragment", RouteMeta.build(RouteType.FRAGMENT, SkillInfoFragment.class, "/moduleme/applyinfofragment", "moduleme", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/ApplySkillActivity", RouteMeta.build(RouteType.ACTIVITY, ApplySkillActivity.class, "/moduleme/applyskillactivity", "moduleme", null, -1, Integer.MIN_VALUE));
    // Both keys carry code 11, which no other key in this group uses.
    atlas.put("/moduleMe/ApplySkillDetail", RouteMeta.build(RouteType.ACTIVITY, SkillDetailActivity.class, "/moduleme/applyskilldetail", "moduleme", new HashMap<String, Integer>() {{put("item", 11); put("data", 11); }}, -1, Integer.MIN_VALUE));
    // /moduleMe/AuthResultPage resolves to ResultActivity, so renaming either side must keep this
    // line in step. returnResult and examineType share code 3, while failStr uses 8.
    atlas.put("/moduleMe/AuthResultPage", RouteMeta.build(RouteType.ACTIVITY, ResultActivity.class, "/moduleme/authresultpage", "moduleme", new HashMap<String, Integer>() {{put("returnResult", 3); put("failStr", 8); put("examineType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/AuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/moduleme/authenticationactivity", "moduleme", new HashMap<String, Integer>() {{put("jumpType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/AuthenticationStepActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationStepActivity.class, "/moduleme/authenticationstepactivity", "moduleme", null, -1, Integer.MIN_VALUE));
    // With seven parameters, the most of any route here: skillId and licenseId use code 3,
    // returnRoom uses 0, and demandId, price, userId and roomId use 8. For example, a URI
    // /moduleMe/ConfirmOrderPage?skillId=5&roomId=7 has skillId converted under code 3 and roomId
    // under code 8 before both reach the extras.
    atlas.put("/moduleMe/ConfirmOrderPage", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/moduleme/confirmorderpage", "moduleme", new HashMap<String, Integer>() {{put("skillId", 3); put("demandId", 8); put("price", 8); put("returnRoom", 0); put("licenseId", 3); put("userId", 8); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/CreatedRoomActivity", RouteMeta.build(RouteType.ACTIVITY, CreatedRoomActivity.class, "/moduleme/createdroomactivity", "moduleme", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/EditInformationActivity", RouteMeta.build(RouteType.ACTIVITY, EditInformationActivity.class, "/moduleme/editinformationactivity", "moduleme", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/HandleRefundActivity", RouteMeta.build(RouteType.ACTIVITY, HandleRefundActivity.class, "/moduleme/handlerefundactivity", "moduleme", new HashMap<String, Integer>() {{put("type", 3); put("order_id", 3); }}, -1, Integer.MIN_VALUE));
    // The keys are full intent key names rather than short field names, and IntentKey_ImageList is
    // the only key in this group with code 9.
    atlas.put("/moduleMe/MNImageBrowser", RouteMeta.build(RouteType.ACTIVITY, MNImageBrowserActivity.class, "/moduleme/mnimagebrowser", "moduleme", new HashMap<String, Integer>() {{put("IntentKey_CurrentPosition", 3); put("IntentKey_ImageList", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/MyAuthActivity", RouteMeta.build(RouteType.ACTIVITY, MyAuthActivity.class, "/moduleme/myauthactivity", "moduleme", new HashMap<String, Integer>() {{put("jumpType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/MyFootActivity", RouteMeta.build(RouteType.ACTIVITY, MyFootActivity.class, "/moduleme/myfootactivity", "moduleme", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/MyFriendsActivity", RouteMeta.build(RouteType.ACTIVITY, MyFriendsActivity.class, "/moduleme/myfriendsactivity", "moduleme", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/MyInvitationActivity", RouteMeta.build(RouteType.ACTIVITY, MyInvitationActivity.class, "/moduleme/myinvitationactivity", "moduleme", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/MyInviteCodeActivity", RouteMeta.build(RouteType.ACTIVITY, MyInviteCodeActivity.class, "/moduleme/myinvitecodeactivity", "moduleme", new HashMap<String, Integer>() {{put("head_url", 8); put("userId", 8); put("userCode", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/MyOrder", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/moduleme/myorder", "moduleme", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/OkAmiOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OkAmiOrderDetailActivity.class, "/moduleme/okamiorderdetailactivity", "moduleme", new HashMap<String, Integer>() {{put("order_id", 3); put("status", 3); }}, -1, Integer.MIN_VALUE));
    // A FRAGMENT entry: navigation hands back an OrderCommentFragment object for the caller to
    // show, and no parameters are declared for it.
    atlas.put("/moduleMe/OrderCommentDialog", RouteMeta.build(RouteType.FRAGMENT, OrderCommentFragment.class, "/moduleme/ordercommentdialog", "moduleme", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/OrderResultActivity", RouteMeta.build(RouteType.ACTIVITY, OrderResultActivity.class, "/moduleme/orderresultactivity", "moduleme", new HashMap<String, Integer>() {{put("state", 3); put("type", 3); put("order_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/PermissionActivity", RouteMeta.build(RouteType.ACTIVITY, PermissionActivity.class, "/moduleme/permissionactivity", "moduleme", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/PersonalSignatureActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalSignatureActivity.class, "/moduleme/personalsignatureactivity", "moduleme", new HashMap<String, Integer>() {{put("text", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/QRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, QRCodeActivity.class, "/moduleme/qrcodeactivity", "moduleme", new HashMap<String, Integer>() {{put("head_url", 8); put("user_code", 8); put("qr_url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/QualSettingActivity", RouteMeta.build(RouteType.ACTIVITY, QualSettingActivity.class, "/moduleme/qualsettingactivity", "moduleme", null, -1, Integer.MIN_VALUE));
    // Navigating to /moduleMe/RefundActivity finds this key and starts ApplyRefundActivity, not a
    // class named RefundActivity. order_id with code 3 is the same key and code used by
    // RefuseDetailActivity, HandleRefundActivity, OrderResultActivity and both order-detail
    // routes.
    atlas.put("/moduleMe/RefundActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyRefundActivity.class, "/moduleme/refundactivity", "moduleme", new HashMap<String, Integer>() {{put("order_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/RefuseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RefuseDetailActivity.class, "/moduleme/refusedetailactivity", "moduleme", new HashMap<String, Integer>() {{put("order_id", 3); }}, -1, Integer.MIN_VALUE));
    // This is the third and last FRAGMENT entry, after ApplyInfoFragment and OrderCommentDialog.
    // The other 31 of the 34 routes are activities.
    atlas.put("/moduleMe/RefuseSelectDialog", RouteMeta.build(RouteType.FRAGMENT, RefuseSelectDialogFragment.class, "/moduleme/refuseselectdialog", "moduleme", null, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/SearchFriendActivity", RouteMeta.build(RouteType.ACTIVITY, SearchFriendActivity.class, "/moduleme/searchfriendactivity", "moduleme", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/SkillSelect", RouteMeta.build(RouteType.ACTIVITY, SkillSelectActivity.class, "/moduleme/skillselect", "moduleme", null, -1, Integer.MIN_VALUE));
    // jumpType with code 8 matches the two authentication routes, and returnRoom with code 0
    // matches ConfirmOrderPage. A caller passing these keys must supply values that convert under
    // the same codes on each route.
    atlas.put("/moduleMe/UserDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, UserDetailsActivity.class, "/moduleme/userdetailsactivity", "moduleme", new HashMap<String, Integer>() {{put("jumpType", 8); put("returnRoom", 0); put("emchatUsername", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/UserOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, UserOrderDetailActivity.class, "/moduleme/userorderdetailactivity", "moduleme", new HashMap<String, Integer>() {{put("order_id", 3); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moduleMe/VisitActivity", RouteMeta.build(RouteType.ACTIVITY, VisitActivity.class, "/moduleme/visitactivity", "moduleme", null, -1, Integer.MIN_VALUE));
    // The path segment is Withdraw while the class is WithDrawActivity. Lookup matches the key
    // string exactly, so its case has to be used as written.
    atlas.put("/moduleMe/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithDrawActivity.class, "/moduleme/withdrawactivity", "moduleme", null, -1, Integer.MIN_VALUE));
  }
}
