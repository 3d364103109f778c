/*
 * Lets callers hook Mac desktop events (quit, about, preferences, opened files) and request user
 * attention through a replaceable implementation. A shared static holder starts with a stub, which
 * only logs a warning on install and ignores attention requests, until setApplication swaps in
 * another implementation.
 */
package com.dornelix.mac.desktop.iapi;

import com.dornelix.general.core.iapi.logging.StaticLoggerFactory;

import java.io.File;
import java.util.List;
import java.util.Objects;

public interface IMacDesktopIntegration {

    /**
     * getApplication reads the static field, so every Factory instance returns the same
     * implementation.
     */
    Factory FACTORY = new Factory();

    void installDesktopIntegration(IDesktopHandler application);

    void requestUserAttention(boolean critical);

    interface IDesktopHandler {
        void handleQuit();

        void handleAbout();

        void handlePreferences();

        void handleOpenFiles(List<File> files);
    }

    class Factory {
        private static IMacDesktopIntegration sInstance = new Stub();

        public IMacDesktopIntegration getApplication() {
            return sInstance;
        }

        public static void setApplication(final IMacDesktopIntegration instance) {
            // Null is rejected here, so getApplication never returns null.
            sInstance = Objects.requireNonNull(instance);
        }
    }

    class Stub implements IMacDesktopIntegration {
        @Override
        public void installDesktopIntegration(final IDesktopHandler application) {
            StaticLoggerFactory.getLogger(IMacDesktopIntegration.class).warn(
                    "No implementation of IMacDesktopIntegration was provided");
        }

        /**
         * The stub leaves attention requests as a no-op.
         */
        @Override
        public void requestUserAttention(final boolean critical) {
        }
    }
}
