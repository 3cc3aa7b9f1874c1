package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to QueueOrderPolicy. It stands ahead of the ORB's helper of the same name,
 * whose narrow only casts, so that QueueOrderPolicyPOA._this() and remote references get a working
 * stub.
 */
public final class QueueOrderPolicyHelper {
    public static QueueOrderPolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof QueueOrderPolicy) {
            return (QueueOrderPolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/QueueOrderPolicy:1.0")) {
            return new _QueueOrderPolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
