package org.omg.Messaging;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA._PolicyStub;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for RelativeRequestTimeoutPolicy: relative_expiry is sent as "_get_relative_expiry"
 * and its reply read as RelativeRequestTimeoutPolicyPOA writes it. policy_type, copy and destroy
 * come from the served Policy stub, which sends and reads them as the skeleton does.
 */
public class _RelativeRequestTimeoutPolicyStub extends _PolicyStub implements RelativeRequestTimeoutPolicy {
    private static String[] __ids = {"IDL:omg.org/Messaging/RelativeRequestTimeoutPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};

    public _RelativeRequestTimeoutPolicyStub(Delegate delegate) {
        super(delegate);
    }

    public String[] _ids() {
        return __ids.clone();
    }

    public long relative_expiry() {
        InputStream in = null;
        try {
            in = _invoke(_request("_get_relative_expiry", true));
            return in.read_ulonglong();
        } catch (ApplicationException $ex) {
            // relative_expiry raises no user exception, so any that arrives is unexpected.
            in = $ex.getInputStream();
            throw new UNKNOWN("Unexpected user exception: " + $ex.getId());
        } catch (RemarshalException $rm) {
            return this.relative_expiry();
        } finally {
            _releaseReply(in);
        }
    }
}
