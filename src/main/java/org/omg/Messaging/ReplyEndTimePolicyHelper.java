package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to ReplyEndTimePolicy. It stands ahead of the ORB's helper of the same name,
 * whose narrow only casts, so that ReplyEndTimePolicyPOA._this() and remote references get a
 * working stub.
 */
public final class ReplyEndTimePolicyHelper {
    public static ReplyEndTimePolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof ReplyEndTimePolicy) {
            return (ReplyEndTimePolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/ReplyEndTimePolicy:1.0")) {
            return new _ReplyEndTimePolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
