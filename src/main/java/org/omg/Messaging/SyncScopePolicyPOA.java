/*
 * Dispatches incoming requests for the sync-scope policy interface to a subclass that supplies the
 * operations. Each request name is mapped to an index, the matching abstract method is called, and
 * its result is written into a reply stream from the handler. The class also reports its
 * repository IDs and can turn itself into a typed object reference through the helper's narrow.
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

public abstract class SyncScopePolicyPOA extends org.omg.PortableServer.Servant
        implements SyncScopePolicyOperations, InvokeHandler {
    /**
     * Index 0 reads the synchronization attribute and index 1 reads the inherited policy type;
     * copy and destroy come from the Policy base.
     */
    private static Map<String, Integer> _methods = new HashMap<>();
    static {
        _methods.put("_get_synchronization", 0);
        _methods.put("_get_policy_type", 1);
        _methods.put("copy", 2);
        _methods.put("destroy", 3);
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        OutputStream out = null;
        Integer methodIndex = _methods.get(method);
        if(methodIndex == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        switch(methodIndex) {
            case 0: {
                short result = 0;
                result = this.synchronization();
                // The reply stream is created only after the servant call returns, so an exception
                // from synchronization() propagates before any reply is started.
                out = handler.createReply();
                // The synchronization value is sent as a 16-bit CORBA short.
                out.write_short(result); break;
            }
            case 1: {
                int result = 0;
                result = this.policy_type();
                out = handler.createReply();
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
    private static String[] ids = { "IDL:omg.org/Messaging/SyncScopePolicy:1.0",
            "IDL:omg.org/CORBA/Policy:1.0" };
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids.clone();
    }

    public SyncScopePolicy _this()
    {
        return SyncScopePolicyHelper.narrow(super._this_object());
    }
    public SyncScopePolicy _this(ORB orb)
    {
        return SyncScopePolicyHelper.narrow(super._this_object(orb));
    }

}
