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
 * Client stub for ReplyStartTimePolicy: start_time is sent as "_get_start_time" and its reply read
 * as ReplyStartTimePolicyPOA writes it. policy_type, copy and destroy come from the served Policy
 * stub, which sends and reads them as the skeleton does.
 */
public class _ReplyStartTimePolicyStub extends _PolicyStub implements ReplyStartTimePolicy {
    private static String[] __ids = {"IDL:omg.org/Messaging/ReplyStartTimePolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};

    public _ReplyStartTimePolicyStub(Delegate delegate) {
        super(delegate);
    }

    public String[] _ids() {
        return __ids.clone();
    }

    public UtcT start_time() {
        InputStream in = null;
        try {
            in = _invoke(_request("_get_start_time", true));
            return UtcTHelper.read(in);
        } catch (ApplicationException $ex) {
            // start_time raises no user exception, so any that arrives is unexpected.
            in = $ex.getInputStream();
            throw new UNKNOWN("Unexpected user exception: " + $ex.getId());
        } catch (RemarshalException $rm) {
            return this.start_time();
        } finally {
            _releaseReply(in);
        }
    }
}
