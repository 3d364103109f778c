// Stand-in for the host framework's logging: it hands on to SLF4J.
package com.dornelix.general.core.iapi.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StaticLoggerFactory {

    public static Logger getLogger(final Class<?> type) {
        return LoggerFactory.getLogger(type);
    }
}
