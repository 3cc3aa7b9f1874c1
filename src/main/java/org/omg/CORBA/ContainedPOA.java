/*
 * Server-side dispatch for the Contained interface of the interface repository, covering identity,
 * naming, versioning, location, description, move and the IRObject operations. _invoke maps the
 * requested operation name to a case number through a static table. It reads any arguments from
 * the input stream, calls the abstract method a subclass implements, and writes the result into a
 * reply obtained from the response handler. _all_interfaces returns this servant's two repository
 * IDs, and the _this methods give the typed Contained reference.
 */
package org.omg.CORBA;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.ContainedPackage.Description;
import org.omg.CORBA.ContainedPackage.DescriptionHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ContainedPOA extends Servant implements ContainedOperations, InvokeHandler {
    /**
     * Static name-to-case table, written only during class initialization and read by every
     * request afterwards. Its 13 entries line up one-for-one with the case labels in _invoke.
     */
    private static Map<String, Integer> _methods = new HashMap<>();

    static {
        _methods.put("_get_id", 0);
        _methods.put("_set_id", 1);
        _methods.put("_get_name", 2);
        _methods.put("_set_name", 3);
        _methods.put("_get_version", 4);
        _methods.put("_set_version", 5);
        _methods.put("_get_defined_in", 6);
        _methods.put("_get_absolute_name", 7);
        _methods.put("_get_containing_repository", 8);
        _methods.put("describe", 9);
        _methods.put("move", 10);
        _methods.put("_get_def_kind", 11);
        _methods.put("destroy", 12);
    }

    /**
     * The IDs _all_interfaces reports: Contained first, then IRObject.
     */
    private static String[] __ids = {
            "IDL:omg.org/CORBA/Contained:1.0",
            "IDL:omg.org/CORBA/IRObject:1.0"
    };

    @Override
    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
        OutputStream out = null;

        // An operation name missing from the table gives null and is refused with BAD_OPERATION.
        Integer index = _methods.get(method);
        if (index == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        switch (index) {
            case 0:  // id
                String id = null;
                // Each getter calls the implementation first and creates the reply only after it
                // returns, so an exception propagates before any reply exists.
                id = this.id();
                out = handler.createReply();
                out.write_string(id);
                break;

            case 1:  // id
                // Each setter reads its argument before calling the operation, then replies with
                // an empty body.
                String newId = RepositoryIdHelper.read(in);
                this.id(newId);
                out = handler.createReply();
                break;

            case 2:  // name
                String name = null;
                name = this.name();
                out = handler.createReply();
                out.write_string(name);
                break;

            case 3:  // name
                String newName = IdentifierHelper.read(in);
                this.name(newName);
                out = handler.createReply();
                break;

            case 4:  // version
                String version = null;
                version = this.version();
                out = handler.createReply();
                out.write_string(version);
                break;

            case 5:  // version
                String newVersion = VersionSpecHelper.read(in);
                this.version(newVersion);
                out = handler.createReply();
                break;

            case 6:  // defined_in
                org.omg.CORBA.Container definedIn = null;
                definedIn = this.defined_in();
                out = handler.createReply();
                ContainerHelper.write(out, definedIn);
                break;

            case 7:  // absolute_name
                String absoluteName = null;
                absoluteName = this.absolute_name();
                out = handler.createReply();
                out.write_string(absoluteName);
                break;

            case 8:  // containing_repository
                org.omg.CORBA.Repository containingRepository = null;
                containingRepository = this.containing_repository();
                out = handler.createReply();
                RepositoryHelper.write(out, containingRepository);
                break;

            case 9:  // describe
                Description description = null;
                description = this.describe();
                out = handler.createReply();
                // The Description structure is written in full by its helper.
                DescriptionHelper.write(out, description);
                break;

            case 10:  // move
                // The move arguments are read as container, then name, then version, matching the
                // order in which the caller wrote them.
                org.omg.CORBA.Container new_container = ContainerHelper.read(in);
                String new_name = IdentifierHelper.read(in);
                String new_version = VersionSpecHelper.read(in);
                this.move(new_container, new_name, new_version);
                out = handler.createReply();
                break;

            case 11:  // def_kind
                org.omg.CORBA.DefinitionKind defKind = null;
                defKind = this.def_kind();
                out = handler.createReply();
                DefinitionKindHelper.write(out, defKind);
                break;

            case 12:  // destroy
                // No result is written; the reply only signals that destroy completed.
                this.destroy();
                out = handler.createReply();
                break;

            default:
                // Reached only if the table and the switch fall out of step, since every table
                // value currently has a case.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        // Returns a copy so that the shared static array stays unchanged.
        return __ids.clone();
    }

    public Contained _this() {
        // Narrows the reference from _this_object into a typed Contained.
        return ContainedHelper.narrow(super._this_object());
    }

    public Contained _this(ORB orb) {
        // Same as _this(), but with the ORB supplied explicitly to _this_object.
        return ContainedHelper.narrow(super._this_object(orb));
    }
}
