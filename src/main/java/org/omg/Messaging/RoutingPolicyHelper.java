package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to RoutingPolicy. It stands ahead of the ORB's helper of the same name, whose
 * narrow only casts, so that RoutingPolicyPOA._this() and remote references get a working stub.
 */
public final class RoutingPolicyHelper {
    public static RoutingPolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof RoutingPolicy) {
            return (RoutingPolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/RoutingPolicy:1.0")) {
            return new _RoutingPolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
