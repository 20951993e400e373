// Stand-in for the app's HTTP backend: its side of the games', rooms' and orders' pushes, published to the MQTT broker
// that the setting "fvoice.mqtt" names (the one the test and start harness bring up).
package com.mirovik.backend;

import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A push is the JSON object the app's EMqttService reads, {"type": event class name, "data": ...},
 * on a game's topic (red/room/{roomId}, red/user/{roomId}/{userId}, gash/game), a room's
 * (room/{roomId}: seats taken, left, locked and muted, seat count-downs, gifts given, the heart values
 * shown, hidden or cleared, the mic mode, the queue's length, users coming in and kicked out, the
 * notice, the password, a demand posted, a guard opened) or a user's (user/{userId}: a provider's new
 * orders and refunds asked; muted, made a manager, chat banned). Without a broker setting nothing is
 * sent.
 */
final class Push {

    private static MqttClient client;

    private Push() {
    }

    static synchronized void send(String topic, String type, JsonObject data) {
        String broker = System.getProperty("fvoice.mqtt", "");
        if (broker.isEmpty()) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        try {
            if (client == null || !client.getServerURI().equals(broker) || !client.isConnected()) {
                client = new MqttClient(broker, "backend-" + UUID.randomUUID(), new MemoryPersistence());
                MqttConnectOptions options = new MqttConnectOptions();
                options.setCleanSession(true);
                client.connect(options);
            }
            client.publish(topic, message.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            client = null;
        }
    }
}
