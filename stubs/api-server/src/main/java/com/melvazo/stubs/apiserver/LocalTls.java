// Stand-in for the app's backend (which can't be had): the certificate of its HTTPS listener. The search client the
// app uses (Algolia's) speaks https only, so the listener needs one: self-signed for 127.0.0.1 and localhost, made
// once per JVM with the JDK's keytool; clients trust it through trustingSocketFactory().
package com.melvazo.stubs.apiserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class LocalTls {

    private static SSLContext context;

    private LocalTls() {
    }

    /**
     * Server key and trust store in one: the listener presents the key, and a client built from this context trusts
     * exactly that certificate. The JDK's own provider (SunJSSE) is named, as Robolectric may put Conscrypt first.
     */
    static synchronized SSLContext context() throws IOException {
        if (context != null) return context;
        Path dir = Files.createTempDirectory("api-server-tls");
        Path file = dir.resolve("server.p12");
        String pass = "api-server";
        try {
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "api-server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                    "-storetype", "PKCS12", "-keystore", file.toString(), "-storepass", pass, "-keypass", pass)
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                store.load(in, pass.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            keys.init(store, pass.toCharArray());
            TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            trust.init(store);
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            context = ssl;
            return ssl;
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot load the listener's certificate", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while making the listener's certificate", e);
        } finally {
            Files.deleteIfExists(file);
            Files.deleteIfExists(dir);
        }
    }
}
