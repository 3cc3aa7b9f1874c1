package org.omg.Messaging;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Narrows references to SyncScopePolicy. It stands ahead of the ORB's helper of the same name,
 * whose narrow only casts, so that SyncScopePolicyPOA._this() and remote references get a working
 * stub.
 */
public final class SyncScopePolicyHelper {
    public static SyncScopePolicy narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof SyncScopePolicy) {
            return (SyncScopePolicy)obj;
        } else if (obj._is_a("IDL:omg.org/Messaging/SyncScopePolicy:1.0")) {
            return new _SyncScopePolicyStub(((ObjectImpl)obj)._get_delegate());
        }
        throw new BAD_PARAM("Narrow failed");
    }
}
