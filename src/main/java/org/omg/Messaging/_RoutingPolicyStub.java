package org.omg.Messaging;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA._PolicyStub;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for RoutingPolicy: routing_range is sent as "_get_routing_range" and its reply read
 * as RoutingPolicyPOA writes it. policy_type, copy and destroy come from the served Policy stub,
 * which sends and reads them as the skeleton does.
 */
public class _RoutingPolicyStub extends _PolicyStub implements RoutingPolicy {
    private static String[] __ids = {"IDL:omg.org/Messaging/RoutingPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};

    public _RoutingPolicyStub(Delegate delegate) {
        super(delegate);
    }

    public String[] _ids() {
        return __ids.clone();
    }

    public RoutingTypeRange routing_range() {
        InputStream in = null;
        try {
            in = _invoke(_request("_get_routing_range", true));
            return RoutingTypeRangeHelper.read(in);
        } catch (ApplicationException $ex) {
            // routing_range raises no user exception, so any that arrives is unexpected.
            in = $ex.getInputStream();
            throw new UNKNOWN("Unexpected user exception: " + $ex.getId());
        } catch (RemarshalException $rm) {
            return this.routing_range();
        } finally {
            _releaseReply(in);
        }
    }
}
