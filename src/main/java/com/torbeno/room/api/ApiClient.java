/*
 * Wraps the room's Retrofit interface so callers pass plain arguments and an observer instead of
 * handling observables. Each method builds one request, composes it with DefaultTransformer and
 * subscribes at once, so the call starts as soon as the method runs and returns nothing; results
 * and errors reach only the given observer. A single lazily created instance holds the one RoomApi
 * proxy that every method shares. Argument order and types mirror RoomApi exactly, so changing a
 * parameter here means changing it there too.
 */
package com.torbeno.room.api;

import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.api.transform.DefaultTransformer;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.bean.DiceInitResp;
import com.torbeno.libcommon.bean.DiceRoomDataModel;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.bean.TrimStartResp;
import com.torbeno.libcommon.event.DiceShoutResultEvent;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.room.bean.ApplyWheatUsersResp;
import com.torbeno.room.bean.MusicBean;
import com.torbeno.room.bean.OnlineListResp;
import com.torbeno.room.bean.RankingItemBean;
import com.torbeno.room.bean.RoomBgBean;
import com.torbeno.room.bean.RoomOnlineResp;
import com.torbeno.room.bean.ShopGoodsBean;

import java.util.List;

/**
 * The room module's client: each method sends one RoomApi request on NewApi's Retrofit (same host,
 * interceptors and envelope) and hands the unwrapped data to the observer.
 */
public class ApiClient {

    /**
     * volatile is what makes the double-checked lock in getInstance correct: without it another
     * thread could see the reference before the constructor's write to api is visible.
     */
    private static volatile ApiClient INSTANCE;

    /**
     * Built once in the constructor and shared by every request method; it is never reassigned.
     */
    private final RoomApi api;

    private ApiClient() {
        api = NewApi.getInstance().createApiClient(RoomApi.class);
    }

