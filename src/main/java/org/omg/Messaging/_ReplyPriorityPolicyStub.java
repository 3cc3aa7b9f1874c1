package org.omg.Messaging;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA._PolicyStub;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for ReplyPriorityPolicy: priority_range is sent as "_get_priority_range" and its
 * reply read as ReplyPriorityPolicyPOA writes it. policy_type, copy and destroy come from the
 * served Policy stub, which sends and reads them as the skeleton does.
 */
public class _ReplyPriorityPolicyStub extends _PolicyStub implements ReplyPriorityPolicy {
    private static String[] __ids = {"IDL:omg.org/Messaging/ReplyPriorityPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};

    public _ReplyPriorityPolicyStub(Delegate delegate) {
        super(delegate);
    }

    public String[] _ids() {
        return __ids.clone();
    }

    public PriorityRange priority_range() {
        InputStream in = null;
        try {
            in = _invoke(_request("_get_priority_range", true));
            return PriorityRangeHelper.read(in);
        } catch (ApplicationException $ex) {
            // priority_range raises no user exception, so any that arrives is unexpected.
            in = $ex.getInputStream();
            throw new UNKNOWN("Unexpected user exception: " + $ex.getId());
        } catch (RemarshalException $rm) {
            return this.priority_range();
        } finally {
            _releaseReply(in);
        }
    }
}
