package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to RequestPriorityPolicy. It stands ahead of the ORB's helper of the same
 * name, whose narrow only casts, so that RequestPriorityPolicyPOA._this() and remote references get
 * a working stub.
 */
public final class RequestPriorityPolicyHelper {
    public static RequestPriorityPolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof RequestPriorityPolicy) {
            return (RequestPriorityPolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/RequestPriorityPolicy:1.0")) {
            return new _RequestPriorityPolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