    /**
     * The unsynchronized first check keeps the common path lock-free; the second check, inside the
     * lock, stops two threads that both saw null from building two clients.
     */
    public static ApiClient getInstance() {
        if (INSTANCE == null) {
            synchronized (ApiClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ApiClient();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * applyWheat and applyWheatWait send the same two fields and differ only in the endpoint they
     * reach.
     */
    public void applyWheat(String room_id, String pit_number, BaseObserver<String> observer) {
        api.applyWheat(room_id, pit_number)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void applyWheatWait(String room_id, String pit_number, BaseObserver<String> observer) {
        api.applyWheatWait(room_id, pit_number)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * Sends only the room id, with no user or seat, unlike downUserWheat, which names the user to
     * take down.
     */
    public void downWheat(String room_id, BaseObserver<String> observer) {
        api.downWheat(room_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * The observer gets the whole queue object, count plus list, from which WaitForOrderAdapter's
     * rows are built.
     */
    public void applyWheatList(String room_id, BaseObserver<ApplyWheatUsersResp> observer) {
        api.applyWheatList(room_id)
                .compose(new DefaultTransformer<ApplyWheatUsersResp>())
                .subscribe(observer);
    }

    /**
     * id is one application's id (ListData.getId), not a user id; agreeApplyAll needs only the
     * room.
     */
    public void agreeApply(String id, String room_id, BaseObserver<String> observer) {
        api.agreeApply(id, room_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void agreeApplyAll(String room_id, BaseObserver<String> observer) {
        api.agreeApplyAll(room_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * ids is a single comma-separated string, as WaitForOrderAdapter.idToString builds it, so one
     * call can remove one entry or the whole queue, e.g. "12,15,20".
     */
    public void deleteApply(String ids, String room_id, BaseObserver<String> observer) {
        api.deleteApply(ids, room_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * page is passed through unchanged; paging forward and stopping at the last page are up to the
     * caller.
     */
    public void online(String room_id, int page, BaseObserver<RoomOnlineResp> observer) {
        api.online(room_id, page)
                .compose(new DefaultTransformer<RoomOnlineResp>())
                .subscribe(observer);
    }

    /**
     * room_id comes first here, as in kickOut, forbid and the other manager calls; downUserWheat
     * is the one that reverses the order.
     */
    public void putOnWheat(String room_id, String user_id, BaseObserver<String> observer) {
        api.putOnWheat(room_id, user_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * type selects lock or unlock as RoomApi.closePit documents; closeAllPit sends the same flag
     * for the whole room.
     */
    public void closePit(String room_id, String pit_number, int type, BaseObserver<String> observer) {
        api.closePit(room_id, pit_number, type)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void closeAllPit(String room_id, int type, BaseObserver<String> observer) {
        api.closeAllPit(room_id, type)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * type is the ban flag RoomApi.shutup documents, sent as a form integer.
     */
    public void shutup(String room_id, String pit_number, int type, BaseObserver<String> observer) {
        api.shutup(room_id, pit_number, type)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * time is a String and is forwarded unparsed, so no format check happens on this side.
     */
    public void pitCountDown(String room_id, String pit_number, String time, BaseObserver<String> observer) {
        api.pitCountDown(room_id, pit_number, time)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * clearCardiac acts on one seat, clearRoomCardiac on the whole room, and setRoomCardiac sends
     * a type for the room with no seat.
     */
    public void clearCardiac(String room_id, String pit_number, BaseObserver<String> observer) {
        api.clearCardiac(room_id, pit_number)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void clearRoomCardiac(String room_id, BaseObserver<String> observer) {
        api.clearRoomCardiac(room_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void setRoomCardiac(String room_id, int type, BaseObserver<String> observer) {
        api.setRoomCardiac(room_id, type)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * Parameter order is user_id then room_id, the reverse of kickOut and forbid; swapping them
     * still compiles because both are Strings.
     */
    public void downUserWheat(String user_id, String room_id, BaseObserver<String> observer) {
        api.downUserWheat(user_id, room_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void kickOut(String room_id, String user_id, BaseObserver<String> observer) {
        api.kickOut(room_id, user_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * type is the ban flag RoomApi.forbid documents.
     */
    public void forbid(String room_id, String user_id, int type, BaseObserver<String> observer) {
        api.forbid(room_id, user_id, type)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * Takes no room id, since the request goes to a user endpoint rather than a room one.
     */
    public void follow(String user_id, int type, BaseObserver<String> observer) {
        api.follow(user_id, type)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void addFavorite(String room_id, BaseObserver<String> observer) {
        api.addFavorite(room_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void removeFavorite(String room_id, BaseObserver<String> observer) {
        api.removeFavorite(room_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * All four texts go in one request; a null among them is left out of the form by Retrofit
     * rather than sent empty.
     */
    public void editRoom(String room_id, String room_name, String playing, String greeting, BaseObserver<String> observer) {
        api.editRoom(room_id, room_name, playing, greeting)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * password is forwarded exactly as given, as a form field.
     */
    public void updatePassword(String room_id, String password, BaseObserver<String> observer) {
        api.updatePassword(room_id, password)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * The dice methods key on dice_code rather than room_id; only shake sends both.
     */
    public void joinDiceRoom(String dice_code, String password, BaseObserver<DiceRoomResp> observer) {
        api.joinDiceRoom(dice_code, password)
                .compose(new DefaultTransformer<DiceRoomResp>())
                .subscribe(observer);
    }

    public void signOutGame(String dice_code, BaseObserver<String> observer) {
        api.signOutGame(dice_code)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void upperGame(String dice_code, BaseObserver<String> observer) {
        api.upperGame(dice_code)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void lowerGame(String dice_code, BaseObserver<String> observer) {
        api.lowerGame(dice_code)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void gameUserStatus(String dice_code, BaseObserver<String> observer) {
        api.gameUserStatus(dice_code)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void trimStart(String dice_code, int status, BaseObserver<TrimStartResp> observer) {
        api.trimStart(dice_code, status)
                .compose(new DefaultTransformer<TrimStartResp>())
                .subscribe(observer);
    }

    /**
     * random is sent as given, and the result arrives as a List of Integers.
     */
    public void shake(String room_id, String dice_code, String random, BaseObserver<List<Integer>> observer) {
        api.shake(room_id, dice_code, random)
                .compose(new DefaultTransformer<List<Integer>>())
                .subscribe(observer);
    }

    /**
     * Sends only the count and the point value, with no room, dice code or game id.
     */
    public void shout(int dice_num, int number_of_points, BaseObserver<DiceShoutResultEvent> observer) {
        api.shout(dice_num, number_of_points)
                .compose(new DefaultTransformer<DiceShoutResultEvent>())
                .subscribe(observer);
    }

    /**
     * Keyed by game_id, unlike the other dice calls, which use dice_code.
     */
    public void diceWinOrLose(String game_id, BaseObserver<String> observer) {
        api.diceWinOrLose(game_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * room_id is an int here and in searchGameRoom, where the room calls above take a String; both
     * go out as URL query parameters.
     */
    public void gameRoomList(int room_id, String type, BaseObserver<DiceInitResp> observer) {
        api.gameRoomList(room_id, type)
                .compose(new DefaultTransformer<DiceInitResp>())
                .subscribe(observer);
    }

    public void searchGameRoom(int room_id, String type, BaseObserver<List<DiceRoomDataModel>> observer) {
        api.searchGameRoom(room_id, type)
                .compose(new DefaultTransformer<List<DiceRoomDataModel>>())
                .subscribe(observer);
    }

    /**
     * type picks between the room's gifts and the backpack, as RoomApi.giftList describes.
     */
    public void giftList(int type, BaseObserver<List<GiftModel>> observer) {
        api.giftList(type)
                .compose(new DefaultTransformer<List<GiftModel>>())
                .subscribe(observer);
    }

    /**
     * user_id may list several receivers comma-separated, with number going to each, as
     * RoomApi.giveGift states.
     */
    public void giveGift(String room_id, String user_id, String gift_id, int number, BaseObserver<String> observer) {
        api.giveGift(room_id, user_id, gift_id, number)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * An empty input is still sent as an empty query value; only a null one is dropped.
     */
    public void searchMusic(String input, int page, BaseObserver<List<MusicBean>> observer) {
        api.searchMusic(input, page)
                .compose(new DefaultTransformer<List<MusicBean>>())
                .subscribe(observer);
    }

    /**
     * charmRanking and richRanking share the int day/week/month type, while anchorRanking below
     * takes its type as a String.
     */
    public void charmRanking(String room_id, int type, BaseObserver<List<RankingItemBean>> observer) {
        api.charmRanking(room_id, type)
                .compose(new DefaultTransformer<List<RankingItemBean>>())
                .subscribe(observer);
    }

    public void richRanking(String room_id, int type, BaseObserver<List<RankingItemBean>> observer) {
        api.richRanking(room_id, type)
                .compose(new DefaultTransformer<List<RankingItemBean>>())
                .subscribe(observer);
    }

    /**
     * The guard list comes back in the same RankingItemBean shape as the rankings, so
     * RankingListAdapter can display it.
     */
    public void protectList(String room_id, BaseObserver<List<RankingItemBean>> observer) {
        api.protectList(room_id)
                .compose(new DefaultTransformer<List<RankingItemBean>>())
                .subscribe(observer);
    }

    public void openProtect(String room_id, String user_id, BaseObserver<String> observer) {
        api.openProtect(room_id, user_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void anchorRanking(String room_id, String type, BaseObserver<List<RankingItemBean>> observer) {
        api.anchorRanking(room_id, type)
                .compose(new DefaultTransformer<List<RankingItemBean>>())
                .subscribe(observer);
    }

    /**
     * Lists the selectable backgrounds; editBackground then sends the chosen bg_picture string.
     */
    public void roomBackground(String room_id, BaseObserver<List<RoomBgBean>> observer) {
        api.roomBackground(room_id)
                .compose(new DefaultTransformer<List<RoomBgBean>>())
                .subscribe(observer);
    }

    public void editBackground(String room_id, String bg_picture, BaseObserver<String> observer) {
        api.editBackground(room_id, bg_picture)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * setManager and deleteManager take the same two ids; the current manager list comes from
     * searchUser with type 1.
     */
    public void setManager(String room_id, String user_id, BaseObserver<String> observer) {
        api.setManager(room_id, user_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    public void deleteManager(String room_id, String user_id, BaseObserver<String> observer) {
        api.deleteManager(room_id, user_id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * keyword and type work as RoomApi.searchUser documents; results reuse OnlineListResp, the
     * online-user row type.
     */
    public void searchUser(String room_id, String keyword, int type, BaseObserver<List<OnlineListResp>> observer) {
        api.searchUser(room_id, keyword, type)
                .compose(new DefaultTransformer<List<OnlineListResp>>())
                .subscribe(observer);
    }

    /**
     * type sets free or queue mode, as RoomApi.setWheatMode documents.
     */
    public void setWheatMode(String room_id, int type, BaseObserver<String> observer) {
        api.setWheatMode(room_id, type)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }

    /**
     * type picks the goods category; buyGoods then takes one item's id string.
     */
    public void shopGoods(int type, BaseObserver<List<ShopGoodsBean>> observer) {
        api.shopGoods(type)
                .compose(new DefaultTransformer<List<ShopGoodsBean>>())
                .subscribe(observer);
    }

    public void buyGoods(String id, BaseObserver<String> observer) {
        api.buyGoods(id)
                .compose(new DefaultTransformer<String>())
                .subscribe(observer);
    }
}
