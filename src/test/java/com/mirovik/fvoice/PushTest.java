/*
 * Checks that a JSON message pushed on the room/gift topic reaches the app's EventBus as an
 * AllRoomGiftEvent carrying its text, using Robolectric, with the app started through AppHost and
 * the push service started by EMqttService.
 */
package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torbeno.libcommon.event.AllRoomGiftEvent;
import com.torbeno.libcommon.service.EMqttService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Filled by onGift from the bus and polled by the test; only the first event received is
     * checked.
     */
    private final List<AllRoomGiftEvent> received = new ArrayList<>();

    @Subscribe
    public void onGift(AllRoomGiftEvent event) {
        received.add(event);
    }

    @Test
    public void roomGiftPushReachesEventBus() throws Exception {
        AppHost.launch();
        // Registered before the service starts and before the push, so a delivery cannot arrive
        // before this subscriber is listening.
        EventBus.getDefault().register(this);
        EMqttService.startService();
        // The push goes out only after the topic shows as subscribed.
        assertTrue(AppHost.waitFor(() -> AppHost.subscribed("room/gift"), 5000));
        AppHost.push("room/gift", "{\"type\":\"AllRoomGiftEvent\",\"data\":{\"text\":\"送出火箭\",\"type\":\"1\"}}");
        assertTrue(AppHost.waitFor(() -> !received.isEmpty(), 5000));
        assertEquals("送出火箭", received.get(0).getText());
    }
}
