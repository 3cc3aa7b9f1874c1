/*
 * Base servant for the sending-context runtime interface, which declares no operations. It reports
 * one repository ID and narrows its own object reference to the RunTime type; every request it is
 * sent is refused.
 */
package org.omg.SendingContext;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class RunTimePOA extends org.omg.PortableServer.Servant
        implements RunTimeOperations, InvokeHandler {
    // RunTime declares no operations, so this table stays empty
    private static Map<String, Integer> _methods = new HashMap<>();

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        OutputStream out = null;
        Integer methodIndex = _methods.get(method);
        // With nothing in the table, each lookup returns null, so every request ends in
        // BAD_OPERATION with completion status maybe.
        if(methodIndex == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        return out;
    }
    private static String[] ids = { "IDL:omg.org/SendingContext/RunTime:1.0" };
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids.clone();
    }

    public RunTime _this()
    {
        return RunTimeHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but the reference is obtained through the given ORB.
     */
    public RunTime _this(ORB orb)
    {
        return RunTimeHelper.narrow(super._this_object(orb));
    }

}
