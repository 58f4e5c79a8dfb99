package com.melvazo.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * The host as Android is: each test's app starts as a phone starts it, in the process of the app's own name
 * (the manifest names it) whose manifest providers (Firebase's and Facebook's starts, androidx.startup's WorkManager)
 * run before the application's onCreate; an AppTestCase's api-server is up before, so the app's own start reaches it.
 * The tests and the start command run in it.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Robolectric's switch for what Android does (off by default); its environment lives in the sandbox's class loader.
        Object host = ((AndroidSandbox) sandbox).getTestEnvironment();
        host.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(host, true);
        sandbox.bootstrappedClass(AppTestCase.class).getMethod("newProcess", boolean.class)
                .invoke(null, AppTestCase.class.isAssignableFrom(getTestClass().getJavaClass()));
        // Android's runtime gives each process a default uncaught-exception handler before the app starts; this JVM has
        // none, and Crashlytics' handler then ends it (System.exit) where a thread dies. The JVM's own way stands in for it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            e.printStackTrace();
        });
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
