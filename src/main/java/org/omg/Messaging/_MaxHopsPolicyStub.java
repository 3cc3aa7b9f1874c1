package org.omg.Messaging;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA._PolicyStub;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for MaxHopsPolicy: max_hops is sent as "_get_max_hops" and its reply read as
 * MaxHopsPolicyPOA writes it. policy_type, copy and destroy come from the served Policy stub, which
 * sends and reads them as the skeleton does.
 */
public class _MaxHopsPolicyStub extends _PolicyStub implements MaxHopsPolicy {
    private static String[] __ids = {"IDL:omg.org/Messaging/MaxHopsPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};

    public _MaxHopsPolicyStub(Delegate delegate) {
        super(delegate);
    }

    public String[] _ids() {
        return __ids.clone();
    }

    public short max_hops() {
        InputStream in = null;
        try {
            in = _invoke(_request("_get_max_hops", true));
            return in.read_ushort();
        } catch (ApplicationException $ex) {
            // max_hops raises no user exception, so any that arrives is unexpected.
            in = $ex.getInputStream();
            throw new UNKNOWN("Unexpected user exception: " + $ex.getId());
        } catch (RemarshalException $rm) {
            return this.max_hops();
        } finally {
            _releaseReply(in);
        }
    }
}
