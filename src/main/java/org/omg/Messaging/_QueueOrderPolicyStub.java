package org.omg.Messaging;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA._PolicyStub;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for QueueOrderPolicy: allowed_orders is sent as "_get_allowed_orders" and its reply
 * read as QueueOrderPolicyPOA writes it. policy_type, copy and destroy come from the served Policy
 * stub, which sends and reads them as the skeleton does.
 */
public class _QueueOrderPolicyStub extends _PolicyStub implements QueueOrderPolicy {
    private static String[] __ids = {"IDL:omg.org/Messaging/QueueOrderPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};

    public _QueueOrderPolicyStub(Delegate delegate) {
        super(delegate);
    }

    public String[] _ids() {
        return __ids.clone();
    }

    public short allowed_orders() {
        InputStream in = null;
        try {
            in = _invoke(_request("_get_allowed_orders", true));
            return in.read_ushort();
        } catch (ApplicationException $ex) {
            // allowed_orders raises no user exception, so any that arrives is unexpected.
            in = $ex.getInputStream();
            throw new UNKNOWN("Unexpected user exception: " + $ex.getId());
        } catch (RemarshalException $rm) {
            return this.allowed_orders();
        } finally {
            _releaseReply(in);
        }
    }
}
