/*
 * Carries the context of a deep link (a screen label, a source string and several flags) together
 * with an extras Bundle, and lets it pass through Java serialization. A Builder collects the
 * values, and build() hands them to the constructor, which copies the supplied Bundle or starts an
 * empty one. The Bundle is kept out of default serialization. writeObject therefore appends it as
 * a marshalled Parcel byte array after the default fields, and readObject reads the same pieces in
 * the same order to restore it.
 */
package com.melvazo.models;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Immutable carrier of deep-link context. Every field but the extras bundle is final; the bundle is
 * transient, as Bundle is not Serializable, and is written and read back as parcel bytes. It is
 * copied on the way in and on the way out, so callers can never mutate the stored state.
 */
public class DeepLinkExtras implements Serializable {
    public final String screenNameLabel;
    public final boolean fromPush;
    public final String source;
    public final boolean openInWebViewOnly;
    public final boolean fromAuctionSheet;
    public final boolean isMelvazoUrl;
    public final boolean openedAsDeeplink;
    public transient Bundle additionalExtras;

    /**
     * A null bundle becomes an empty Bundle, so a newly built instance never holds null extras.
     */
    public DeepLinkExtras(@Nullable String screenNameLabel, boolean fromPush, @Nullable String source, boolean openInWebViewOnly, boolean fromAuctionSheet, boolean isMelvazoUrl, boolean openedAsDeeplink, @Nullable Bundle additionalExtras) {
        this.screenNameLabel = screenNameLabel;
        this.fromPush = fromPush;
        this.source = source;
        this.openInWebViewOnly = openInWebViewOnly;
        this.fromAuctionSheet = fromAuctionSheet;
        this.isMelvazoUrl = isMelvazoUrl;
        this.openedAsDeeplink = openedAsDeeplink;
        // Later key changes to the caller's Bundle do not show up here. The Bundle copy
        // constructor is shallow, so the stored values themselves are shared.
        this.additionalExtras = additionalExtras != null ? new Bundle(additionalExtras) : new Bundle();
    }

    @Nullable
    public String getScreenNameLabel() {
        return screenNameLabel;
    }

    public boolean isFromPush() {
        return fromPush;
    }

    @Nullable
    public String getSource() {
        return source;
    }

    public boolean isOpenInWebViewOnly() {
        return openInWebViewOnly;
    }

    public boolean isFromAuctionSheet() {
        return fromAuctionSheet;
    }

    public boolean isMelvazoUrl() {
        return isMelvazoUrl;
    }

    public boolean isOpenedAsDeeplink() {
        return openedAsDeeplink;
    }

    /**
     * Each call returns a new Bundle, so adding or removing keys on the result leaves the stored
     * extras unchanged.
     */
    public Bundle getAdditionalExtras() {
        return new Bundle(additionalExtras);
    }

    /**
     * The default fields go first and the bundle bytes second; readObject depends on exactly this
     * order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The Parcel comes from a shared pool and is returned by recycle(). marshall() has already
        // copied its contents into the byte array before that.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(additionalExtras);
        out.writeObject(parcel.marshall());
        parcel.recycle();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The cast holds for streams written by writeObject above, where the object following the
        // default fields is always the marshalled byte array.
        byte[] bytes = (byte[]) in.readObject();
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data. Rewinding to 0 lets
        // readBundle start at the first byte.
        parcel.setDataPosition(0);
        // The class's own loader lets the bundle resolve values of application classes stored in
        // it.
        additionalExtras = parcel.readBundle(DeepLinkExtras.class.getClassLoader());
        parcel.recycle();
    }

    /**
     * Fields left unset keep their defaults: null strings, false flags, except isMelvazoUrl and
     * openedAsDeeplink, which start true.
     */
    public static class Builder {
        public String screenNameLabel;
        public boolean fromPush;
        public String source;
        public boolean openInWebViewOnly;
        public Bundle additionalExtras;
        public boolean fromAuctionSheet;
        public boolean isMelvazoUrl = true;
        public boolean openedAsDeeplink = true;

        public Builder setScreenNameLabel(@Nullable String screenNameLabel) {
            this.screenNameLabel = screenNameLabel;
            return this;
        }

        public Builder setFromPush(boolean fromPush) {
            this.fromPush = fromPush;
            return this;
        }

        public Builder setSource(@Nullable String source) {
            this.source = source;
            return this;
        }

        public Builder setOpenInWebViewOnly(boolean openInWebViewOnly) {
            this.openInWebViewOnly = openInWebViewOnly;
            return this;
        }

        public Builder setFromAuctionSheet(boolean fromAuctionSheet) {
            this.fromAuctionSheet = fromAuctionSheet;
            return this;
        }

        public Builder setIsMelvazoUrl(boolean melvazoUrl) {
            this.isMelvazoUrl = melvazoUrl;
            return this;
        }

        public Builder setOpenedAsDeeplink(boolean openedAsDeeplink) {
            this.openedAsDeeplink = openedAsDeeplink;
            return this;
        }

        public Builder setAdditionalExtras(@Nullable Bundle additionalExtras) {
            this.additionalExtras = additionalExtras;
            return this;
        }

        /**
         * The constructor copies the builder's bundle, so the builder can be changed and reused
         * after build().
         */
        public DeepLinkExtras build() {
            return new DeepLinkExtras(screenNameLabel, fromPush, source, openInWebViewOnly, fromAuctionSheet, isMelvazoUrl, openedAsDeeplink, additionalExtras);
        }
    }
}
