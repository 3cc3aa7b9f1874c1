package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to ReplyStartTimePolicy. It stands ahead of the ORB's helper of the same name,
 * whose narrow only casts, so that ReplyStartTimePolicyPOA._this() and remote references get a
 * working stub.
 */
public final class ReplyStartTimePolicyHelper {
    public static ReplyStartTimePolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof ReplyStartTimePolicy) {
            return (ReplyStartTimePolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/ReplyStartTimePolicy:1.0")) {
            return new _ReplyStartTimePolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
