package com.melvazo.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.stubs.apiserver.ApiServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;

/** stubs/api-server on a free port for the sign-in tests (issue 9), as StartTest runs it; frames paused. */
public abstract class SignInTestBase {

    /** The seed user of stubs/api-server (seed.json, id 1001). */
    static final String SEED_EMAIL = "ayesha@example.com";
    static final String SEED_PASSWORD = "ayesha123";
    static final String SEED_TOKEN = "local-user-token-1001";

    static ApiServer server;
    final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startServer() throws IOException {
        // As on a device, Retrofit then answers the app's enqueued calls on the main thread (its
        // platform check reads java.vm.name), where the screens' callbacks touch their views.
        System.setProperty("java.vm.name", "Dalvik");
        server = ApiServer.start(0);
        System.setProperty("melvazo.base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("melvazo.base_url");
        server.stop();
    }

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** The message of the alert dialog shown last, or null. */
    static String shownDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Background work (network, coroutines) finishes and the main looper runs what it posted. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
