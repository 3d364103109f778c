// Stand-in for the host framework's plug-in contract.
package com.dornelix.framework;

public interface IPlugin {

    void start() throws Exception;

    void stop() throws Exception;

    String getId();
}
