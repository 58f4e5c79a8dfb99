package com.melvazo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.core.Session;
import com.melvazo.stubs.apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;

/**
 * What the app's tests share: stubs/api-server on a free port with its seed data (a fresh one for each test; the app
 * reads it through the melvazo.base_url setting), frames run only as the clock is advanced (the screens' endless
 * animations would never let the looper go idle), and the seed user's sign-in.
 */
public abstract class AppTestCase {

    /** The seed user of stubs/api-server (seed.json, id 1001). */
    protected static final String SEED_USER_ID = "1001";
    protected static final String SEED_EMAIL = "ayesha@example.com";
    protected static final String SEED_PASSWORD = "ayesha123";
    protected static final String SEED_TOKEN = "local-user-token-1001";

    protected static ApiServer server;
    protected final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() throws IOException {
        // As on a device, Retrofit answers the app's enqueued calls on the main thread (its platform check
        // reads java.vm.name), where the screens' callbacks touch their views.
        System.setProperty("java.vm.name", "Dalvik");
        server = ApiServer.start(0);
        System.setProperty("melvazo.base_url", server.baseUrl());
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopServer() {
        System.clearProperty("melvazo.base_url");
        server.stop();
    }

    /** The seed user is signed in, as Session keeps it after a sign-in. */
    protected static void signIn() {
        Session.put("user_access_token_key", SEED_TOKEN);
        Session.put("id", SEED_USER_ID);
    }

    /** Background work (network, coroutines) finishes and the main looper runs what it posted. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
