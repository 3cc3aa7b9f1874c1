package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to RelativeRequestTimeoutPolicy. It stands ahead of the ORB's helper of the
 * same name, whose narrow only casts, so that RelativeRequestTimeoutPolicyPOA._this() and remote
 * references get a working stub.
 */
public final class RelativeRequestTimeoutPolicyHelper {
    public static RelativeRequestTimeoutPolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof RelativeRequestTimeoutPolicy) {
            return (RelativeRequestTimeoutPolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/RelativeRequestTimeoutPolicy:1.0")) {
            return new _RelativeRequestTimeoutPolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
