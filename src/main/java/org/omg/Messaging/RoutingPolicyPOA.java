/*
 * Dispatches incoming requests for the routing policy interface to a subclass that implements its
 * operations. _invoke looks up the request's operation name in a static table, calls the matching
 * abstract method, and writes its result into a reply stream obtained from the response handler.
 * None of the four operations takes arguments, so the input stream is never read.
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

public abstract class RoutingPolicyPOA extends org.omg.PortableServer.Servant
        implements RoutingPolicyOperations, InvokeHandler {
    /**
     * Maps each operation name as it arrives in a request to a switch case in _invoke; names
     * beginning with _get_ are the read accessors for the two attributes.
     */
    private static Map<String, Integer> _methods = new HashMap<>();
    static {
        _methods.put("_get_routing_range", 0);
        _methods.put("_get_policy_type", 1);
        _methods.put("copy", 2);
        _methods.put("destroy", 3);
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        OutputStream out = null;
        Integer methodIndex = _methods.get(method);
        // An unknown operation name is rejected before any servant method runs.
        if(methodIndex == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        switch(methodIndex) {
            case 0: {
                RoutingTypeRange result = null;
                result = this.routing_range();
                out = handler.createReply();
                RoutingTypeRangeHelper.write(out, result); break;
            }
            case 1: {
                int result = 0;
                result = this.policy_type();
                out = handler.createReply();
                // The Java int returned by policy_type goes out as a CORBA unsigned long.
                out.write_ulong(result); break;
            }
            case 2: {
                Policy result = null;
                result = this.copy();
                out = handler.createReply();
                PolicyHelper.write(out, result); break;
            }
            case 3: {
                this.destroy();
                out = handler.createReply(); break;
            }
            default:
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        return out;
    }
    /**
     * The most derived interface comes first, then its Policy base; _all_interfaces returns a copy
     * so callers cannot change this shared array.
     */
    private static String[] ids = { "IDL:omg.org/Messaging/RoutingPolicy:1.0",
            "IDL:omg.org/CORBA/Policy:1.0" };
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids.clone();
    }

    public RoutingPolicy _this()
    {
        return RoutingPolicyHelper.narrow(super._this_object());
    }
    public RoutingPolicy _this(ORB orb)
    {
        return RoutingPolicyHelper.narrow(super._this_object(orb));
    }

}
