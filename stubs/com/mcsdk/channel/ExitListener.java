// Stand-in for the mcsdk game host's exit listener: the host hands it in; nothing of it is called.
package com.mcsdk.channel;

public interface ExitListener {
}
