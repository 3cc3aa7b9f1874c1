/*
 * Server-side dispatch for constant definitions in the interface repository. Each incoming request
 * reaches _invoke as an operation name, an input stream and a response handler. _invoke finds the
 * name's case number in a static table, reads arguments, calls the matching abstract operation,
 * and writes any result into a reply from the handler. Beyond the Contained and IRObject
 * operations, the table covers the constant's type, its type_def, and its value, which is carried
 * as an Any. _all_interfaces lists the servant's repository IDs, and _this narrows the servant
 * into a typed reference.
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

public abstract class ConstantDefPOA extends Servant implements ConstantDefOperations, InvokeHandler {
    /**
     * Fixed map from wire operation names to case numbers, filled in the static block and never
     * written again. _get_/_set_ pairs are the two halves of one IDL attribute, so "_get_value"
     * and "_set_value" are cases 3 and 4. Every number must match a case label in _invoke.
     */
    private static Map<String, Integer> _methods = new HashMap<>();

    static {
        _methods.put("_get_type", 0);
        _methods.put("_get_type_def", 1);
        _methods.put("_set_type_def", 2);
        _methods.put("_get_value", 3);
        _methods.put("_set_value", 4);
        _methods.put("_get_id", 5);
        _methods.put("_set_id", 6);
        _methods.put("_get_name", 7);
        _methods.put("_set_name", 8);
        _methods.put("_get_version", 9);
        _methods.put("_set_version", 10);
        _methods.put("_get_defined_in", 11);
        _methods.put("_get_absolute_name", 12);
        _methods.put("_get_containing_repository", 13);
        _methods.put("describe", 14);
        _methods.put("move", 15);
        _methods.put("_get_def_kind", 16);
        _methods.put("destroy", 17);
    }

    /**
     * Repository IDs for _all_interfaces. The servant's own interface is listed first.
     */
    private static String[] __ids = {
            "IDL:omg.org/CORBA/ConstantDef:1.0",
            "IDL:omg.org/CORBA/Contained:1.0",
            "IDL:omg.org/CORBA/IRObject:1.0"
    };

    @Override
    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
        OutputStream out = null;

        // Looking up an operation that is not in the table returns null. That request fails with
        // BAD_OPERATION before the stream is touched.
        Integer index = _methods.get(method);
        if (index == null) {
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
        switch (index) {
            case 0:  // type
                org.omg.CORBA.TypeCode type = null;
                type = this.type();
                out = handler.createReply();
                out.write_TypeCode(type);
                break;

            case 1:  // type_def
                org.omg.CORBA.IDLType typeDef = null;
                typeDef = this.type_def();
                out = handler.createReply();
                IDLTypeHelper.write(out, typeDef);
                break;

            case 2:  // type_def
                org.omg.CORBA.IDLType newTypeDef = IDLTypeHelper.read(in);
                this.type_def(newTypeDef);
                out = handler.createReply();
                break;

            case 3:  // value
                org.omg.CORBA.Any value = null;
                // The constant's value is an Any, so it is written with write_any. The Any carries
                // its own TypeCode along with the data.
                value = this.value();
                out = handler.createReply();
                out.write_any(value);
                break;

            case 4:  // value
                // Reads the incoming Any from the request before handing it to the implementation.
                // The reply created afterwards has no body.
                org.omg.CORBA.Any newValue = in.read_any();
                this.value(newValue);
                out = handler.createReply();
                break;

            case 5:  // id
                String id = null;
                id = this.id();
                out = handler.createReply();
                out.write_string(id);
                break;

            case 6:  // id
                // The repository ID arrives as a string read through RepositoryIdHelper. The
                // getter in case 5 writes it back with write_string.
                String newId = RepositoryIdHelper.read(in);
                this.id(newId);
                out = handler.createReply();
                break;

            case 7:  // name
                String name = null;
                name = this.name();
                out = handler.createReply();
                out.write_string(name);
                break;

            case 8:  // name
                String newName = IdentifierHelper.read(in);
                this.name(newName);
                out = handler.createReply();
                break;

            case 9:  // version
                String version = null;
                version = this.version();
                out = handler.createReply();
                out.write_string(version);
                break;

            case 10:  // version
                String newVersion = VersionSpecHelper.read(in);
                this.version(newVersion);
                out = handler.createReply();
                break;

            case 11:  // defined_in
                org.omg.CORBA.Container definedIn = null;
                definedIn = this.defined_in();
                out = handler.createReply();
                ContainerHelper.write(out, definedIn);
                break;

            case 12:  // absolute_name
                String absoluteName = null;
                absoluteName = this.absolute_name();
                out = handler.createReply();
                out.write_string(absoluteName);
                break;

            case 13:  // containing_repository
                org.omg.CORBA.Repository containingRepository = null;
                containingRepository = this.containing_repository();
                out = handler.createReply();
                RepositoryHelper.write(out, containingRepository);
                break;

            case 14:  // describe
                Description description = null;
                description = this.describe();
                out = handler.createReply();
                DescriptionHelper.write(out, description);
                break;

            case 15:  // move
                // The argument order on the wire is container, name, version. The reads must
                // follow that sequence to parse the request correctly.
                org.omg.CORBA.Container new_container = ContainerHelper.read(in);
                String new_name = IdentifierHelper.read(in);
                String new_version = VersionSpecHelper.read(in);
                this.move(new_container, new_name, new_version);
                out = handler.createReply();
                break;

            case 16:  // def_kind
                org.omg.CORBA.DefinitionKind defKind = null;
                // The operation runs before createReply, so a failure in it propagates before any
                // reply is started.
                defKind = this.def_kind();
                out = handler.createReply();
                DefinitionKindHelper.write(out, defKind);
                break;

            case 17:  // destroy
                this.destroy();
                out = handler.createReply();
                break;

            // Only reachable if a table value has no case label, which none currently lacks.
            default:
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        // Returns a clone of the static array so that the shared list cannot be altered by
        // callers.
        return __ids.clone();
    }

    public ConstantDef _this() {
        // Turns the reference from _this_object into a typed ConstantDef via the helper.
        return ConstantDefHelper.narrow(super._this_object());
    }

    /**
     * Like _this(), but with the ORB passed explicitly to _this_object.
     */
    public ConstantDef _this(ORB orb) {
        return ConstantDefHelper.narrow(super._this_object(orb));
    }
}
