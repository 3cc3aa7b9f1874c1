package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to RebindPolicy. It stands ahead of the ORB's helper of the same name, whose
 * narrow only casts, so that RebindPolicyPOA._this() and remote references get a working stub.
 */
public final class RebindPolicyHelper {
    public static RebindPolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof RebindPolicy) {
            return (RebindPolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/RebindPolicy:1.0")) {
            return new _RebindPolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
