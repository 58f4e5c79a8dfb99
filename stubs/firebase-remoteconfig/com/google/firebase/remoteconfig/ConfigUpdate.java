// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.ConfigUpdate
// (firebase-config is not served): the keys changed by a real-time update.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
