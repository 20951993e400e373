/*
 * Keeps one Paho MQTT client as static state. startService creates it and connects on a single
 * worker thread. The subscribe helpers record topic strings in a shared set and forward them to
 * the broker on that same worker, and every connect or reconnect subscribes the whole set again.
 * Each arriving message is counted and handed to dispatch, which reads its type and routes data to
 * a dedicated handler, to the floating order view on the main thread, or into a class found by
 * name that is posted on EventBus.
 */
package com.torbeno.libcommon.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torbeno.libcommon.bean.RefuseOrderModel;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.widget.floatingView.FloatingView;
import com.torbeno.libcommon.widget.floatingView.NewOrderModel;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The push connection of the in-room games (MQTT). The broker's URL is the setting "fvoice.mqtt"
 * (a system property, e.g. tcp://127.0.0.1:1883); without it nothing connects.
 * <p>
 * Topics: gash/game, dice/room/{roomId}, dice/user/{roomId}/{userId}, red/room/{roomId},
 * red/user/{roomId}/{userId}, user/{userId} (Home's: the user's orders, and what concerns the user
 * in a room), room/{roomId} (what changes in the room, while the user is in it) and room/gift (always subscribed). A message is a
 * JSON object {"type": name, "data": ...}: "AllRoomGiftEvent",
 * "MaoGiftEvent" (data is an array) and "RoomClearCardiacModel" go through their parsers, a
 * "NewOrderModel" or "RefuseOrderModel" shows the floating order notifier; any other type names a class of libcommon's event,
 * bean or service package (a nested class by its binary name, e.g. "RoomGiveGiftModel$GiftListBean"),
 * which data is read into and posted on EventBus.
 */
public class EMqttService {

    /**
     * The name of the system property that startService reads. When the property is empty or
     * absent, nothing connects.
     */
    public static final String SETTING = "fvoice.mqtt";

    /**
     * find searches these packages in order, so a simple name present in more than one package
     * resolves to the event package first.
     */
    private static final String[] PACKAGES = {"com.torbeno.libcommon.event.", "com.torbeno.libcommon.bean.", "com.torbeno.libcommon.service."};

    /**
     * One thread runs connect, subscribe and unsubscribe in submission order, so work queued after
     * startService runs only once the blocking connect has returned.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    /**
     * Holds the topics wanted, even while disconnected. It is a concurrent set because the
     * callback thread iterates it while callers add and remove topics.
     */
    private static final Set<String> TOPICS = ConcurrentHashMap.newKeySet();
    /**
     * Volatile so other threads see the client set by startService or cleared after a failed
     * connect. A non-null value also makes further startService calls return early.
     */
    private static volatile MqttClient client;
    private static final AtomicInteger RECEIVED = new AtomicInteger();

    private EMqttService() {
    }

    /** How many messages have arrived so far, counted as each arrives, before it is posted. */
    public static int received() {
        return RECEIVED.get();
    }

    public static boolean isAlreadyConnected() {
        // Read once into a local, so a concurrent reset to null between the null check and
        // isConnected cannot throw.
        MqttClient c = client;
        return null != c && c.isConnected();
    }

    /**
     * Connects to the broker in the background (once); the subscribed topics are taken up again on
     * every reconnection, which posts EmqttState.
     */
    public static synchronized void startService() {
        final String broker = System.getProperty(SETTING, "");
        // Repeated calls return here while a client exists. After a failed connect the client is
        // null again, so a later call tries anew.
        if (TextUtils.isEmpty(broker) || null != client) {
            return;
        }
        // Added before connecting so that connectComplete subscribes room/gift on the very first
        // connection too.
        TOPICS.add("room/gift");
        try {
            // Uses a fresh random client id, since the broker disconnects an older session that
            // uses the same id. MemoryPersistence keeps in-flight QoS state only in memory.
            final MqttClient c = new MqttClient(broker, "fvoice-" + UUID.randomUUID(), new MemoryPersistence());
            // The callback is set before connect so no event of the first connection is missed.
            c.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    // With a clean session the broker forgets subscriptions, so every topic in
                    // TOPICS is subscribed again. subscribe queues the broker calls on WORKER
                    // rather than making them on this callback thread.
                    for (String topic : TOPICS) {
                        subscribe(topic);
                    }
                    // Posted on both the first connection and each automatic reconnection, after
                    // the subscriptions have been queued.
                    EventBus.getDefault().post(new EmqttState(true));
                }

                @Override
                public void connectionLost(Throwable cause) {
                    // Only logged here. With automatic reconnect on, Paho retries by itself and
                    // connectComplete runs again with reconnect set to true.
                    LogUtils.e("EMqttService", "connection lost: " + cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // Counted before parsing, so malformed and unknown messages are included in
                    // received().
                    RECEIVED.incrementAndGet();
                    // dispatch runs on Paho's callback thread. EventBus subscribers in the default
                    // thread mode therefore run on that thread too.
                    dispatch(new String(message.getPayload(), StandardCharsets.UTF_8));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            // Published before the connect task runs, so subscribe calls made meanwhile queue
            // their work behind the connect.
            client = c;
            WORKER.execute(new Runnable() {
                @Override
                public void run() {
                    MqttConnectOptions options = new MqttConnectOptions();
                    // Paho's automatic reconnect starts only after a first successful connect, and
                    // a failed first connect is not retried here.
                    options.setAutomaticReconnect(true);
                    options.setCleanSession(true);
                    try {
                        c.connect(options);
                    } catch (MqttException e) {
                        LogUtils.e("EMqttService", "connect failed: " + e);
                        // Clearing the client lets a later startService try again. The identity
                        // check keeps this from clearing a different client.
                        synchronized (EMqttService.class) {
                            if (client == c) {
                                client = null;
                            }
                        }
                    }
                }
            });
        } catch (MqttException e) {
            // The constructor threw, so client was never set and a later call can try again.
            LogUtils.e("EMqttService", e.toString());
        }
    }

    static void dispatch(String payload) {
        try {
            // Invalid JSON, a JSON array or an empty payload all end in a RuntimeException, caught
            // below and logged with the payload.
            JSONObject message = JSON.parseObject(payload);
            String type = message.getString("type");
            // getString turns an object or array value into its JSON text, so each branch can
            // parse it again into its own type.
            String data = message.getString("data");
            // Messages without a type or without data are dropped silently.
            if (TextUtils.isEmpty(type) || null == data) {
                return;
            }
            // These three types run synchronously on this thread through their own handler classes
            // instead of being posted on EventBus.
            if ("AllRoomGiftEvent".equals(type)) {
                new AllRoomGiftRunable(data).run();
            } else if ("MaoGiftEvent".equals(type)) {
                new MaoGiftRunable(data).run();
            } else if ("RoomClearCardiacModel".equals(type)) {
                new RoomClearCardiacRunnable(data).run();
            } else if ("NewOrderModel".equals(type)) {
                // Parsed on the callback thread. Only the showPending call is moved to the main
                // looper.
                final NewOrderModel order = JSON.parseObject(data, NewOrderModel.class);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        FloatingView.get().showPending(order);
                    }
                });
            } else if ("RefuseOrderModel".equals(type)) {
                // Handled the same way as a new order: parsed here, then showRefuse runs on the
                // main looper.
                final RefuseOrderModel refund = JSON.parseObject(data, RefuseOrderModel.class);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        FloatingView.get().showRefuse(refund);
                    }
                });
            } else {
                // Any other type name is looked up by reflection, and an unknown name is dropped
                // without a log line.
                Class<?> clz = find(type);
                if (null != clz) {
                    // fastjson builds the instance with the class's no-arg constructor and
                    // setters, which @Data provides for the event classes shown.
                    EventBus.getDefault().post(JSON.parseObject(data, clz));
                }
            }
        } catch (RuntimeException e) {
            LogUtils.e("EMqttService", "bad message: " + payload);
        }
    }

    private static Class<?> find(String type) {
        // Only word characters and $ pass, so names with dots such as a.b.C cannot reach classes
        // outside the three packages. $ allows nested classes such as Outer$Inner.
        if (!type.matches("[\\w$]+")) {
            return null;
        }
        for (String pkg : PACKAGES) {
            try {
                // Class.forName also initializes the class it finds, which runs its static
                // initializers.
                return Class.forName(pkg + type);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return null;
    }

    private static void subscribe(final String topic) {
        // Recorded even when no client exists yet, so the topic is subscribed when a connection
        // completes.
        TOPICS.add(topic);
        final MqttClient c = client;
        if (null == c) {
            return;
        }
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // While disconnected the call is skipped, and connectComplete subscribes the
                    // recorded topic later instead.
                    if (c.isConnected()) {
                        // With QoS 1 the broker delivers each message at least once, so a handler
                        // may see a duplicate.
                        c.subscribe(topic, 1);
                    }
                } catch (MqttException e) {
                    LogUtils.e("EMqttService", "subscribe " + topic + ": " + e);
                }
            }
        });
    }

    private static void unsubscribe(final String topic) {
        // Removed first, so a reconnect will not subscribe the topic again even when the broker
        // call below is skipped.
        TOPICS.remove(topic);
        final MqttClient c = client;
        if (null == c) {
            return;
        }
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (c.isConnected()) {
                        c.unsubscribe(topic);
                    }
                } catch (MqttException e) {
                    LogUtils.e("EMqttService", "unsubscribe " + topic + ": " + e);
                }
            }
        });
    }

    /**
     * Topics are built by plain concatenation, so a null id gives user/null. Unsubscribing needs
     * the same id to rebuild the same string.
     */
    public static void subscribeUser(String userId) {
        subscribe("user/" + userId);
    }

    public static void cleanSubscribeUser(String userId) {
        unsubscribe("user/" + userId);
    }

    public static void subscribeRoom(String roomId) {
        subscribe("room/" + roomId);
    }

    public static void cleanSubscribeRoom(String roomId) {
        unsubscribe("room/" + roomId);
    }

    public static void subscribeGashGame() {
        subscribe("gash/game");
    }

    public static void cleanSubscribeGashGame() {
        unsubscribe("gash/game");
    }

    public static void subscribeDiceRoom(String roomId) {
        subscribe("dice/room/" + roomId);
    }

    public static void cleanSubscribeDiceRoom(String roomId) {
        unsubscribe("dice/room/" + roomId);
    }

    /**
     * Room 12 and user 7 give dice/user/12/7, which cleanSubscribeDiceUser must rebuild exactly to
     * remove it.
     */
    public static void subscribeDiceUser(String roomId, String userId) {
        subscribe("dice/user/" + roomId + "/" + userId);
    }

    public static void cleanSubscribeDiceUser(String roomId, String userId) {
        unsubscribe("dice/user/" + roomId + "/" + userId);
    }

    public static void subscribeRedRoom(String roomId) {
        subscribe("red/room/" + roomId);
    }

    public static void cleanSubscribeRedRoom(String roomId) {
        unsubscribe("red/room/" + roomId);
    }

    /**
     * Builds red/user/{roomId}/{userId} the same way, and cleanSubscribeRedUser removes that exact
     * string.
     */
    public static void subscribeRedUser(String roomId, String userId) {
        subscribe("red/user/" + roomId + "/" + userId);
    }

    public static void cleanSubscribeRedUser(String roomId, String userId) {
        unsubscribe("red/user/" + roomId + "/" + userId);
    }
}
