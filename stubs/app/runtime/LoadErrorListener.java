// Stand-in for a media/ads/measurement SDK fragment (not available here).
package app.runtime;

import java.io.IOException;

public interface LoadErrorListener {
    void onLoadError(IOException error);
}
