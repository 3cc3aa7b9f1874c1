/*
 * Server-side skeleton that dispatches a request by operation name to the abstract
 * ReplyEndTimePolicyOperations methods a subclass supplies. It then writes the returned value into
 * the reply stream made by the ResponseHandler. The operation table and the repository ids are
 * static, filled once by the static initializer, and shared by every instance. No operation has
 * arguments, so the input stream is not read. An unknown operation name ends in BAD_OPERATION
 * before any servant code runs.
 */
package org.omg.Messaging;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.PolicyHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.TimeBase.UtcT;
import org.omg.TimeBase.UtcTHelper;

public abstract class ReplyEndTimePolicyPOA extends Servant implements ReplyEndTimePolicyOperations, InvokeHandler {
    private static Map<String, Integer> _methods = new HashMap<>();
    private static String[] __ids;

    public ReplyEndTimePolicyPOA() {
    }

    public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh) {
        OutputStream out = null;
        // A missing entry yields null, which the next check turns into BAD_OPERATION with
        // COMPLETED_MAYBE.
        Integer methodIndex = _methods.get($method);
        if (methodIndex == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        } else {
            switch(methodIndex) {
                case 0: {
                    UtcT $result = null;
                    $result = this.end_time();
                    out = $rh.createReply();
                    // UtcT is a composite time structure, so UtcTHelper marshals it instead of a
                    // single primitive write.
                    UtcTHelper.write(out, $result);
                    return out;
                }
                case 1: {
                    int $result = 0;
                    $result = this.policy_type();
                    out = $rh.createReply();
                    out.write_ulong($result);
                    return out;
                }
                case 2: {
                    Policy $result = null;
                    $result = this.copy();
                    out = $rh.createReply();
                    // copy returns a Policy object reference, and PolicyHelper writes it as a
                    // reference.
                    PolicyHelper.write(out, $result);
                    return out;
                }
                case 3:
                    this.destroy();
                    out = $rh.createReply();
                    return out;
                default:
                    throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
            }
        }
    }

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        // Cloning stops callers from changing the ids that every servant of this class shares.
        return __ids.clone();
    }

    public ReplyEndTimePolicy _this() {
        return ReplyEndTimePolicyHelper.narrow(super._this_object());
    }

    public ReplyEndTimePolicy _this(ORB orb) {
        return ReplyEndTimePolicyHelper.narrow(super._this_object(orb));
    }

    static {
        // The end_time attribute read arrives as _get_end_time; the indices 0 to 3 must match the
        // cases in _invoke or the call falls to the default.
        _methods.put("_get_end_time", 0);
        _methods.put("_get_policy_type", 1);
        _methods.put("copy", 2);
        _methods.put("destroy", 3);
        __ids = new String[]{"IDL:omg.org/Messaging/ReplyEndTimePolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};
    }
}
