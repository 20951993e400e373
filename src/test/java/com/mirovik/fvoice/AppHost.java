package com.mirovik.fvoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.backend.Backend;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.torbeno.libcommon.service.EMqttService;

import io.moquette.broker.Server;
import io.moquette.broker.config.IConfig;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.moquette.interception.messages.InterceptUnsubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * The host's side: starts activities the way the system would (the launcher's intent, then each
 * intent the app starts), and reads what a screen shows.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Brings up the backend stand-in and starts the launcher activity, as a tap on the app's icon does. */
    public static Activity launch() {
        try {
            Backend.start();
            startBroker();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        CONTROLLERS.clear();
        Context app = RuntimeEnvironment.getApplication();
        routerOn(RuntimeEnvironment.getApplication());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * ARouter keeps the application it was first started with in statics, and starts activities
     * through it; each test has a new application, so the router is started again on this one.
     */
    private static void routerOn(android.app.Application app) {
        try {
            Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            java.lang.reflect.Field context = inner.getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(null) == app) {
                return;
            }
            for (Class<?> type : new Class<?>[]{inner, ARouter.class}) {
                java.lang.reflect.Field hasInit = type.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            ARouter.init(app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the launcher: logs a new number in with its SMS code, completes the profile (male), lands on Home. */
    public static HomeActivity home(String mobile, String nickname) {
        launch();
        Activity login = next();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        tap(login.findViewById(R.id.rel_login));
        Activity input = next();
        org.junit.Assert.assertNotNull("no code screen: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), input);
        try {
            ((EditText) input.findViewById(R.id.ed_code)).setText(Backend.start().store().lastSms(mobile));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tap(input.findViewById(R.id.tv_login));
        Activity improve = next();
        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText(nickname);
        tap(improve.findViewById(R.id.rel_nan));
        waitFor(() -> false, 50);
        tap(improve.findViewById(R.id.rel_login));
        Activity home = next();
        org.junit.Assert.assertTrue(home instanceof HomeActivity);
        closesTheGiftBag();
        return (HomeActivity) home;
    }

    /** A new user is shown the gift bag on Home first (NewUserGiftDialog), and closes it. */
    public static void closesTheGiftBag() {
        android.app.Dialog gift = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertTrue(String.valueOf(gift), gift instanceof com.torbeno.module.me.dialog.NewUserGiftDialog && gift.isShowing());
        tap(gift.findViewById(R.id.iv_close));
        waitFor(() -> !gift.isShowing(), 1000);
    }

    /** Answers the picture picker the screen opened with a picture from the phone. */
    public static void picksAPicture(Activity screen) throws IOException {
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(screen);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        org.junit.Assert.assertNotNull(asked);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        java.io.File picture = new java.io.File(screen.getCacheDir(), "picked" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
    }

    /** What a user waits for after sending a file: the spinner the screen shows meanwhile (a ProgressDialog) has closed. */
    public static void spinnerCloses() {
        android.app.Dialog spinner = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertTrue(String.valueOf(spinner), spinner instanceof android.app.ProgressDialog);
        org.junit.Assert.assertTrue("the spinner stays", waitFor(() -> !spinner.isShowing(), 3000));
    }

    private static Server broker;
    private static int brokerPort;

    /** The push broker (a served MQTT broker) on this machine, where EMqttService's setting points. */
    private static synchronized void startBroker() throws IOException {
        if (broker == null) {
            Properties config = new Properties();
            config.setProperty(IConfig.HOST_PROPERTY_NAME, "127.0.0.1");
            try (ServerSocket free = new ServerSocket(0)) {
                brokerPort = free.getLocalPort();
                config.setProperty(IConfig.PORT_PROPERTY_NAME, String.valueOf(brokerPort));
            }
            config.setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
            config.setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
            broker = new Server();
            broker.startServer(new MemoryConfig(config), Collections.singletonList(new AbstractInterceptHandler() {
                @Override
                public String getID() {
                    return "host";
                }

                @Override
                public void onSubscribe(InterceptSubscribeMessage message) {
                    SUBSCRIBED.add(message.getTopicFilter());
                }

                @Override
                public void onUnsubscribe(InterceptUnsubscribeMessage message) {
                    SUBSCRIBED.remove(message.getTopicFilter());
                }

                @Override
                public void onSessionLoopError(Throwable error) {
                }
            }));
        }
        // the port chosen, not broker.getPort(): that is 0 until the broker has bound it
        System.setProperty(EMqttService.SETTING, "tcp://127.0.0.1:" + brokerPort);
    }

    /** The topics some client holds at the broker: the app's push client has taken one once the broker has it. */
    private static final Set<String> SUBSCRIBED = ConcurrentHashMap.newKeySet();

    public static boolean subscribed(String topic) {
        return SUBSCRIBED.contains(topic);
    }

    /** Publishes a push message to the broker, as the app's servers do. */
    public static void push(String topic, String payload) throws Exception {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8))).build(), "host");
    }

    /** Another phone, signed in on its own (SMS code, then its profile), calling the same backend stand-in. */
    public static final class Phone {
        public final String token;

        public Phone(String mobile, String nickname) throws Exception {
            call("/Api/PublicApi/smsCode", "{\"mobile\":\"" + mobile + "\"}", null);
            token = call("/Api/PublicApi/login", "{\"mobile\":\"" + mobile + "\",\"code\":\""
                    + Backend.start().store().lastSms(mobile) + "\"}", null).getAsJsonObject("data").get("token").getAsString();
            call("/api/user/fill", "{\"nickname\":\"" + nickname + "\",\"sex\":\"1\"}", token);
        }

        /** The reply (code, message, data) to a call made with this phone's session. */
        public com.google.gson.JsonObject post(String path, String json) throws Exception {
            return call(path, json, token);
        }

        private static com.google.gson.JsonObject call(String path, String json, String token) throws Exception {
            okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(Backend.start().url() + path)
                    .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json));
            if (token != null) {
                request.header("token", token);
            }
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
                return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
            }
        }
    }

    /** Starts the activity an intent names and brings it to the front. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            ShadowLooper.idleMainLooper();
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activities of this start, with their controllers (emptied at each launch). */
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new java.util.HashMap<>();

    /** Takes a finished activity through the rest of its life (pause, stop, destroy), as the system does. */
    public static void destroy(Activity activity) {
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity);
        if (controller != null) {
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

    /** The next activity the app asks the system to start (waiting a while for it), started; null if none. */
    public static Activity next() {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 3000);
        return intent[0] == null ? null : start(intent[0]);
    }

    /** Runs the main looper until the condition holds (replies come back from other threads); false on time-out. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        // a wait for a reply (a second or more) is given three times as long: a loaded machine answers late
        long end = System.currentTimeMillis() + (millis >= 1000 ? 3 * millis : millis);
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * A user's tap: fails unless the view is shown inside the visible area of its window, has a size,
     * shows something (an ImageView its picture, a TextView its text, a container a shown child) and is enabled, then clicks it.
     */
    public static void tap(View view) {
        org.junit.Assert.assertNotNull("no view to tap", view);
        ShadowLooper.idleMainLooper();
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        android.graphics.Rect visible = new android.graphics.Rect();
        org.junit.Assert.assertTrue(name + " is not shown on the screen", view.isShown() && view.getGlobalVisibleRect(visible) && !visible.isEmpty());
        org.junit.Assert.assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        org.junit.Assert.assertTrue(name + " shows nothing", showsSomething(view));
        org.junit.Assert.assertTrue(name + " is not enabled", view.isEnabled());
        view.performClick();
    }

    /** A user's swipe: the lists and scroll views around the view scroll until it is on the screen. */
    public static View scrollTo(View view) {
        // a pager around it ends its slide to the view's page (the slide's animation does not run on the test's clock)
        View child = view;
        for (android.view.ViewParent p = view.getParent(); p instanceof View; child = (View) p, p = p.getParent()) {
            if (p instanceof android.support.v4.view.ViewPager && ((View) p).getWidth() > 0) {
                android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) p;
                try {
                    java.lang.reflect.Method complete = android.support.v4.view.ViewPager.class.getDeclaredMethod("completeScroll", boolean.class);
                    complete.setAccessible(true);
                    complete.invoke(pager, true);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                pager.setCurrentItem(Math.round((float) child.getLeft() / (pager.getWidth() + pager.getPageMargin())), false);
                ShadowLooper.idleMainLooper();
            }
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() != null;
        }
        if (view instanceof TextView) {
            // a TextView shows its text, or its hint while it has none
            return ((TextView) view).getText().length() > 0 || (((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0) || (view instanceof android.widget.CompoundButton
                    && android.support.v4.widget.CompoundButtonCompat.getButtonDrawable((android.widget.CompoundButton) view) != null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return view.getBackground() != null;
    }

    /** The texts a view and the views in it show (none for a hidden or missing view). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The shown fragment of this type, looked for in every fragment manager of the activity, once it has its view. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null && ((Fragment) found[0]).getView() != null, 3000);
        org.junit.Assert.assertNotNull(type.getSimpleName() + " is not shown", found[0]);
        return type.cast(found[0]);
    }

    /** The added fragment of this type in a fragment manager or in those of its fragments. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The row of a list whose texts include text. */
    public static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getParent() instanceof android.support.v7.widget.RecyclerView && texts(view).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row in sight that shows text; when there is none yet, the lists in sight are swiped up a little, as a user does. */
    public static View rowInSight(View view, String text) {
        View found = shownRow(view, text);
        if (found == null) {
            swipe(view);
        }
        return found;
    }

    /** The row of a list in sight (not on a pager's page out of sight) whose texts include text. */
    public static View shownRow(View view, String text) {
        return inSight(view, v -> v.getParent() instanceof android.support.v7.widget.RecyclerView && texts(v).contains(text));
    }

    private static void swipe(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView && view.getGlobalVisibleRect(new android.graphics.Rect()) && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            swipe(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A user reads the text: its view is wholly inside the window and lays it out in a line or two. */
    public static void legible(View root, String text) {
        TextView view = (TextView) inSight(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        org.junit.Assert.assertTrue(text + " is not in sight: " + texts(root), view != null);
        android.graphics.Rect seen = new android.graphics.Rect();
        view.getGlobalVisibleRect(seen);
        org.junit.Assert.assertTrue(text + " is cut: " + seen + " of " + view.getWidth() + "x" + view.getHeight(), seen.width() == view.getWidth() && seen.height() == view.getHeight());
        org.junit.Assert.assertTrue(text + " takes " + (view.getLayout() == null ? 0 : view.getLayout().getLineCount()) + " lines in " + view.getWidth() + " px", view.getLayout() != null && view.getLayout().getLineCount() <= 2);
    }

    /** The view in sight (not on a pager's page out of sight) that matches. */
    public static View inSight(View view, java.util.function.Predicate<View> match) {
        if (match.test(view) && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = inSight(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts a screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add(hint.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        screenshot(activity.getWindow().getDecorView(), file);
    }

    /** Draws a window's root view (a dialog's: getWindow().getDecorView()) into a PNG file. */
    public static void screenshot(View root, String file) throws IOException {
        new java.io.File(file).getAbsoluteFile().getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
