package org.omg.Messaging;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA._PolicyStub;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for SyncScopePolicy: synchronization is sent as "_get_synchronization" and its reply
 * read as SyncScopePolicyPOA writes it. policy_type, copy and destroy come from the served Policy
 * stub, which sends and reads them as the skeleton does.
 */
public class _SyncScopePolicyStub extends _PolicyStub implements SyncScopePolicy {
    private static String[] __ids = {"IDL:omg.org/Messaging/SyncScopePolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};

    public _SyncScopePolicyStub(Delegate delegate) {
        super(delegate);
    }

    public String[] _ids() {
        return __ids.clone();
    }

    public short synchronization() {
        InputStream in = null;
        try {
            in = _invoke(_request("_get_synchronization", true));
            return in.read_short();
        } catch (ApplicationException $ex) {
            // synchronization raises no user exception, so any that arrives is unexpected.
            in = $ex.getInputStream();
            throw new UNKNOWN("Unexpected user exception: " + $ex.getId());
        } catch (RemarshalException $rm) {
            return this.synchronization();
        } finally {
            _releaseReply(in);
        }
    }
}
