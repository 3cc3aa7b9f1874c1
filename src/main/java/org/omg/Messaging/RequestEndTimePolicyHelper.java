package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to RequestEndTimePolicy. It stands ahead of the ORB's helper of the same name,
 * whose narrow only casts, so that RequestEndTimePolicyPOA._this() and remote references get a
 * working stub.
 */
public final class RequestEndTimePolicyHelper {
    public static RequestEndTimePolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof RequestEndTimePolicy) {
            return (RequestEndTimePolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/RequestEndTimePolicy:1.0")) {
            return new _RequestEndTimePolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
