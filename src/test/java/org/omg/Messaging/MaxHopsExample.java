/*
 * A server ORB activates its root POA, registers a servant whose hop limit is 12, and turns its
 * reference into a stringified IOR. A client ORB parses that string, narrows it and prints both
 * policy values. Then both ORBs are destroyed.
 */
package org.omg.Messaging;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/** The README's example: a server ORB serves a MaxHopsPolicy servant, and a client ORB calls it. */
public class MaxHopsExample {
    static class Hops extends MaxHopsPolicyPOA {
        public short max_hops() { return 12; }
        public int policy_type() { return MAX_HOPS_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
        public void destroy() { }
    }

    public static void main(String[] args) throws Exception {
        ORB server = ORB.init(new String[] {"-OAhost", "localhost"}, null);
        POA poa = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
        // The POA manager must be active before requests reach the servant.
        poa.the_POAManager().activate();
        String ior = server.object_to_string(poa.servant_to_reference(new Hops()));

        ORB client = ORB.init(new String[0], null);
        MaxHopsPolicy policy = MaxHopsPolicyHelper.narrow(client.string_to_object(ior));
        // The short is read as unsigned, so the printed value falls between 0 and 65535; for
        // example, -1 would print 65535.
        System.out.println("max_hops: " + Short.toUnsignedInt(policy.max_hops()));
        System.out.println("policy_type: " + policy.policy_type());
        client.destroy();
        server.destroy();
    }
}
