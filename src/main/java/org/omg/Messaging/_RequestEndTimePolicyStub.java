package org.omg.Messaging;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA._PolicyStub;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.TimeBase.UtcT;
import org.omg.TimeBase.UtcTHelper;

/**
 * Client stub for RequestEndTimePolicy: end_time is sent as "_get_end_time" and its reply read as
 * RequestEndTimePolicyPOA writes it. policy_type, copy and destroy come from the served Policy
 * stub, which sends and reads them as the skeleton does.
 */
public class _RequestEndTimePolicyStub extends _PolicyStub implements RequestEndTimePolicy {
    private static String[] __ids = {"IDL:omg.org/Messaging/RequestEndTimePolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};

    public _RequestEndTimePolicyStub(Delegate delegate) {
        super(delegate);
    }

    public String[] _ids() {
        return __ids.clone();
    }

    public UtcT end_time() {
        InputStream in = null;
        try {
            in = _invoke(_request("_get_end_time", true));
            return UtcTHelper.read(in);
        } catch (ApplicationException $ex) {
            // end_time raises no user exception, so any that arrives is unexpected.
            in = $ex.getInputStream();
            throw new UNKNOWN("Unexpected user exception: " + $ex.getId());
        } catch (RemarshalException $rm) {
            return this.end_time();
        } finally {
            _releaseReply(in);
        }
    }
}
