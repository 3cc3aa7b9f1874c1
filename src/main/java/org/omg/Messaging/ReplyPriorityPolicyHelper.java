package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to ReplyPriorityPolicy. It stands ahead of the ORB's helper of the same name,
 * whose narrow only casts, so that ReplyPriorityPolicyPOA._this() and remote references get a
 * working stub.
 */
public final class ReplyPriorityPolicyHelper {
    public static ReplyPriorityPolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof ReplyPriorityPolicy) {
            return (ReplyPriorityPolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/ReplyPriorityPolicy:1.0")) {
            return new _ReplyPriorityPolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
