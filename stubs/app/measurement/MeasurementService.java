// Stand-in for the analytics measurement SDK (not available here): the bound measurement service.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface MeasurementService {
    void setDefaultEventParameters(Bundle parameters, AppMetadata metadata) throws RemoteException;
}
