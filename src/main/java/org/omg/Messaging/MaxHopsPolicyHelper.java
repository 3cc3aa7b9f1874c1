package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to MaxHopsPolicy. It stands ahead of the ORB's helper of the same name, whose
 * narrow only casts, so that MaxHopsPolicyPOA._this() and remote references get a working stub.
 */
public final class MaxHopsPolicyHelper {
    public static MaxHopsPolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof MaxHopsPolicy) {
            return (MaxHopsPolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/MaxHopsPolicy:1.0")) {
            return new _MaxHopsPolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
