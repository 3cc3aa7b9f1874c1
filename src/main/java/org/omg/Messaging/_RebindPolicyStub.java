package org.omg.Messaging;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA._PolicyStub;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for RebindPolicy: rebind_mode is sent as "_get_rebind_mode" and its reply read as
 * RebindPolicyPOA writes it. policy_type, copy and destroy come from the served Policy stub, which
 * sends and reads them as the skeleton does.
 */
public class _RebindPolicyStub extends _PolicyStub implements RebindPolicy {
    private static String[] __ids = {"IDL:omg.org/Messaging/RebindPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};

    public _RebindPolicyStub(Delegate delegate) {
        super(delegate);
    }

    public String[] _ids() {
        return __ids.clone();
    }

    public short rebind_mode() {
        InputStream in = null;
        try {
            in = _invoke(_request("_get_rebind_mode", true));
            return in.read_short();
        } catch (ApplicationException $ex) {
            // rebind_mode raises no user exception, so any that arrives is unexpected.
            in = $ex.getInputStream();
            throw new UNKNOWN("Unexpected user exception: " + $ex.getId());
        } catch (RemarshalException $rm) {
            return this.rebind_mode();
        } finally {
            _releaseReply(in);
        }
    }
}
