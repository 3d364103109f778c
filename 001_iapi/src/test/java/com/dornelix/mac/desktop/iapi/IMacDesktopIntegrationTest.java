/*
 * Checks that the factory falls back to the stub, that the stub never calls the handler it is
 * given, and that registering null throws and leaves the factory's result unchanged.
 */
package com.dornelix.mac.desktop.iapi;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import org.junit.Test;

public class IMacDesktopIntegrationTest {

    @Test
    public void factoryFallsBackToTheStubAndRefusesNull() {
        IMacDesktopIntegration integration = IMacDesktopIntegration.FACTORY.getApplication();
        assertTrue(integration instanceof IMacDesktopIntegration.Stub);

        IMacDesktopIntegration.IDesktopHandler handler = mock(IMacDesktopIntegration.IDesktopHandler.class);
        integration.installDesktopIntegration(handler);
        integration.requestUserAttention(true);
        // Even requestUserAttention(true) must leave the mock untouched.
        verifyNoInteractions(handler);

        assertThrows(NullPointerException.class, () -> IMacDesktopIntegration.Factory.setApplication(null));
        assertSame(integration, IMacDesktopIntegration.FACTORY.getApplication());
    }
}
